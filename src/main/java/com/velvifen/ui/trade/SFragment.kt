/*
 * Trade child screen that TradeFragment shows for mode 4 (tag "4"). It inflates the same
 * FragmentOBinding layout as OFragment, returns its root and sets nothing up.
 */
package com.velvifen.ui.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentOBinding

class SFragment : BaseFragment() {
    private lateinit var binding: FragmentOBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentOBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
