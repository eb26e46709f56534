package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * Adds the symbol query parameter to a request.
 */
private class LeverageSymbolBlock(private val symbol: String) : (UrlRequest) -> Unit {
    /**
     * Every request gets the symbol that was fixed when this block was created.
     */
    override fun invoke(request: UrlRequest): Unit = request.param("symbol", symbol)
}
