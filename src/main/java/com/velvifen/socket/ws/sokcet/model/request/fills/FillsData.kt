/*
 * Gson model for one recent trade; FillsResponse carries a list of these in its data field.
 */
package com.velvifen.socket.ws.sokcet.model.request.fills

import com.google.gson.annotations.SerializedName

/**
 * Volume and price are kept as strings, so callers must parse them before doing arithmetic.
 */
data class FillsData(
    // 成交量
    @SerializedName("vol")
    val vol: String,
    // 价格
    @SerializedName("price")
    val price: String,
    // 买卖方向
    @SerializedName("direction")
    val direction: String,
    // 成交时间
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("id")
    val id: Long,
)
