/*
 * Gson model for one index candle; SwapIndexResponse carries exactly one in its data field.
 */
package com.velvifen.socket.ws.sokcet.model.request.index

import com.google.gson.annotations.SerializedName

/**
 * Open, close, high and low are strings, so they must be parsed before any calculation.
 */
data class SwapIndexData(
    // 时间戳
    @SerializedName("id")
    val id: Long,
    // 开盘
    @SerializedName("open")
    val open: String,
    // 收盘
    @SerializedName("close")
    val close: String,
    // 最高
    @SerializedName("high")
    val high: String,
    // 最低
    @SerializedName("low")
    val low: String,
)
