/*
 * Builds the request-body block for email and password login, which also sends the captcha result.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.gson

fun loginBody(keepLoginDays: Boolean, account: String, psw: String, captchaResult: CaptchaResult): BodyRequest.() -> Unit {
    return {
        // When the flag is true, the body also carries keepLoginDays with the value 5; otherwise
        // that key is left out.
        if(keepLoginDays){
            gson("email" to account,
                "password" to psw,
                "geeTestParam" to captchaResult,
                "keepLoginDays" to 5)
        }else{
            gson( "email" to account,
                  "password" to psw,
                  "geeTestParam" to captchaResult)
        }
    }
}
