/*
 * Adds the stored coin value as a "coin" parameter on the request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class DepositProtocolBlock(private val coin: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("coin", coin)
    }
}
