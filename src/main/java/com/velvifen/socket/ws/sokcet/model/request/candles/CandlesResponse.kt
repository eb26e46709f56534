/*
 * One pushed candle update carrying a single bar in data.
 */
package com.velvifen.socket.ws.sokcet.model.request.candles

import com.google.gson.annotations.SerializedName

data class CandlesResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("data")
    val data: CandleData,
    @SerializedName("id")
    val id: Long,
    @SerializedName("seqId")
    val seqId: Long,
)
