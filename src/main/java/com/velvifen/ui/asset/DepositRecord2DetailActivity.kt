package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositDetailsBinding

/**
 * A deposit from the all-accounts records. The record arrives as JSON under
 * "DepositRecoredDetailNote" (with network fields) or "DepositRecoredDetail" (without).
 */
class DepositRecord2DetailActivity : BaseActivity() {
    private val binding by lazy { ActivityDepositDetailsBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        val note = intent.getStringExtra("DepositRecoredDetailNote")?.let { Gson().fromJson(it, DepositRecoredDetailNote::class.java) }
        val info = intent.getStringExtra("DepositRecoredDetail")?.let { Gson().fromJson(it, DepositRecoredDetail::class.java) }
        binding.tvAmount.text = note?.amount ?: info?.amount
        binding.tvAmountUnit.text = note?.symbol ?: info?.symbol
        binding.tvTips1Value.text = note?.network_name ?: info?.network_name
        binding.tvTips2Value.text = note?.network_fee ?: info?.network_fee
        binding.tvTips3Value.text = note?.before_balance ?: info?.before_balance
        binding.tvTips4Value.text = note?.after_balance ?: info?.after_balance
        binding.tvTips5Value.text = note?.note ?: info?.address
        binding.tvTips6Value.text = note?.created_at ?: info?.created_at
    }
}
