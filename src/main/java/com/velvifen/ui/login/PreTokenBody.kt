/*
 * Fills the pre-token login body with credentials, country code, captcha result and push token.
 * The caller supplies the field name for the account value through accountKey.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.data.LocalData
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.gson

internal class PreTokenBody(
    private val keepLoginDays: Boolean,
    private val accountKey: String,
    private val account: String,
    private val psw: String,
    private val countryCode: String,
    private val captchaResult: CaptchaResult
) :
    Function1<BodyRequest, Unit> {
    /**
     * LocalData.pushToken is read each time invoke runs, not when the object is constructed.
     */
    override fun invoke(request: BodyRequest) {
        // When keepLoginDays is true, an extra keepLoginDays field with the fixed value 5 is
        // added. When it is false, the field is omitted rather than sent as zero.
        if (keepLoginDays) {
            request.gson(
                accountKey to account,
                "password" to psw,
                "phoneCountryCode" to countryCode,
                "geeTestParam" to captchaResult,
                "pushToken" to LocalData.pushToken,
                "keepLoginDays" to 5,
            )
        } else {
            request.gson(
                accountKey to account,
                "password" to psw,
                "phoneCountryCode" to countryCode,
                "pushToken" to LocalData.pushToken,
                "geeTestParam" to captchaResult
            )
        }
    }
}
