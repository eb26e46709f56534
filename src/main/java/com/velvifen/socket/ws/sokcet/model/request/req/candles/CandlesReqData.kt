/*
 * Gson-mapped single candle row from a candles reply; prices and volumes are strings, only id is
 * numeric, and every field is nullable.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.candles

import com.google.gson.annotations.SerializedName

data class CandlesReqData(
    @SerializedName("close") val close: String?,
    @SerializedName("count") val count: String?,
    @SerializedName("high") val high: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("low") val low: String?,

    @SerializedName("open") val `open`: String?,
    @SerializedName("turnOver") val turnOver: String?,
    @SerializedName("vol") val vol: String?
)
