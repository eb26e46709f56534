/*
 * Groups a result code and message with a list of MarketData entries.
 */
package com.velvifen.entity.market

data class MarketResponse(
    val code: Int,
    val msg: String,
    val data: List<MarketData>
)
