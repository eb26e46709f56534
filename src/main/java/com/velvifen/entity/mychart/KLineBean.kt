package com.velvifen.entity.mychart

/**
 * One candle: date is the bar's id (its open time) as text.
 */
data class KLineBean(
    var date: String,
    var open: Double,
    var close: Double,
    var high: Double,
    var low: Double,
    var vol: Double
)
