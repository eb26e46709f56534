/*
 * Holds one position-state record decoded by Gson, with each property bound to its snake_case JSON
 * key through @SerializedName. Prices, margin, fees, income and funding are kept as String rather
 * than a numeric type, so callers must parse them before doing arithmetic. Modes, counts and
 * status are Int, while the user id and the begin and finish values are Long.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.positionstate

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class reflectively without calling its constructor, so a key missing from the
 * payload leaves a non-null String property null and an Int or Long property zero.
 */
data class PositionStateData(
    @SerializedName("product_name")
    val product_name: String,
    @SerializedName("position_id")
    val position_id: String,
    @SerializedName("mgn_mode")
    val mgn_mode: Int,
    @SerializedName("pos_mode")
    val pos_mode: Int,
    @SerializedName("user_id")
    val user_id: Long,
    @SerializedName("leverage")
    val leverage: Int,
    @SerializedName("side")
    val side: String,
    @SerializedName("hold_position_amount")
    val hold_position_amount: Int,
    @SerializedName("margin")
    val margin: String,
    @SerializedName("total_fee")
    val total_fee: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("force_close_price")
    val force_close_price: String,
    @SerializedName("position_avg_price")
    val position_avg_price: String,
    @SerializedName("deal_avg_price")
    val deal_avg_price: String,
    @SerializedName("income")
    val income: String,
    @SerializedName("begin_order_id")
    val begin_order_id: String,
    @SerializedName("begin_at")
    val begin_at: Long,
    @SerializedName("finish_at")
    val finish_at: Long,
    @SerializedName("close_num")
    val close_num: Int,
    @SerializedName("open_num")
    val open_num: Int,
    @SerializedName("force_num")
    val force_num: Int,
    @SerializedName("bankrupt_price")
    val bankrupt_price: String,
    @SerializedName("force_trigger_price")
    val force_trigger_price: String,
    @SerializedName("adl_num")
    val adl_num: Int,
    @SerializedName("adl_deal_price")
    val adl_deal_price: String,
    @SerializedName("funding")
    val funding: String,
    @SerializedName("adl_income")
    val adl_income: String,
    @SerializedName("funding_fee")
    val funding_fee: String
)
