/*
 * Binds one home-page gainers/losers row from a HotListBean. It parses the price and change
 * strings and takes the price precision from the CoinData table that matches product_type. It then
 * writes the name, price and percentage into the row. The sign of the change picks one color for
 * the rate text, and for the price text too when the change is not zero.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.HotListBean
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

/**
 * @Description: 首页涨幅榜/跌幅榜列表
 */
class IncreaseListAdapter :
    BaseQuickAdapter<HotListBean, BaseViewHolder>(R.layout.adapter_home_symbol_item) {


    override fun convert(holder: BaseViewHolder, item: HotListBean) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.price)
        val change = DoubleFormatUtils.parseDoubleSafely(item.price_change)
        // Types 1, 2 and 3 look the symbol up in the spot, currency and base tables. An unknown
        // type, or a symbol missing from its table, falls back to 2 decimals.
        val precision = when (item.product_type) {
            1 -> CoinData.findSpotBySymbol(item.product_name)?.price_precision ?: 2
            2 -> CoinData.findCurrencyBySymbol(item.product_name)?.price_precision ?: 2
            3 -> CoinData.findBaseBySymbol(item.product_name)?.price_precision ?: 2

            else -> 2

        }
        //中间 根据现货、合约、共有价格 变额显示
        if (item.product_type==1) {
            holder.setText(R.id.tv_symbol_name, item.product_name.replace("-", "/"))
        }else {
            holder.setText(R.id.tv_symbol_name, item.product_name)
        }
        holder.setText(R.id.tv_symbol_price, NumberUtils.formatPrice(price, precision))
        // The change is a fraction, so it is scaled by 100 before the percent sign is added:
        // 0.0123 becomes 1.23, formatted to 2 places.
        holder.setText(R.id.tv_symbol_rate, NumberUtils.formatCS(change * 100, 2) + "%")
        var color: Int
        when {
            change > 0 -> {
                color = mContext.getColor(R.color.color_01BD8D)
                holder.setTextColor(R.id.tv_symbol_price, color)
            }
            change < 0 -> {
                color = mContext.getColor(R.color.color_F04940)
                holder.setTextColor(R.id.tv_symbol_price, color)
            }
            else -> {
                // A zero change greys the rate but gives the price its own neutral color, so in
                // this branch the color variable only reaches the rate text.
                color = mContext.getColor(R.color.c_l_90949d_n_8d)
                holder.setTextColor(
                    R.id.tv_symbol_price, mContext.getColor(R.color.c_l_0b_n_ff)
                )
            }
        }
        holder.setTextColor(R.id.tv_symbol_rate, color)
    }
}
