/*
 * Carries the average buy and sell prices, both kept as strings.
 */
package com.velvifen.entity.kline

data class AvgPriceResultBean(
        val buy_avg_price: String,            //买入均价
        val sell_avg_price: String            // 卖出均价
)
