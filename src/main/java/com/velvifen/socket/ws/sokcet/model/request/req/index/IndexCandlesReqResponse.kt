/*
 * Receives the reply to an index-candle request when Gson deserializes it, with data holding
 * IndexCandlesReqData rows.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.index

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key missing from the JSON can leave a non-null property
 * such as data actually null.
 */
data class IndexCandlesReqResponse(
    @SerializedName("type")
    val type: String,  // 响应消息类型
    @SerializedName("ts")
    val ts: Long,  // 时间戳
    @SerializedName("symbol")
    val symbol: String,  // 交易品种
    @SerializedName("status")
    val status: String,  // 操作状态
    @SerializedName("interval")
    val interval: String,  // K线图时间间隔
    @SerializedName("id")
    val id: String,  // 消息 ID
    @SerializedName("data")
    val data: List<IndexCandlesReqData>  // K线图数据
)
