package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityWithdrawDetailsBinding

/**
 * A withdrawal from the all-accounts records. "is_show" 1 means the JSON is under
 * "WithDrawRecordDetailNote" (with on-chain fields), 2 that it is under "WithDrawRecordDetail".
 */
class WithdrawRecordActivity2Detail : BaseActivity() {
    private val binding by lazy { ActivityWithdrawDetailsBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        if (intent.getIntExtra("is_show", 2) == 1) {
            val info = Gson().fromJson(intent.getStringExtra("WithDrawRecordDetailNote"), WithDrawRecordDetailNote::class.java) ?: return
            binding.tvAmount.text = info.amount
            binding.tvAmountUnit.text = info.symbol
            binding.tvTips1Value.text = info.network_name
            binding.tvTips2Value.text = info.address
            binding.tvTips3Value.text = info.note
            binding.tvTips4Value.text = info.outer_withdraw_hash
            binding.tvTips5Value.text = info.network_fee
            binding.tvTips6Value.text = info.created_at
            binding.tvTips7Value.text = info.after_balance
        } else {
            val info = Gson().fromJson(intent.getStringExtra("WithDrawRecordDetail"), WithDrawRecordDetail::class.java) ?: return
            binding.tvAmount.text = info.amount
            binding.tvAmountUnit.text = info.symbol
            binding.tvTips2Value.text = info.address
            binding.tvTips6Value.text = info.created_at
        }
    }
}
