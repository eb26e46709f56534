/*
 * Plain data holder for four nullable strings that make up a captcha result.
 */
package com.velvifen.entity.uc

data class CaptchaResult(
    val captchaOutput: String?,
    val genTime: String?,
    val lotNumber: String?,
    val passToken: String?
)
