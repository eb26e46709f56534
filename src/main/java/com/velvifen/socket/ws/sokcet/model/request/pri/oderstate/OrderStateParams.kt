/*
 * Builds the params of an order-state request: OrderStateParams() sends type swap.order and symbol
 * all.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.oderstate

import com.google.gson.annotations.SerializedName

data class OrderStateParams(
    @SerializedName("type")
    val type :String = "swap.order",
    @SerializedName("symbol")
    val symbol: String = "all"
)
