/*
 * Gson-decoded message that holds a type string, a symbol string and a PlanStateData payload.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.planstate

import com.google.gson.annotations.SerializedName

data class PlanStateResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("data")
    val data: PlanStateData
)
