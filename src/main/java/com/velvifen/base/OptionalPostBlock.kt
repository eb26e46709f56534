/*
 * Holds a type and a symbol and writes them as the JSON body of the BodyRequest it is invoked on.
 */
package com.velvifen.base

import com.drake.net.request.BodyRequest

/**
 * setOptional 的 POST 请求体 builder（type + symbol）。
 */
internal class OptionalPostBlock(
    private val type: Int,
    private val symbol: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            "type" to type,
            "symbol" to symbol
        )
    }
}
