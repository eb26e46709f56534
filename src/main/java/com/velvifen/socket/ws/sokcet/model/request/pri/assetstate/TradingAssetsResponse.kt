/*
 * Gson model for a trading account's asset totals; every amount is a string except total_rebate,
 * which is parsed as an Int.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TradingAssetsResponse(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("entrust_margin")
    val entrust_margin: String,
    @SerializedName("total_transfer_in")
    val total_transfer_in: String,
    @SerializedName("total_transfer_out")
    val total_transfer_out: String,
    @SerializedName("total_rebate")
    val total_rebate: Int,
    @SerializedName("total_earn_in")
    val total_earn_in: String,
    @SerializedName("total_earn_out")
    val total_earn_out: String
)
