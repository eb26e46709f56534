package com.velvifen.socket.ws.sokcet.model.request.fills

import com.google.gson.annotations.SerializedName

// 最近成交
data class FillsResponse(
    //数据类型
    @SerializedName("type")
    val type: String,
    //合约名称
    @SerializedName("product_name")
    val productName: String,
    //最新成交数据
    @SerializedName("data")
    val data: List<FillsData>,
    @SerializedName("id")
    val id: String,
    @SerializedName("ts")
    val ts: Long,
)
