/*
 * Request envelope that wraps an event string around CloseAllStateParams; Gson writes all three
 * fields, including zip, even when zip stays at its default of false.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.closeall

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CloseAllStateRequest(
    /**
     * 辅助信息
     */
    @SerializedName("event")
    val event: String,
    /**
     * 请求参数
     */
    @SerializedName("params")
    val params: CloseAllStateParams,
    /**
     * 是否压缩数据，默认为false
     */
    @SerializedName("zip")
    val zip: Boolean = false,
)
