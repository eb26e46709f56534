package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

/**
 * Overview response
 */
data class OverviewResponse(
    @SerializedName("type") val type: String,    // Response type
    @SerializedName("code") val code: Int,       // Error code
    @SerializedName("ts") val ts: Long,          // Timestamp
    @SerializedName("msg") val msg: String,      // Message
    @SerializedName("data") val data: List<OverviewData> // Overview data
)
