/*
 * Shows the details of one deposit record passed in through the intent's "data" extra. The record
 * fills the amount, confirmation count, time, addresses, hash, block, network and optional memo
 * rows, and its status sets the label, colour and icon. Copy icons copy whatever the hash, block
 * and network rows currently show, and tapping the hash or block row opens the record's detail
 * URL.
 */
package com.velvifen.ui.asset.deposit

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityDepositDetailsBinding
import com.velvifen.entity.asset.DepositRecordBean
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.openLinkInBrowser
import com.velvifen.ext.visibility
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel

/**
 * 描述：充值详情
 */
class DepositDetailsActivity : BaseActivity() {
    private val binding by lazy { ActivityDepositDetailsBinding.inflate(layoutInflater) }
    private val viewModel by lazy { AssetViewModel() }
    /**
     * Read once on first access; when the extra is missing the bean is null and every value view
     * keeps its inflated layout text.
     */
    private val bean: DepositRecordBean? by lazy { (intent.getParcelableExtra("data") as DepositRecordBean?) }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            // Each icon copies the text on screen at tap time, so it copies whatever the bean
            // block below wrote there.
            ivCopy1.onClick { BaseUtils.copyText(this@DepositDetailsActivity, binding.tvTips4Value.text.toString()) }
            ivCopy2.onClick { BaseUtils.copyText(this@DepositDetailsActivity, binding.tvTips5Value.text.toString()) }
            ivCopy3.onClick { BaseUtils.copyText(this@DepositDetailsActivity, binding.tvTips6Value.text.toString()) }
        }
        bean?.let {
            binding.apply {
                // A missing coin is looked up as USDT.
                val coinBean = CoinData.getCoinBean(it.coin ?: "USDT")
                // If no coin bean is found, the amount is formatted to 8 decimals.
                tvAmount.text = NumberUtils.formatCS(it.amount, coinBean?.decimals ?: 8)
                // Shows progress as current over required, e.g. 3 confirmations of 12 reads
                // "3/12".
                tvTips1Value.setText("${it.confirmed}/${it.deposit_confirmed}")
                // A missing create time is formatted as timestamp 0 instead of throwing.
                tvTips2Value.setText(DateUtil.formatyMdHms(it.create_time ?: 0L))
                tvTips3Value.setText(it.from_addr)
                tvTips4Value.setText(it.tx_hash ?: "")
                tvTips5Value.setText(it.block_id?.toString())
                tvTips6Value.setText(it.network)

                // The memo label and value are shown only for a non-empty memo and are hidden
                // otherwise, including for null.
                if (!bean?.memo_address.isNullOrEmpty()) {
                    tvTips3Memo.visibility()
                    tvTips3MemoValue.visibility()
                    tvTips3MemoValue.setText(bean?.memo_address)
                } else {
                    tvTips3Memo.gone()
                    tvTips3MemoValue.gone()
                }
                // deposit_status: 1 = waiting for confirmations, 2 = success, 3 = failed
                when (it.deposit_status) {
                    2 -> {
                        tvStatus.setText(getString(R.string.success))
                        tvStatus.setTextColor(ContextCompat.getColor(this@DepositDetailsActivity, R.color.color_01BD8D))
                        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_icon_suc_asset, 0, 0, 0)
                    }
                    1 -> {
                        tvStatus.setText(getString(R.string.details_tips13))
                        // Only the waiting state fills tvStatusTxt, with the same two confirmation
                        // counts as tvTips1Value.
                        tvStatusTxt.setText(getString(R.string.details_tips14, it.confirmed.toString(), it.deposit_confirmed.toString()))
                        tvStatus.setTextColor(ContextCompat.getColor(this@DepositDetailsActivity, R.color.main_color))
                        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_icon_wait_asset, 0, 0, 0)
                    }
                    3 -> {
                        tvStatus.setText(getString(R.string.fail))
                        tvStatus.setTextColor(ContextCompat.getColor(this@DepositDetailsActivity, R.color.color_F04940))
                    }
                }
                // The hash and block rows open the same detail_url; the network row only has its
                // copy icon.
                tvTips4Value.onClick { openLinkInBrowser(bean?.detail_url) }
                tvTips5Value.onClick { openLinkInBrowser(bean?.detail_url) }
            }
        }
    }

}
