/*
 * Holds one margin-ratio entry: a position id and its ratio, both kept as strings under snake_case
 * JSON keys.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.marginradio

import com.google.gson.annotations.SerializedName

data class MarginRationStateData(
    @SerializedName("position_id")
    val position_id : String,
    @SerializedName("margin_ratio")
    val margin_ratio : String
)
