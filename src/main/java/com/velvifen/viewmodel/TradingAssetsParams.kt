/*
 * Adds the coin_id query parameter to a request every time, even when it is 0.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

private class TradingAssetsParams(private val coinId : Int) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        with(request) {
            param("coin_id", coinId)
        }
    }
}
