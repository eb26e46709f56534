/*
 * Carries the params block of an index-candle request; Gson writes each field under its
 * SerializedName key.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.index

import com.google.gson.annotations.SerializedName

/**
 * Only symbol, interval, from and to lack defaults, so callers must supply them; size defaults to
 * 300 candles.
 */
data class IndexCandlesReqParams(
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("biz")
    val biz: String = "swap",  // 默认为 "swap"
    @SerializedName("type")
    val type: String = "index.candles",  // 默认为 "index.candles"
    @SerializedName("interval")
    val interval: String,
    @SerializedName("size")
    val size: Int = 300,  // 默认值为 300
    @SerializedName("from")
    val from: Long,
    @SerializedName("to")
    val to: Long,
    @SerializedName("id")
    val id: String = "his"  // 默认为 "his"
)
