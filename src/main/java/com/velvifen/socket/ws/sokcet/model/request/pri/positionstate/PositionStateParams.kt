/*
 * Gson-serialized params that choose a type and symbol, defaulting to "swap.position" and "all".
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.positionstate

import com.google.gson.annotations.SerializedName

data class PositionStateParams(
    @SerializedName("type")
    val type: String = "swap.position",
    @SerializedName("symbol")
    val symbol: String = "all"
)
