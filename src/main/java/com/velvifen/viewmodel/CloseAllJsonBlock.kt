/*
 * Request block that logs the given JSON string and then sets it as the request body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.loge

internal class CloseAllJsonBlock(private val addOrderRequest: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        loge("tagStr--->$addOrderRequest")
        request.json(addOrderRequest)
    }
}
