/*
 * Gson model for the data payload of a close-all response, carrying the close_all flag.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.closeall

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CloseAllStateData(
    /**
     * 平仓模式
     */
    @SerializedName("close_all")
    val close_all: Boolean
)
