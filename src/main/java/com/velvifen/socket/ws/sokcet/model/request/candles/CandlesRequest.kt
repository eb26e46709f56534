/*
 * Outgoing request that wraps CandlesParams under an event name, with zip set to true by default.
 */
package com.velvifen.socket.ws.sokcet.model.request.candles

import com.google.gson.annotations.SerializedName

data class CandlesRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: CandlesParams,
    @SerializedName("zip")
    val zip: Boolean = true,
)
