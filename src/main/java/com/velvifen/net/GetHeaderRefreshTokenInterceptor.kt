/*
 * Saves the refreshToken response header for login, registration and passkey calls. A call matches
 * when any listed URL string contains the request's encoded path. Other calls pass through
 * untouched.
 */
package com.velvifen.net

import com.velvifen.app.UrlFactoryNew
import com.velvifen.app.getLoginCodeByEmailUrl
import com.velvifen.app.getLoginCodeByPhoneUrl
import com.velvifen.app.getPreLoginTokenByEmailUrl
import com.velvifen.app.getPreLoginTokenByPhoneUrl
import com.velvifen.app.getTokenByThirdUrl
import com.velvifen.app.registerByEmailUrl
import com.velvifen.utils.saveRefreshToken
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 获取header中的refreshToken
 */
class GetHeaderRefreshTokenInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlPath = request.url.encodedPath
        // This is a substring test, so a configured URL ending in "/uc/login" matches the path
        // "/uc/login".
        if (getPreLoginTokenByEmailUrl().contains(urlPath)
            || getPreLoginTokenByPhoneUrl().contains(urlPath)
            || getLoginCodeByEmailUrl().contains(urlPath)
            || getLoginCodeByPhoneUrl().contains(urlPath)
            || registerByEmailUrl().contains(urlPath)
            || getTokenByThirdUrl().contains(urlPath)
            || UrlFactoryNew.passkeyForLogin.contains(urlPath)
        ) {
            val response = chain.proceed(request)
            // A missing header yields an empty string, which is still passed to saveRefreshToken.
            val refreshToken = response.header("refreshToken", "")
            saveRefreshToken(refreshToken)
            return response
        }
        return chain.proceed(request)
    }
}
