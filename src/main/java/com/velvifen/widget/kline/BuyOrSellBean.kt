/*
 * Holds one buy or sell record, with every field nullable.
 */
package com.velvifen.widget.kline

data class BuyOrSellBean(
    val avg_price: String?,
    val created_at: Long?,
    val deal_number: String?,
    val order_buy_or_sell: Int?,
    val order_type: Int?
)
