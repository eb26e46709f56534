/*
 * Holds one historical algo order as a Gson-mapped record, carrying its product, side and position
 * settings, trigger and trial values, timestamps and a list of AlgoInfo entries, with numeric and
 * text values kept as the strings or ints they arrive as.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key order_id into algo_ord_id, and every other property uses its own
 * snake_case name as its key. The defaults for leverage and income apply only when Kotlin code
 * calls the constructor without those arguments.
 */
data class HistoryAlgoOrderItem(
    @SerializedName("order_id")
    val algo_ord_id: String,
    val link_ord_ids: String,
    val tp_ord_id: String,
    val product_id: Long,
    val product_name: String,
    val ins_type: String,
    val algo_ord_type: Int,
    val trade_ccy: Int,
    val number: String,
    val amount: String,
    val price: String,
    val state: Int,
    val order_buy_or_sell: Int,
    val mgn_mode: Int,
    val pos_mode: Int,
    val pos_side: String,
    val pos_opt: Int,
    val stop_pos_type: Int,
    val created_at: Long,
    val updated_at: String,
    val finish_at: String,
    val position_id: Long,
    val source: Int,
    val cancel_type: Int,
    val fin_trigger_type: Int,
    val fin_trigger_price: String,
    val fin_trigger_ord_id: Long,
    val from_ord_id: Long,
    val trial_his_price: String,
    val trial_price: String,
    val trial_amount: String,
    val trial_type: Int,
    val trial_trigger_price: String,
    val plan_price_compare: Int,
    val plan_trigger_price: String,
    val plan_price: String,
    val trade_role: Int,
    val leverage: String = "5",
    val income: String = "56",
    val algo_info: List<AlgoInfo>,
    val last_id: String,
    val last_ts: Long,
)
