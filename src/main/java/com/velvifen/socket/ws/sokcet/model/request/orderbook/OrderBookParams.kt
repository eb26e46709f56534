/*
 * Parameters for an order book request, where only symbol must be given.
 */
package com.velvifen.socket.ws.sokcet.model.request.orderbook

import com.google.gson.annotations.SerializedName

/**
 * Unless overridden, biz is sent as "swap", type as "swap.orderbook" and interval as "0".
 */
data class OrderBookParams(
    @SerializedName("biz")
    val biz: String = "swap",
    @SerializedName("type")
    val type: String = "swap.orderbook",
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("interval")
    val interval: String = "0",
)
