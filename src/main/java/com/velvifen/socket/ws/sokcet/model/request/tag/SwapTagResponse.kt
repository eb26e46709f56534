/*
 * Holds a reply with type, symbol, interval and a Long id around one SwapTagData bar; Gson may
 * leave missing keys null despite the non-null types.
 */
package com.velvifen.socket.ws.sokcet.model.request.tag

import com.google.gson.annotations.SerializedName

data class SwapTagResponse(
    @SerializedName("type")
   val type: String,
    @SerializedName("symbol")
   val symbol: String,
    @SerializedName("interval")
   val interval: String,
    @SerializedName("id")
   val id: Long,
    @SerializedName("data")
   val data: SwapTagData,
)
