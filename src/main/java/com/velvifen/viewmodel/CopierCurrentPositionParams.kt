/*
 * Adds a trader_code query parameter to a URL request, skipping it when the trader is null or
 * empty.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class CopierCurrentPositionParams(
    val trader: String?
) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        if (!trader.isNullOrEmpty()){
            request.param("trader_code" ,trader)
        }
    }
}
