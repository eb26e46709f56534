/*
 * Fills one rank-list row per IncreaseListBean with the price at 2 decimals, the same price
 * followed by " USDT", the signed percent change and the unchanged product name. It does no
 * precision lookup, currency conversion, badge coloring or icon loading, and it always labels the
 * row with the perpetual string.
 */
package com.velvifen.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.home.IncreaseListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class IncreaseListAdapter :
    BaseQuickAdapter<IncreaseListBean, BaseViewHolder>(R.layout.adapter_market_rank_list_item) {

    private var data: OverviewResponse? = null
    override fun convert(helper: BaseViewHolder, item: IncreaseListBean) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.price)
        val chg: Double
        val average = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        // chg decides the "+" prefix and gives the percent shown.
        chg = (average)

        helper.setText(R.id.text_close, NumberUtils.formatCSZero(price, 2))
        helper.setText(R.id.text_price, "${NumberUtils.formatCS(price, 2)} USDT")
        // A price_change of -0.005 shows as "-0.50%".
        helper.setText(R.id.text_chg, (if (chg >= 0) "+" else "") + NumberUtils.formatScale(chg * 100, 2) + "%")
        helper.setText(R.id.text_symbol_first, item.product_name)
        helper.setText(R.id.text_vol, R.string.perpetual)
    }
}
