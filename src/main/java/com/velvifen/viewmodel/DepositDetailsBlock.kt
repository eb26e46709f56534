/*
 * A request configurator whose invoke makes no change to the request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object DepositDetailsBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
