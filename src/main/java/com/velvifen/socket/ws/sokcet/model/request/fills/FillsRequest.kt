package com.velvifen.socket.ws.sokcet.model.request.fills

import com.google.gson.annotations.SerializedName

// 最近成交
data class FillsRequest(
    // 订阅或取消订阅
    @SerializedName("event")
    val event: String,
    // 请求参数
    @SerializedName("params")
    val params: FillsParams,
    // 返回数据是否压缩
    @SerializedName("zip")
    val zip: Boolean = true,
)
