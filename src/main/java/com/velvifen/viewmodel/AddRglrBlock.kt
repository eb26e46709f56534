/*
 * Builds a request block that sets a JSON body of symbol, amount and rglrId.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

fun addRglrBlock(
    symbol: String,
    amount: String,
    rglrId: String,
): BodyRequest.() -> Unit = {
    json(
        "symbol" to symbol,
        "amount" to amount,
        "rglrId" to rglrId,
    )
}
