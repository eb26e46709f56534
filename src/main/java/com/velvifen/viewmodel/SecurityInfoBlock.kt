package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// The security info request needs no extra parameters.
internal object SecurityInfoBlock : (UrlRequest) -> Unit {
    /**
     * Leaves the request unchanged; path and method come from securityInfoGet.
     */
    override fun invoke(request: UrlRequest) {
    }
}
