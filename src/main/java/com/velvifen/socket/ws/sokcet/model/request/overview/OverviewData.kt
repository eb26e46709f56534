package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

/**
 * Overview data structure
 */
data class OverviewData(
    @SerializedName("risk_fund") val risk_fund: String,              // Risk Fund
    @SerializedName("symbol") val symbol: String,                    // Symbol
    @SerializedName("pre_funding_rate") val pre_funding_rate: String,  // Pre-Funding Rate
    @SerializedName("funding_next_time") val funding_next_time: Long,  // Next Funding Time
    @SerializedName("funding_rate") val funding_rate: String,        // Current Funding Rate
    @SerializedName("market") val market: MarketData,                // Market candlestick data
    @SerializedName("index") val index: IndexData,                   // Index candlestick data
    @SerializedName("tag") val tag: TagData                          // Overview tag
)
