/*
 * Supplies a request-configuring function that writes this position id and trader code into a
 * request's JSON body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class ClosePositionBody(
    val positionId: String,
    val traderCode: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.json(
            "position_id" to positionId,
            "trader_code" to traderCode
        )
    }
}
