/*
 * Handles the funding-source dialog's choice by writing the index to both the fragment and its
 * view model, then reconfiguring the contract page for the trial account (index 2) or the real
 * account (any other index). The trial branch loads experience assets, forces a fixed mode and 5x
 * leverage on both sides, and shows the already cached balance. The real branch reloads trading
 * assets and re-selects the current symbol.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.ui.dialog.ChangeFundingSourceDialog
import com.velvifen.utils.NumberUtils

/**
 * 合约交易页「选择资金来源」弹窗：真实账户 ↔ 体验金账户 切换回调。
 */
class ChangeFundingSourceCallBack(
    private val fragment: UContractFragment,
    private val binding: FragmentContractUBinding,
) : ChangeFundingSourceDialog.CallBack {

    override fun callBack(index: Int) {
        fragment.trialIndex = index
        fragment.viewModel.trialIndex.value = index
        // Only index 2 selects the trial account, and every other value, including 1, takes the
        // real-account branch.
        if (index == 2) {
            // 切换为体验金账户
            binding.iconLeft.setImageResource(R.drawable.svg_icon_gift_box)
            fragment.viewModel.getExperienceAssets()

            // 体验金账户固定模式与 5x 杠杆
            binding.tvModel.text = fragment.requireContext().getString(R.string.chase_model_short)
            fragment.modelIndex = 1
            fragment.leverage1 = 5F
            fragment.leverage2 = 5F
            binding.tvLeOne.text = "5x"
            binding.tvLeTwo.text = "5x"

            // 切换余额
            binding.tvTotalMoney.text = fragment.getString(R.string.text_trial_balance)
            val experienceAssetsData = fragment.viewModel.balanceData.value
            // The balance comes from whatever balanceData holds at this moment, and if it is null
            // the previous amount text is left as it was.
            if (experienceAssetsData != null) {
                binding.totalAmount.text = NumberUtils.formatCS(experienceAssetsData.total, 2)
            }
        } else {
            // 切换为真实账户
            binding.iconLeft.setImageResource(R.drawable.svg_icon_trade_asset)
            fragment.viewModel.getAssetsTradingList()

            // 切换余额
            binding.tvTotalMoney.text = fragment.requireContext().getString(R.string.finances_balance)

            // 保持当前币对，未选中时默认 BTCUSDT
            val symbol = fragment.symbolsDetailBean?.product_name ?: "BTCUSDT"
            // If no product is selected, the page is reset to BTCUSDT.
            fragment.resetSymbol(symbol)
        }
        // This label tests index 1 rather than 2, so index 1 shows the trade account label and any
        // other index, including 0, shows the trial account label.
        binding.tvTrialAccount.text = fragment.requireContext().getString(if (index == 1) R.string.asset_trade_account else R.string.text_trial_account)
    }
}
