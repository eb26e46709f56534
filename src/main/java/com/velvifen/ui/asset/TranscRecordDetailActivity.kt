package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositDetailsBinding
import com.velvifen.entity.asset.SpotTransfer
import com.velvifen.ext.gone

/**
 * A transfer between accounts from the all-accounts records, passed whole as "infobean".
 */
class TranscRecordDetailActivity : BaseActivity() {
    private val binding by lazy { ActivityDepositDetailsBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        val info = intent.getParcelableExtra<SpotTransfer>("infobean") ?: return
        binding.tvAmount.text = info.amount
        binding.tvAmountUnit.text = info.symbol
        // The time goes in the row labelled Time, as DepositDetailsActivity fills this layout; no
        // other row's label names a transfer's figure, so those rows are hidden.
        binding.tvTips2Value.text = info.created_at
        binding.apply {
            listOf(tvTips1, tvTips1Value, tvTips3, tvTips3Value, tvTips3Memo, tvTips3MemoValue, tvTips4, tvTips4Value,
                tvTips5, tvTips5Value, tvTips6, tvTips6Value, ivCopy1, ivCopy2, ivCopy3).forEach { it.gone() }
        }
    }
}
