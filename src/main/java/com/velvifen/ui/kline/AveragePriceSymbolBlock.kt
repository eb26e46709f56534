/*
 * Request block that adds the stored symbol as the symbol parameter.
 */
package com.velvifen.ui.kline

import com.drake.net.request.UrlRequest

internal class AveragePriceSymbolBlock(private val symbol: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("symbol",symbol)
    }
}
