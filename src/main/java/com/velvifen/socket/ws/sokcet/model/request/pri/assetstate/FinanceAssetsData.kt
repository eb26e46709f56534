/*
 * Holds balance, entrust margin and transfer-in and transfer-out totals, each kept as its raw JSON
 * string for callers to parse.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

data class FinanceAssetsData(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("entrust_margin")
    val entrust_margin: String,
    @SerializedName("total_transfer_in")
    val total_transfer_in: String,
    @SerializedName("total_transfer_out")
    val total_transfer_out: String
)
