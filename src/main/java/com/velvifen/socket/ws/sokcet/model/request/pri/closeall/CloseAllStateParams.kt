/*
 * Parameters for a close-all request; left at their defaults, they produce type "swap.close-all"
 * and symbol "all".
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.closeall

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CloseAllStateParams(
    /**
     * 类型
     */
    @SerializedName("type")
    val type: String = "swap.close-all",
    /**
     * 交易区，默认 all
     */
    @SerializedName("symbol")
    val symbol: String = "all",
)
