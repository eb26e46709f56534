/*
 * Binds each string item to the title text view of one row in the market-info entry list.
 */
package com.velvifen.ui.marketInfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

/**
 * 合约数据 / 交易参数 入口列表
 */
class MarketInfoListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_market_info_list_item) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_item_title, item)
    }
}
