/*
 * Gson reads a reply of type, name and data here, with JSON key name landing in symbol.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

data class FinanceAssetsStateResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val symbol: String,
    @SerializedName("data")
    val data: FinanceAssetsData
)
