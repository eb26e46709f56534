/*
 * Passes the caller's map unchanged to the request's json call as the body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class BindGaBody(
    private val map:Map<String,Any>
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            map
        )
    }

}
