/*
 * Request message that Gson serializes with event, params and a zip flag defaulting to false.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

data class AssetsStateRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: AssetsStateParams,
    @SerializedName("zip")
    val zip: Boolean = false
)
