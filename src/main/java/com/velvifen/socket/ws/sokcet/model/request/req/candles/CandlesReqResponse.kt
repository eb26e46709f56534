/*
 * Gson-mapped candles reply echoing type, symbol, interval and id; data holds the candle rows, and
 * every field may be null.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.candles

import com.google.gson.annotations.SerializedName

data class CandlesReqResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("interval") val interval: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("data") val data: List<CandlesReqData>?,
)
