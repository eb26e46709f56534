/*
 * Holds one bar of a SwapTagResponse: a Long id plus open, close, high and low kept as strings.
 */
package com.velvifen.socket.ws.sokcet.model.request.tag

import com.google.gson.annotations.SerializedName

data class SwapTagData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("open")
    val open: String,
    @SerializedName("close")
    val close: String,
    @SerializedName("high")
    val high: String,
    @SerializedName("low")
    val low: String,
)
