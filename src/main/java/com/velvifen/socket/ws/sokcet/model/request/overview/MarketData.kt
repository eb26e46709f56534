package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

/**
 * Market data - Market candlestick data
 */
data class MarketData(
    @SerializedName("open") val open: String,            // Opening price
    @SerializedName("close") val close: String,          // Closing price
    @SerializedName("low") val low: String,              // Lowest price
    @SerializedName("high") val high: String,            // Highest price
    @SerializedName("turn_over") val turn_over: String,  // Turnover
    @SerializedName("count") val count: Int,             // Trade count
    @SerializedName("vol") val vol: String,              // Volume
    @SerializedName("change") val change: String,        // Price change value
    @SerializedName("change_percent") val change_percent: String // Price change percentage
)
