/*
 * Request block that sets the stored string as the request's JSON body when invoked.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

class EmailCodeRespBlock(private val jsonStr: String) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.json(jsonStr)
    }
}
