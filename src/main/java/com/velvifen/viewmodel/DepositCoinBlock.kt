/*
 * A request configurator that leaves the UrlRequest unchanged when invoked.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object DepositCoinBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
