/*
 * Gson request body pairing an event name with TicketParams; zip defaults to true unless
 * overridden.
 */
package com.velvifen.socket.ws.sokcet.model.request.ticker

import com.google.gson.annotations.SerializedName

data class TickerRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: TicketParams,
    @SerializedName("zip")
    val zip: Boolean = true
)
