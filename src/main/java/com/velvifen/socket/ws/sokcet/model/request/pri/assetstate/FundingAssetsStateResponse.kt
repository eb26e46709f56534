/*
 * Gson reads a reply whose data is FundingAssetsData; JSON key name fills symbol.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

data class FundingAssetsStateResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val symbol: String,
    @SerializedName("data")
    val data: FundingAssetsData
)
