package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * @param coin 币种
 */
internal fun withdrawProtocolParams(coin: String): UrlRequest.() -> Unit = {
    param("coin", coin)
}
