/*
 * Holds one order record as a flat set of read-only constructor properties, with no logic of its
 * own.
 */
package com.velvifen.entity.contract

/**
 * Prices, amounts and pos_side are kept as String, while modes, types, status and the two counts
 * are Int and created_at is Long, so any arithmetic on prices must parse the strings first.
 */
data class AllOrderListBeans (
    val product_name: String,
    val user_id: Int,
    val order_id: String,
    val cl_ord_id: String,
    val mgn_mode: Int,
    val pos_mode: Int,
    val leverage: Int,
    val freeze_amount: String,
    val order_mode:Int,
    val order_type:Int,
    val order_buy_or_sell:Int,
    val pos_side:String,
    val pos_opt:Int,
    val status:Int,
    val number:Int,
    val un_filled_number:Int,
    val price:String,
    val avg_price:String,
    val created_at:Long,
    val tp_trigger_price:String,
    val tp_limit_price:String,
    val tp_price_type:Int,
    val tp_price_compare:Int,
    val sl_trigger_price:String,
    val sl_limit_price:String,
    val sl_price_type:Int,
    val sl_price_compare:Int,
    val trial_price:String,
    val trial_type:Int,
    val trial_amount:String,
    val trial_trigger_price:String,
    val trial_compare:Int,
    val position_id:String,
)
