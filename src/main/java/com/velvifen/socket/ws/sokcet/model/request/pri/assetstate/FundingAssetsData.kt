/*
 * Holds FinanceAssetsData's four fields plus rebate and earn-in and earn-out totals; amounts stay
 * JSON strings, except total_rebate, an Int that Gson only reads from a whole number.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

data class FundingAssetsData(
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
