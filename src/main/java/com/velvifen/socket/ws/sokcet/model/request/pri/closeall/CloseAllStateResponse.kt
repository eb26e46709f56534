/*
 * Close-all response model: type and symbol have the same shape as CloseAllStateParams, and the
 * close_all flag sits nested under data.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.closeall

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CloseAllStateResponse(
    /**
     * 类型
     */
    @SerializedName("type")
    val type: String,
    /**
     * 交易区
     */
    @SerializedName("symbol")
    val symbol: String,
    /**
     * 一键平仓响应data
     */
    @SerializedName("data")
    val data: CloseAllStateData
)
