package com.velvifen.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.WithdrawCoinBean

/**
 * The recently chosen coins of the deposit / withdraw coin pickers, by coin name.
 */
class CoinHistoryGridListAdapter : BaseQuickAdapter<WithdrawCoinBean, BaseViewHolder>(R.layout.adapter_search_history_grid_list) {
    override fun convert(helper: BaseViewHolder, item: WithdrawCoinBean) {
        helper.setText(R.id.tvCoin, item.coin_name)
    }
}
