/*
 * Builds the body for an email-binding request: when invoked on a BodyRequest, it passes the email
 * and three code strings as key/value pairs to the gson extension.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class BindEmailBody(
    private val email: String,
    private val phoneCode: String,
    private val emailCode: String,
    private val gaCode: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.gson(
            "email" to email,
            "phoneCode" to phoneCode,
            "emailCode" to emailCode,
            "gaCode" to gaCode
        )
    }

}
