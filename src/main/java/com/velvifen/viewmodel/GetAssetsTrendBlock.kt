/*
 * Function object that adds the stored period value as the period request parameter.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

class GetAssetsTrendBlock(private val period : String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("period", period)
    }
}
