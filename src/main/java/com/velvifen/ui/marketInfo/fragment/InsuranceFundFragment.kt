/*
 * Shows the insurance fund layout through view binding. initViews does nothing, so the screen
 * shows only what the layout itself defines.
 */
package com.velvifen.ui.marketInfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentInsuranceFundBinding

class InsuranceFundFragment : BaseFragment() {
    /**
     * The binding is inflated lazily when getContentView first reads it, using the fragment's own
     * layoutInflater rather than the inflater passed in.
     */
    private val binding: FragmentInsuranceFundBinding by lazy { FragmentInsuranceFundBinding.inflate(layoutInflater) }

    override fun getContentView(inflater: LayoutInflater): View? = binding.root
    override fun initViews(savedInstanceState: Bundle?) {

    }

}
