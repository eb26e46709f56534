/*
 * Subscription parameters for one symbol's candles; only symbol has no default.
 */
package com.velvifen.socket.ws.sokcet.model.request.candles

import com.google.gson.annotations.SerializedName

data class CandlesParams(
    @SerializedName("biz")
    val biz: String = "swap",
    @SerializedName("type")
    val type: String = "swap.candles",
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("interval")
    val interval: String = "1min",
)
