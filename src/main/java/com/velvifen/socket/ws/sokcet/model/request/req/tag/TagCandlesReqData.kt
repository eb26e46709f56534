package com.velvifen.socket.ws.sokcet.model.request.req.tag

import com.google.gson.annotations.SerializedName

// rpc返回
data class TagCandlesReqData(

    @SerializedName("close")
    val close: String,

    @SerializedName("high")
    val high: String,

    @SerializedName("id")
    val id: Long,

    @SerializedName("low")
    val low: String,

    @SerializedName("open")
    val open: String,

    @SerializedName("vol")
    val vol: String,

    @SerializedName("turnOver")
    val turnOver: String

)
