/*
 * Gson writes these as type and symbol, which default to swap.assets and all.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

data class AssetsStateParams(
    @SerializedName("type")
    val type: String = "swap.assets",
    @SerializedName("symbol")
    val symbol: String = "all"
)
