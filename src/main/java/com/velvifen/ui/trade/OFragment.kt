/*
 * Trade child screen that TradeFragment shows for mode 3 (tag "3"). It only inflates
 * FragmentOBinding and returns its root, and initViews sets nothing up.
 */
package com.velvifen.ui.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentOBinding

class OFragment : BaseFragment() {
    private lateinit var binding: FragmentOBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentOBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
