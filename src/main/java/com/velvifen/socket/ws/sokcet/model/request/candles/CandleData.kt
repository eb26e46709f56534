/*
 * One candle bar as Gson reads it: prices, volume and turnover stay text, while id, seq_id and
 * count are longs.
 */
package com.velvifen.socket.ws.sokcet.model.request.candles

import com.google.gson.annotations.SerializedName

data class CandleData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("seq_id")
    val seqId: Long,
    @SerializedName("open")
    val open: String,
    @SerializedName("close")
    val close: String,
    @SerializedName("high")
    val high: String,
    @SerializedName("low")
    val low: String,
    @SerializedName("vol")
    val vol: String,
    @SerializedName("turn_over")
    val turnOver: String,
    @SerializedName("count")
    val count: Long,
)
