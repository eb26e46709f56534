/*
 * Shows a screen whose content is the root of a lazily inflated view binding. The view model is
 * also created lazily, and initViews does no setup.
 */
package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySelectChainBinding
import com.velvifen.viewmodel.AssetViewModel

class SelectChainActivity : BaseActivity() {
    companion object {
        const val KEY_COIN_NAME = "coin_name"
    }

    private val binding by lazy { ActivitySelectChainBinding.inflate(layoutInflater) }
    private val viewModel by lazy { AssetViewModel() }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

}
