/*
 * Gson-serialized request that pairs an event name with PlanStateParams; the zip flag defaults to
 * false.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.planstate

import com.google.gson.annotations.SerializedName

data class PlanStateRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: PlanStateParams,
    @SerializedName("zip")
    val zip: Boolean = false
)
