/*
 * Wraps an event name and its MarginRationStateParams into one outgoing JSON message, with zip set
 * to false unless a caller passes true.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.marginradio

import com.google.gson.annotations.SerializedName

data class MarginRationStateRequest(
    @SerializedName("event")
    val event : String,
    @SerializedName("params")
    val params : MarginRationStateParams,
    @SerializedName("zip")
    val zip : Boolean = false
)
