/*
 * Request block that builds the login-code body with gson. Both branches include the account and
 * the captcha result, and phoneCountryCode is added unless the view model's login type is email.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.common.UCType
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.gson

/**
 * [LoginViewModel.sendCodeToLogin]
 */
internal class SendCodeToLoginRequestBlock(
    private val viewModel: LoginViewModel,
    private val accountKey: String,
    private val account: String,
    private val captchaResult: CaptchaResult,
    private val phoneCountryCode: String

) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.apply {

            // The check compares against the enum's toString, so loginType must hold exactly that
            // string for the email branch to run.
            if(viewModel.loginType.value == UCType.EMAIL.toString()){
                gson(
                    accountKey to account,
                    "geeTestParam" to captchaResult
                )
            }else{
                gson(
                    accountKey to account,
                    "phoneCountryCode" to phoneCountryCode,
                    "geeTestParam" to captchaResult
                )
            }
        }
    }
}
