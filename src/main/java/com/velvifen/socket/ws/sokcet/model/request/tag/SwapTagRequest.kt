/*
 * Pairs an event string with SwapTagParams for sendKlineTag; zip is false unless the caller sets
 * it.
 */
package com.velvifen.socket.ws.sokcet.model.request.tag

import com.google.gson.annotations.SerializedName

data class SwapTagRequest(
    @SerializedName("event")
    val event: String,
    @SerializedName("params")
    val params: SwapTagParams, //请求参数
    @SerializedName("zip")
    val zip: Boolean = false //默认false
)
