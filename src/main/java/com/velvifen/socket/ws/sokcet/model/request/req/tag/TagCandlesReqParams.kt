package com.velvifen.socket.ws.sokcet.model.request.req.tag

import com.google.gson.annotations.SerializedName

// rpc请求
data class TagCandlesReqParams(

    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("biz")
    val biz: String = "swap",

    @SerializedName("type")
    val type: String = "tag.candles",

    @SerializedName("interval")
    val interval: String,

    @SerializedName("size")
    val size: Int = 300,

    //开始时间戳
    @SerializedName("from")
    val from: Long,

    //结束时间戳
    @SerializedName("to")
    val to: Long,

    @SerializedName("id")
    val id: String = "his"

)
