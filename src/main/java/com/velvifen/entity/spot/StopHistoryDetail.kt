/*
 * Holds one stop record that Gson fills from JSON, mapping each snake_case key to a field through
 * @SerializedName; the four prices stay as strings.
 */
package com.velvifen.entity.spot

import com.google.gson.annotations.SerializedName

/**
 * Both compare fields are plain Ints, and nothing here checks their range.
 */
data class StopHistoryDetail(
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
