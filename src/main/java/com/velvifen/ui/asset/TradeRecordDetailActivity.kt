package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositDetailsBinding

/**
 * A conversion from the all-accounts records; the "Order" extra is its order id.
 */
class TradeRecordDetailActivity : BaseActivity() {
    private val binding by lazy { ActivityDepositDetailsBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvTips1Value.text = intent.getStringExtra("Order")
    }
}
