/*
 * Supplies the params of a margin request; with no arguments it serializes type "margin.ration"
 * and symbol "all".
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.marginradio

import com.google.gson.annotations.SerializedName

data class MarginRationStateParams(
    @SerializedName("type")
    val type : String = "margin.ration",
    @SerializedName("symbol")
    val symbol : String ="all"
)
