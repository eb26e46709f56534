/*
 * Request block that builds the body for sending a login code with gson, choosing its fields from
 * the view model's current login type.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.common.UCType
import com.velvifen.ext.gson

/**
 * [LoginViewModel.sendCodeToLogin2]
 */
internal class SendCodeToLogin2RequestBlock(
    private val viewModel: LoginViewModel,
    private val accountKey: String,
    private val account: String,
    private val phoneCountryCode: String

) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.apply {

            // Email logins send only the account under accountKey; every other login type also
            // adds phoneCountryCode.
            if(viewModel.loginType.value == UCType.EMAIL.toString()){
                gson(
                    accountKey to account

                )
            }else{
                gson(
                    accountKey to account,
                    "phoneCountryCode" to phoneCountryCode
                )
            }
        }
    }
}
