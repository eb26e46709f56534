/*
 * Writes the given map as the request's JSON body when invoked.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class RemoveGaBody(private val map: Map<String,Any>):((BodyRequest)->Unit) {
    override fun invoke(request: BodyRequest) {
        request.json(map)
    }

}
