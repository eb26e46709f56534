/*
 * Holds the state of one plan order as Gson maps it to and from a JSON object. Each
 * @SerializedName repeats its property's snake_case name, so the JSON keys stay fixed even if a
 * property is renamed. Every property is a val and none has a default, so every field must be
 * given when the class is built in code.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri.planstate

import com.google.gson.annotations.SerializedName

/**
 * Prices, trigger prices, amounts and pos_side are strings, while the modes, types, statuses and
 * compare fields are integer codes whose meanings are not defined here. The tp_, sl_ and trial_
 * groups each combine prices with an integer type and compare code.
 */
data class PlanStateData(
    @SerializedName("product_name")
    val product_name: String,
    @SerializedName("user_id")
    val user_id: Long,
    @SerializedName("order_id")
    val order_id: String,
    @SerializedName("cl_ord_id")
    val cl_ord_id: String,
    @SerializedName("mgn_mode")
    val mgn_mode: Int,
    @SerializedName("pos_mode")
    val pos_mode: Int,
    @SerializedName("leverage")
    val leverage: Int,
    @SerializedName("freeze_amount")
    val freeze_amount: String,
    @SerializedName("order_mode")
    val order_mode: Int,
    @SerializedName("order_type")
    val order_type: Int,
    @SerializedName("order_buy_or_sell")
    val order_buy_or_sell: Int,
    @SerializedName("pos_side")
    val pos_side: String,
    @SerializedName("pos_opt")
    val pos_opt: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("un_filled_number")
    val un_filled_number: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("avg_price")
    val avg_price: String,
    @SerializedName("created_at")
    val created_at: Long,
    @SerializedName("tp_trigger_price")
    val tp_trigger_price: String,
    @SerializedName("tp_limit_price")
    val tp_limit_price: String,
    @SerializedName("tp_price_type")
    val tp_price_type: Int,
    @SerializedName("tp_price_compare")
    val tp_price_compare: Int,
    @SerializedName("sl_trigger_price")
    val sl_trigger_price: String,
    @SerializedName("sl_limit_price")
    val sl_limit_price: String,
    @SerializedName("sl_price_type")
    val sl_price_type: Int,
    @SerializedName("sl_price_compare")
    val sl_price_compare: Int,
    @SerializedName("trial_price")
    val trial_price: String,
    @SerializedName("trial_type")
    val trial_type: Int,
    @SerializedName("trial_trigger_price")
    val trial_trigger_price: String,
    @SerializedName("trial_compare")
    val trial_compare: Int,
    @SerializedName("trial_amount")
    val trial_amount: String,
)
