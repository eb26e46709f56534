/*
 * Gson model for an index push; unlike FillsResponse, its data field is a single SwapIndexData
 * rather than a list.
 */
package com.velvifen.socket.ws.sokcet.model.request.index

import com.google.gson.annotations.SerializedName

/**
 * Here id is a Long, while FillsResponse declares id as a String.
 */
data class SwapIndexResponse(
    @SerializedName("type")
    val type: String,
    //交易对名称
    @SerializedName("symbol")
    val symbol: String,
    //请求数据周期
    @SerializedName("interval")
    val interval: String,
    @SerializedName("id")
    val id: Long,
    //指数数据
    @SerializedName("data")
    val data: SwapIndexData,
)
