/*
 * Request block that puts the given JSON string into the request as its body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class LeverageUpDataPutJsonBlock(private val jsonReq: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(jsonReq)
    }
}
