/*
 * Returns a BodyRequest block whose JSON body holds the given symbol and amount.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

fun financeAddBlock(
    symbol: String,
    amount: String,
): BodyRequest.() -> Unit = {
    json(
        "symbol" to symbol,
        "amount" to amount,
    )
}
