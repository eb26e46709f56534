package com.velvifen.widget.kline

/**
 * One candle: its start time in milliseconds and its prices and volume.
 */
class KData @JvmOverloads constructor(
    var time: Long = 0L,
    var openPrice: Double = 0.0,
    var closePrice: Double = 0.0,
    var maxPrice: Double = 0.0,
    var minPrice: Double = 0.0,
    var volume: Double = 0.0
) {
    override fun toString(): String =
        "KData(time=$time, open=$openPrice, close=$closePrice, high=$maxPrice, low=$minPrice, vol=$volume)"
}
