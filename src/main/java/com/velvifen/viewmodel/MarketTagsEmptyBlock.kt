package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * Request block that adds no parameters.
 */
private object MarketTagsEmptyBlock : (UrlRequest) -> Unit {
    /**
     * Does nothing, so this block adds no query parameters.
     */
    override fun invoke(request: UrlRequest) = Unit
}
