/*
 * Adds the order id and the order type as request parameters, with the integer type sent as its
 * decimal string.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

/**
 * 委托 block
 */
internal class OrderDetailsBlock(private val orderId: String, private val orderType: Int) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
            param("order_id", orderId)
            param("order_type", orderType.toString())
        }
    }
}
