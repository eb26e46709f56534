/*
 * Parameters for a historical candles request: callers must give symbol, interval, from and to,
 * while biz, type, size and id default to swap, swap.candles, 300 and his.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.candles

import com.google.gson.annotations.SerializedName

data class CandlesReqParams(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("biz") val biz: String = "swap",
    @SerializedName("type") val type: String = "swap.candles",
    @SerializedName("interval") val interval: String,
    @SerializedName("size") val size: Long = 300,
    @SerializedName("from") val from: Long,
    @SerializedName("to") val to: Long,
    @SerializedName("id") val id: String = "his"
)
