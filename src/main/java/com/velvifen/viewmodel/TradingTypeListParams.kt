/*
 * A request parameter block that adds nothing and leaves the request unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

private object TradingTypeListParams : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        with(request) {
        }
    }
}
