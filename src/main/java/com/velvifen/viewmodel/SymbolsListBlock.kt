package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// Adds no parameters to the request.
internal object SymbolsListBlock : Function1<UrlRequest, Unit> {
    /**
     * Empty body: invoking it leaves the request unchanged.
     */
    override fun invoke(request: UrlRequest): Unit {

    }
}
