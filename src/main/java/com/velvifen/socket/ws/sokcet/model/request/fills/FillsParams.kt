package com.velvifen.socket.ws.sokcet.model.request.fills

import com.google.gson.annotations.SerializedName

// 最近成交
data class FillsParams(
    // 市场类别
    @SerializedName("biz")
    val biz: String = "market",
    // 订阅类型
    @SerializedName("type")
    val type: String = "swap.fills",
    // 指定交易对
    @SerializedName("symbol")
    val symbol: String,
    // 可不填
    @SerializedName("id")
    val id: String? = "",
)
