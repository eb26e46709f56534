/*
 * Supplies a request body holding one nickname field, written through the gson extension when
 * invoked.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

class NicknameBody(private val nickname:String):((BodyRequest)->Unit) {
    override fun invoke(request: BodyRequest) {
        request.gson("nickname" to nickname)
    }

}
