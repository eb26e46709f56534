/*
 * Wraps an event name and OrderStateParams into the top-level request; zip is false unless a
 * Kotlin caller sets it.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.oderstate

import com.google.gson.annotations.SerializedName

data class OrderStateRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: OrderStateParams,
    @SerializedName("zip")
    val zip: Boolean = false,

)
