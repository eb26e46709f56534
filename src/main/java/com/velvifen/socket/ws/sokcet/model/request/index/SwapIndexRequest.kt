/*
 * A subscription message that Gson serializes under the keys event, params and zip.
 */
package com.velvifen.socket.ws.sokcet.model.request.index

import com.google.gson.annotations.SerializedName

/**
 * Here zip defaults to false, unlike FillsRequest, whose default is true.
 */
data class SwapIndexRequest(
    // 订阅事件
    @SerializedName("event")
    val event: String,
    // 请求参数
    @SerializedName("params")
    val params: SwapIndexParams,
    // 返回数据是否压缩
    @SerializedName("zip")
    val zip: Boolean = false
)
