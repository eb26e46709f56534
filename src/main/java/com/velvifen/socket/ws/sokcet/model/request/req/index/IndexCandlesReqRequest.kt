/*
 * Wraps IndexCandlesReqParams in the outer message, with event defaulting to "req" and zip to
 * false, so only params is required.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.index

import com.google.gson.annotations.SerializedName

data class IndexCandlesReqRequest(
    @SerializedName("event")
    val event: String = "req",  // 默认事件类型
    @SerializedName("params")
    val params: IndexCandlesReqParams,
    @SerializedName("zip")
    val zip: Boolean = false  // 默认不压缩
)
