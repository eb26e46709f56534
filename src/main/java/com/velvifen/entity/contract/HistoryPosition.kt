/*
 * Holds one position record read by Gson. Its property names equal the JSON keys, so renaming a
 * property breaks the mapping unless an annotation is added.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * Prices, income, fees and funding are strings rather than numbers. open_num and adl_number read
 * the keys max_open_num and adl_num.
 */
data class HistoryPosition(
    val product_name: String,
    val mgn_mode: Int,
    val leverage: Int,
    val position_id: Long,
    val pos_mode: Int,
    val created_at: Long,
    val open_avg_price: String,
    val close_avg_price: String,
    val force_trigger_price: String,
    val force_close_price: String,
    val side: String,
    val status: Int,
    val income: String,
    val total_fee: String,
    val funding: String,
    val funding_fee: String,
    val ins_type: String,
    @SerializedName("max_open_num")
    val open_num: Int,
    val close_num: Int,
    val force_num: Int,
    @SerializedName("adl_num")
    val adl_number: Int,
    val finish_at: Long,
    val last_id: String,
    val last_ts: Long,
    val hold_position_amount: Int
)
