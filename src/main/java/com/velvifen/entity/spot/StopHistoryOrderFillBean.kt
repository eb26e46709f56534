/*
 * Pairs a mutable TradeInfo list with integer total and current counts.
 */
package com.velvifen.entity.spot

data class StopHistoryOrderFillBean(
    val total: Int,
    val current: Int,
    val list: MutableList<TradeInfo>
)
