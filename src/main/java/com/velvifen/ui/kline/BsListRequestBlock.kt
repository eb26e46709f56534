/*
 * Request block passed by loadBsList, and invoking it leaves the request unchanged.
 */
package com.velvifen.ui.kline

import com.drake.net.request.UrlRequest

internal object BsListRequestBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }
}
