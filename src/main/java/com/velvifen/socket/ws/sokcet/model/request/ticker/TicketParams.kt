/*
 * Parameters nested in TickerRequest; biz and type have defaults, so callers usually supply only
 * symbol.
 */
package com.velvifen.socket.ws.sokcet.model.request.ticker

import com.google.gson.annotations.SerializedName

data class TicketParams(
    @SerializedName("biz")
    val biz: String = "swap",
    @SerializedName("type")
    val type: String = "swap.ticker",
    @SerializedName("symbol")
    val symbol: String
)
