/*
 * Holds a type and a symbol and, when invoked on a BodyRequest, writes both as its JSON body.
 */
package com.velvifen.base

import com.drake.net.request.BodyRequest

/**
 * setOptional 的 DELETE 请求体 builder（type + symbol）。
 */
internal class OptionalDeleteBlock(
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
