/*
 * Builds the anonymous-login body. As a Function1 on BodyRequest, it can be passed directly as the
 * block of anonymityLoginPost.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.gson

internal class AnonymityLoginBody(
    private val publicKey: String,
    private val captchaResult: CaptchaResult,
    private val salt: String,
    private val sign: String
) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // The source field is always the fixed value "app", and the captcha result object is sent
        // under geeTestParam.
        request.gson(
            "publicKey" to publicKey,
            "geeTestParam" to captchaResult,
            "source" to "app",
            "salt" to salt,
            "sign" to sign
        )
    }
}
