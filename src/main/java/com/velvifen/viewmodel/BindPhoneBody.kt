/*
 * Acts as a function object applied to a BodyRequest: it sends the mobile, countryCode and three
 * code values under matching field names through the gson extension.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class BindPhoneBody(
    private val mobile: String,
    private val countryCode: String,
    private val phoneCode: String,
    private val emailCode: String,
    private val gaCode: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.gson(
            "mobile" to mobile,
            "countryCode" to countryCode,
            "phoneCode" to phoneCode,
            "emailCode" to emailCode,
            "gaCode" to gaCode
        )
    }

}
