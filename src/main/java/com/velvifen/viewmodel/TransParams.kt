package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

/**
 * @param coin 币种
 * @param amount 划转金额
 * @param direction 划转方向
 */
internal fun transParams(coin: String, amount: String, direction: Int): BodyRequest.() -> Unit = {
    json(
        linkedMapOf<String, Any?>(
            "coin" to coin,
            "amount" to amount,
            "direction" to direction
        )
    )
}
