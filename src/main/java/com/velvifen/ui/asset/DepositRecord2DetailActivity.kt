package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositDetailsBinding
import com.velvifen.ext.gone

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
        binding.apply {
            tvAmount.text = note?.amount ?: info?.amount
            tvAmountUnit.text = note?.symbol ?: info?.symbol
            // Each figure goes in the row its label names, as DepositDetailsActivity fills this layout;
            // the record has no confirmations, TxID, block or memo, so those rows are hidden.
            tvTips2Value.text = note?.created_at ?: info?.created_at
            tvTips3Value.text = info?.address
            listOf(tvTips1, tvTips1Value, tvTips3Memo, tvTips3MemoValue, tvTips4, tvTips4Value, tvTips5, tvTips5Value, tvTips6, tvTips6Value, ivCopy1, ivCopy2, ivCopy3).forEach { it.gone() }
            if (info?.address.isNullOrEmpty()) listOf(tvTips3, tvTips3Value).forEach { it.gone() }
            // state is the deposit_status: 1 = waiting for confirmations, 2 = success, 3 = failed
            when (note?.state ?: info?.state) {
                1 -> R.string.details_tips13 to R.color.main_color
                2 -> R.string.success to R.color.color_01BD8D
                3 -> R.string.fail to R.color.color_F04940
                else -> null
            }?.let { (status, color) ->
                tvStatus.text = getString(status)
                tvStatus.setTextColor(ContextCompat.getColor(this@DepositRecord2DetailActivity, color))
            }
        }
    }
}
