package com.velvifen.ui.asset

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.velvifen.R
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
        // The time goes in the row labelled Time, as DepositDetailsActivity fills this layout; the
        // from/to accounts take the next two rows under their own labels; the others are hidden.
        binding.tvTips2Value.text = info.created_at
        binding.tvTips3.text = getString(R.string.assets_transfer_from)
        binding.tvTips3Value.text = account(info.from_account)
        binding.tvTips4.text = getString(R.string.tv_to)
        binding.tvTips4Value.text = account(info.to_account)
        binding.apply {
            listOf(tvTips1, tvTips1Value, tvTips3Memo, tvTips3MemoValue,
                tvTips5, tvTips5Value, tvTips6, tvTips6Value, ivCopy1, ivCopy2, ivCopy3).forEach { it.gone() }
        }
        // state, as a deposit's: 1 = in progress, 2 = success, 3 = failed
        when (info.state) {
            1 -> R.string.to_do_ing to R.color.main_color
            2 -> R.string.success to R.color.color_01BD8D
            3 -> R.string.fail to R.color.color_F04940
            else -> null
        }?.let { (status, color) ->
            binding.tvStatus.text = getString(status)
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, color))
        }
    }

    /** An account as the server names it ("funding", "trading", "rebate"), read as the asset tab names it. */
    private fun account(name: String?) = when (name) {
        "funding" -> getString(R.string.asset_fun_account)
        "trading" -> getString(R.string.asset_trade_account)
        "rebate" -> getString(R.string.rakeback_account)
        else -> name
    }
}
