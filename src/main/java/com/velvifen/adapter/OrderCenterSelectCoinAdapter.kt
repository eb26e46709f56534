package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.CoinListBean

/**
 * Coin filter of the order center; the row whose coin_id equals the current id is ticked.
 */
class OrderCenterSelectCoinAdapter(data: List<CoinListBean>?) :
    BaseQuickAdapter<CoinListBean, BaseViewHolder>(R.layout.adapter_order_center_select_coin, data) {
    private var coinId = 0

    fun setCurrentItem(coinId: Int) {
        this.coinId = coinId
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CoinListBean?) {
        helper.setText(R.id.tvCoin, item?.coin_name)
            .setVisible(R.id.icon_select, item?.coin_id == coinId)
    }
}
