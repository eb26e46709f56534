/*
 * Fills a request body with trading-unit fields picked by type: 0 sends mode, 1 sends modeB, 2
 * sends both.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class TradingUnitSettingBody(
    private val type: Int?,
    private val mode: Int?,
    private val modeB: Int?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // A null type, or any value outside 0 to 2, adds no fields.
        if (type == 0) {
            request.json("tradingUnit" to mode)
        }
        if (type == 1) {
            request.json("coinMarginedTradingUnit" to modeB)
        }
        if (type == 2) {
            request.json(
                "tradingUnit" to mode,
                "coinMarginedTradingUnit" to modeB
            )
        }
    }
}
