/*
 * Gson model of a candle reply: type, ts, symbol, status, interval and id sit beside the data
 * list, whose entries each parse into one TagCandlesReqData row.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.tag

import com.google.gson.annotations.SerializedName

data class TagCandlesReqResponse(
    @SerializedName("type")
    val type: String,

    @SerializedName("ts")
    val ts: Long,

    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("interval")
    val interval: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("data")
    val data: List<TagCandlesReqData>
)
