/*
 * Gson-mapped outgoing message with an event name and position-state params; zip defaults to
 * false.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.positionstate

import com.google.gson.annotations.SerializedName

data class PositionStateRequest(
    @SerializedName("event") val event: String,
    @SerializedName("params") val params: PositionStateParams,
    @SerializedName("zip") val zip: Boolean =false
)
