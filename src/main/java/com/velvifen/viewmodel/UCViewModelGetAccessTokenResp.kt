/*
 * Configures a GET request by adding the stored country value as the "country" parameter.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class UCViewModelGetAccessTokenResp(val country: String): (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        it.param("country", country)
    }
}
