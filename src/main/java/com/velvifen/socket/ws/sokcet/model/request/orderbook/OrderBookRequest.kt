/*
 * Gson shape of an order book request: an event name, OrderBookParams and a zip flag that defaults
 * to true.
 */
package com.velvifen.socket.ws.sokcet.model.request.orderbook

import com.google.gson.annotations.SerializedName

data class OrderBookRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: OrderBookParams,
    @SerializedName("zip")
    val zip: Boolean = true,
)
