/*
 * Holds the six text fields of one market row, all non-null strings.
 */
package com.velvifen.entity.market

data class MarketListBean(
    val symbol: String,
    val coin: String,
    val last_price: String,
    val change: String,
    val market_cap: String,
    val turnover: String
)
