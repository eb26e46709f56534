package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositDetailsBinding
import com.velvifen.entity.asset.SpotTransfer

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
        binding.tvTips1Value.text = info.from_account
        binding.tvTips2Value.text = info.to_account
        binding.tvTips3Value.text = info.created_at
    }
}
