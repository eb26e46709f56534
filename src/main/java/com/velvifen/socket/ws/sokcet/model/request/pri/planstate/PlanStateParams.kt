/*
 * Gson-mapped query parameters that default to type "swap.plan" and symbol "all".
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.planstate

import com.google.gson.annotations.SerializedName

data class PlanStateParams(
    @SerializedName("type")
    val type: String = "swap.plan",
    @SerializedName("symbol")
    val symbol: String = "all",
)
