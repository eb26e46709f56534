/*
 * Gson maps the JSON keys open, close, low and high onto these four String fields unchanged.
 */
package com.velvifen.socket.ws.sokcet.model.request.overview

import com.google.gson.annotations.SerializedName

data class TagData(
    @SerializedName("open")
    val open: String,
    @SerializedName("close")
    val close: String,
    @SerializedName("low")
    val low: String,
    @SerializedName("high")
    val high: String
)
