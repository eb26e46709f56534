/*
 * Request block that adds the order id as the order_id parameter.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class HistoryFillsBlock(val orderId: String) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        request.param("order_id", orderId)
    }

}
