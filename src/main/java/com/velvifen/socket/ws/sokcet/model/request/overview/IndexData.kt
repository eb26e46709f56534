package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

/**
 * Index data - Index candlestick data
 */
data class IndexData(
    @SerializedName("open") val open: String,    // Opening price
    @SerializedName("close") val close: String,  // Closing price
    @SerializedName("low") val low: String,      // Lowest price
    @SerializedName("high") val high: String     // Highest price
)
