package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

/**
 * Overview subscription parameters
 */
data class OverviewParams(
    @SerializedName("biz") val biz: String = "swap",        // Business line
    @SerializedName("type") val type: String = "swap.overview", // Subscription type
    @SerializedName("symbol") val symbol: String = "",      // Trading symbol
    @SerializedName("interval") val interval: String = "",    // Interval
    @SerializedName("zip") val zip: Boolean = true          // Compression flag
)
