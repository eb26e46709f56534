/*
 * A request block that leaves the UrlRequest it receives unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * 委托 block
 */
internal object OptionalConfigBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {}
}
