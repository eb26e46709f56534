package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityWithdrawDetailsBinding
import com.velvifen.ext.gone

/**
 * A withdrawal from the all-accounts records. "is_show" 1 means the JSON is under
 * "WithDrawRecordDetailNote" (with on-chain fields), 2 that it is under "WithDrawRecordDetail".
 */
class WithdrawRecordActivity2Detail : BaseActivity() {
    private val binding by lazy { ActivityWithdrawDetailsBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // Each figure goes in the row its label names, as WithdrawDetailsActivity fills this layout;
        // the record has no memo and no step times, so those rows are hidden.
        binding.apply {
            listOf(tvTips2Memo, tvTips2MemoValue, clStep, step1, step2, step3, line1, line2, tvStep2, tvStep3,
                tvTipsTime1, tvTipsTime2, tvTipsTime3, tvTipsTxt1, tvTipsTxt2, tvTipsTxt3).forEach { it.gone() }
        }
        val state: Int?
        if (intent.getIntExtra("is_show", 2) == 1) {
            val info = Gson().fromJson(intent.getStringExtra("WithDrawRecordDetailNote"), WithDrawRecordDetailNote::class.java) ?: return
            binding.tvAmount.text = info.amount
            binding.tvAmountUnit.text = info.symbol
            binding.tvTips1Value.text = info.network_name
            binding.tvTips2Value.text = info.address
            binding.tvTips3Value.text = info.note
            if (info.note.isNullOrEmpty()) binding.apply { listOf(tvTips3, tvTips3Value).forEach { it.gone() } }
            binding.tvTips4Value.text = info.outer_withdraw_hash
            binding.tvTips5Value.text = info.network_fee
            binding.tvTips7Value.text = info.created_at
            state = info.state
        } else {
            val info = Gson().fromJson(intent.getStringExtra("WithDrawRecordDetail"), WithDrawRecordDetail::class.java) ?: return
            binding.tvAmount.text = info.amount
            binding.tvAmountUnit.text = info.symbol
            binding.tvTips2Value.text = info.address
            binding.tvTips7Value.text = info.created_at
            binding.apply { listOf(tvTips1, tvTips1Value, tvTips3, tvTips3Value, tvTips4, tvTips4Value, ivCopy2, tvTips5, tvTips5Value).forEach { it.gone() } }
            state = info.state
        }
        // state is the withdraw_status: 1 pending review, 2 review denied, 3 confirming, 4 success,
        // 5 cancelled, 6 failed
        when (state) {
            1 -> R.string.details_tips6 to R.color.color_text_1
            2 -> R.string.text_review_denied to R.color.color_F04940
            3 -> R.string.details_tips13 to R.color.main_color
            4 -> R.string.success to R.color.color_01BD8D
            5 -> R.string.tv_cancel to R.color.color_text_1
            6 -> R.string.fail to R.color.color_F04940
            else -> null
        }?.let { (status, color) ->
            binding.tvStatus.text = getString(status)
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, color))
        }
    }
}
