/*
 * Holds one entry of a list as Gson reads it from JSON. Each property is bound to its snake_case
 * key by @SerializedName, and the nested stop_detail object is parsed into a StopDetail. The class
 * carries plain data, with no behaviour or shared state.
 */
package com.velvifen.entity.spot

import com.google.gson.annotations.SerializedName

/**
 * Quantities, prices, fees and coins are Strings, so they keep the exact text the JSON sends, and
 * any arithmetic must parse them first. Mode, type, side, status and source codes are Ints, and
 * created_at and finish_at are Longs. As a data class, its equality and hash cover every property,
 * including stopDetail, which is compared field by field.
 */
data class StopCurrentPositionListBean(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("cl_ord_id")
    val clOrdId: String,
    @SerializedName("pos_side")
    val posSide: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("deal_number")
    val dealNumber: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("avg_price")
    val avgPrice: String,
    @SerializedName("deal_fee")
    val dealFee: String,
    @SerializedName("fee_coin")
    val feeCoin: String,
    @SerializedName("income")
    val income: String,
    @SerializedName("ins_type")
    val insType: String,
    @SerializedName("freeze_amount")
    val freezeAmount: String,
    @SerializedName("base_coin")
    val baseCoin: String,
    @SerializedName("valuate_coin")
    val valuateCoin: String,
    @SerializedName("mgn_mode")
    val mgnMode: Int,
    @SerializedName("order_mode")
    val orderMode: Int,
    @SerializedName("pos_mode")
    val posMode: Int,
    @SerializedName("order_type")
    val orderType: Int,
    @SerializedName("order_operation_method")
    val orderOperationMethod: Int,
    @SerializedName("pos_opt")
    val posOpt: Int,
    @SerializedName("leverage")
    val leverage: Int,
    @SerializedName("order_buy_or_sell")
    val orderBuyOrSell: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("source")
    val source: Int,
    @SerializedName("stop_id")
    val stopId: String,
    @SerializedName("stop_detail")
    val stopDetail: StopDetail,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("finish_at")
    val finishAt: Long
)
