/*
 * Maps an incoming message onto its type and name strings plus a single MarginRationStateData
 * entry read from its "data" key.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.marginradio

import com.google.gson.annotations.SerializedName

data class MarginRationStateResponse(
    @SerializedName("type")
    val type : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("data")
    val data : MarginRationStateData

)
