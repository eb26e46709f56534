/*
 * Builds the JSON body for a move-to-top POST from a type, a symbol and a scope.
 */
package com.velvifen.base

import com.drake.net.request.BodyRequest

/**
 * setMoveToTop 的 POST 请求体 builder（type + symbol + scope）。
 */
internal class MoveToTopBodyBlock(
    private val type: Int,
    private val symbol: String,
    private val scope: Int,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The three values become one JSON object keyed by their field names.
        request.json(
            "type" to type,
            "symbol" to symbol,
            "scope" to scope
        )
    }
}
