/*
 * Gson fills each field from the JSON key of the same name. Only coin_id is parsed as a number, a
 * Long, while every balance, margin, price and total stays a String, so no arithmetic or rounding
 * happens here.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin non-null types do not stop Gson from leaving a field null when its key is missing
 * from the JSON.
 */
data class AssetsStateData(
    @SerializedName("coin_id")
    val coin_id: Long,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("entrust_margin")
    val entrust_margin: String,
    @SerializedName("isolated_position_margin")
    val isolated_position_margin: String,
    @SerializedName("cross_position_margin")
    val cross_position_margin: String,
    @SerializedName("experience")
    val experience: String,
    @SerializedName("cost_price")
    val cost_price: String,
    @SerializedName("total_liquidation_profit")
    val total_liquidation_profit: String,
    @SerializedName("total_transaction_fee")
    val total_transaction_fee: String,
    @SerializedName("total_funding_fee")
    val total_funding_fee: String,
    @SerializedName("total_transfer_in")
    val total_transfer_in: String,
    @SerializedName("total_transfer_out")
    val total_transfer_out: String
)
