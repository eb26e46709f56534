/*
 * Yields a request block whose interval parameter is intervalFlow's value when the block runs.
 */
package com.velvifen.ui.kline

import com.drake.net.request.UrlRequest

internal fun KlineViewModel.orderBookParams(): UrlRequest.() -> Unit = {
    param("interval", intervalFlow.value)
}
