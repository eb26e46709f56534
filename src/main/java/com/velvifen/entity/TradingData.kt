/*
 * Immutable record of a time, a symbol, a cycle and a rate, with the rate kept as text.
 */
package com.velvifen.entity

data class TradingData(
    val time: Long,
    val symbol: String,
    val cycle: Int,
    val rate: String,
)
