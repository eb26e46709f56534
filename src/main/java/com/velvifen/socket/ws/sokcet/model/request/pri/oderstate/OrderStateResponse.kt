/*
 * Models an order-state message whose type and symbol tag the one OrderStateData in data.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.oderstate

import com.google.gson.annotations.SerializedName

data class OrderStateResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("data")
    val data: OrderStateData
)
