/*
 * Plain data class holding nullable pnl and ratio strings and a stat_time Long.
 */
package com.velvifen.entity.followorder

data class GetTraderPnl(
    val pnl: String?,
    val ratio: String?,
    val stat_time: Long?
)
