/*
 * Request block for coin intro requests, and invoking it changes nothing.
 */
package com.velvifen.ui.kline

import com.drake.net.request.UrlRequest

internal object CoinIntroRequestBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }
}
