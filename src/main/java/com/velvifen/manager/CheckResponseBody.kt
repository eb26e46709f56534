/*
 * Returns a Net request block that serialises the given RegistrationVerifyRequest with Gson and
 * sends it as the JSON body.
 */
package com.velvifen.manager

import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import com.velvifen.entity.RegistrationVerifyRequest

fun checkResponseBody(verifyRequest: RegistrationVerifyRequest): BodyRequest.() -> Unit {
    return {
        val gson:Gson = Gson()
        json(gson.toJson(verifyRequest))
    }
}
