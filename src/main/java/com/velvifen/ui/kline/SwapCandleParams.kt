/*
 * Builds a UrlRequest block that adds the given symbol, interval and start–end range as
 * parameters.
 */
package com.velvifen.ui.kline

import com.drake.net.request.UrlRequest

internal fun swapCandleParams(
    symbol: String,
    interval: String,
    start: Long,
    end: Long,
): UrlRequest.() -> Unit {
    return {
        param("symbol", symbol)
        param("interval", interval)
        param("start", start)
        param("end", end)
        // Size does not depend on the range.
        param("size", 300)
    }
}
