package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

/**
 * Overview subscription request
 */
data class OverviewRequest(
    @SerializedName("event") val event: String,
    @SerializedName("params") val params: OverviewParams,
    @SerializedName("zip") val zip: Boolean = true // Compression flag
)
