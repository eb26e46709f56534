/*
 * Request block that sets a ready-made JSON string as the request body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class CancelOrdersJsonBlock(private val jsonReq: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(jsonReq)
    }
}
