/*
 * Carries the trigger and limit prices nested under stop_detail, each bound to its JSON key
 * through Gson's @SerializedName.
 */
package com.velvifen.entity.spot

import com.google.gson.annotations.SerializedName

/**
 * Prices stay Strings and the two compare fields are Int codes. The stop_id key repeats one also
 * read into StopCurrentPositionListBean.
 */
data class StopDetail(
    @SerializedName("stop_id")
    val stopId: String,
    @SerializedName("tp_trigger_price")
    val tpTriggerPrice: String,
    @SerializedName("tp_limit_price")
    val tpLimitPrice: String,
    @SerializedName("sl_trigger_price")
    val slTriggerPrice: String,
    @SerializedName("sl_limit_price")
    val slLimitPrice: String,
    @SerializedName("sl_price_compare")
    val slPriceCompare: Int,
    @SerializedName("tp_price_compare")
    val tpPriceCompare: Int
)
