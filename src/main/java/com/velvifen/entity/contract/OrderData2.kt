/*
 * Holds one contract order record as an immutable value: prices, amounts and fees are kept as
 * strings, counts and codes as Int, timestamps as Long, and position_id is the only field that may
 * be null.
 */
package com.velvifen.entity.contract

/**
 * As a data class, its equals, hashCode and copy use every constructor property, so equality
 * compares algo_info element by element.
 */
data class OrderData2(
    val consolidate_order_type: Int,
    val mgn_mode: Int,
    val order_mode: Int,
    val pos_mode: Int,
    val number: Int,
    val amount: String,
    val un_filled_number: Int,
    val deal_number: Int,
    val price: String,
    val status: Int,
    val avg_price: String,
    val income: String,
    val order_buy_or_sell: Int,
    val pos_side: String,
    val order_type: Int,
    val pos_opt: Int,
    val leverage: Int,
    val freeze_amount: String,
    val taker_fee: String,
    val maker_fee: String,
    val created_at: Long,
    val updated_at: Long,
    val finish_at: Long,
    val deal_fee: String,
    val position_id: String?,
    val product_name: String,
    val source: Int,
    val stp: Int,
    val pull_time: Long,
    val state_string: String,
    val change_price: String,
    val bankrupt_price: String,
    val tag_price: String,
    val price_unit: String,
    val cancel_type: Int,
    val trade_ccy: Int,
    val link_stop_id: Int,
    val trade_role: Int,
    val ins_type: String,
    val algo_info: List<AlgoInfo>
)
