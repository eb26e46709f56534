/*
 * Mutable row for one market entry. Because isChiNext sits in the class body, it is excluded from
 * equals, hashCode, toString and copy.
 */
package com.velvifen.entity.market

data class MarketData(
    var change: String,
    val coin: String,
    var last_price: String,
    val market_cap: String,
    val symbol: String,
    var turnover: String,
    var sort: Int,
    val ins_type: String,
    var isSelect: Boolean,
    val fullName: String = "",
) {
    var isChiNext = false
}
