package com.velvifen.socket.ws.sokcet.model.request.index

import com.google.gson.annotations.SerializedName

//指数历史k线
data class SwapIndexParams(
    // 市场类别
    @SerializedName("biz")
    val biz: String = "swap",
    // 订阅类型
    @SerializedName("type")
    val type: String = "swap.index",
    @SerializedName("symbol")
    val symbol: String,
    // K线周期
    @SerializedName("interval")
    val interval: String,
)
