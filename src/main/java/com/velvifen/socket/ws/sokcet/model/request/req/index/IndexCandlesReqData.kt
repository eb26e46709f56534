/*
 * Maps one index candle from JSON via Gson; the four prices stay strings, while id is a Long
 * rather than a String.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.index

import com.google.gson.annotations.SerializedName

data class IndexCandlesReqData(
    @SerializedName("close")
    val close: String,  // 收盘价
    @SerializedName("high")
    val high: String,   // 最高价
    @SerializedName("id")
    val id: Long,
    @SerializedName("low")
    val low: String,    // 最低价
    @SerializedName("open")
    val open: String    // 开盘价
)
