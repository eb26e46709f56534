/*
 * Adds the third-party source and token as URL parameters, plus a fixed from value of "android",
 * for use as the block of tokenByThirdGet.
 */
package com.velvifen.ui.login

import com.drake.net.request.UrlRequest

internal class TokenByThirdBody(
    private val source: String,
    private val thirdPlatToken: String
) :
    Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.param("source", source)
        request.param("thirdPlatToken", thirdPlatToken)
        request.param("from", "android")
    }
}
