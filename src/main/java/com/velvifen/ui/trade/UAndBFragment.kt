/*
 * Fragment that only inflates FragmentBBinding and returns its root view. initViews does no setup,
 * so the layout is shown as inflated.
 */
package com.velvifen.ui.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding

class UAndBFragment : BaseFragment() {

    private lateinit var binding: FragmentBBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentBBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
