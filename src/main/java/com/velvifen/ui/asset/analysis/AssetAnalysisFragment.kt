/*
 * Provides the asset analysis page. The view binding is inflated lazily on first access and
 * returned as the content view, and initViews sets up nothing.
 */
package com.velvifen.ui.asset.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentAssetAnalysisBinding

class AssetAnalysisFragment : BaseFragment() {
    private val binding by lazy { FragmentAssetAnalysisBinding.inflate(layoutInflater) }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
