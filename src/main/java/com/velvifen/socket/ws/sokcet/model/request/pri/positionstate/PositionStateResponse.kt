/*
 * Gson-mapped reply holding a type, a symbol and a PositionStateData payload, all declared
 * non-null.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.positionstate

import com.google.gson.annotations.SerializedName

data class PositionStateResponse(
    @SerializedName("type") val type: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("data") val data : PositionStateData
)
