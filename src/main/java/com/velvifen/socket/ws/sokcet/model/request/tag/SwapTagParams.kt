package com.velvifen.socket.ws.sokcet.model.request.tag

import com.google.gson.annotations.SerializedName

/**
 * 标记价格K线请求参数
 * */
data class SwapTagParams(
    @SerializedName("biz")
    val biz: String = "swap", //交易方式
    @SerializedName("type")
    val type: String = "swap.tag", //维度名: swap.tag
    @SerializedName("symbol")
    val symbol: String, //币对名称
    @SerializedName("interval")
    val interval: String,
)
