/*
 * Holds one contract order record, including its take-profit/stop-loss strategy fields, trigger
 * prices, fees and timestamps. Prices, amounts and fees are kept as String, the type and status
 * codes as Int, and the times as Long.
 */
package com.velvifen.entity.contract

/**
 * Only pos_side ("LG") and leverage (1) have defaults, so a caller may stop after updated_at. The
 * generated equals and copy cover every field.
 */
data class OrderData3(
    val algo_ord_id: String,//止盈止损策略委托id
    val algo_ord_type:Int,//止盈止损策略类型
    val amount: String,
    val algo_info: List<AlgoInfo>,
    val cancel_type: Int,
    val consolidate_order_type: Int,
    val created_at: Long,
    val fin_trigger_ord_id: Int,
    val fin_trigger_price:String,
    val fin_trigger_type: Int,
    val finish_at: Long,
    val from_ord_id: Int,
    val ins_type:String,
    val link_ord_ids: String,
    val maker_fee: String,
    val mgn_mode: Int,//保证金类型
    val number: String,
    val order_buy_or_sell: Int,   // 买卖方向
    val order_id: String,
    val plan_price:String,
    val plan_price_compare:Int, //委托触发价与市场价大小逻辑
    val plan_trigger_price:String, //计划委托触发价格
    val pos_mode: Int,
    val pos_opt:Int, //开平方式
    val position_id: String,
    val price: String,
    val product_id: Int,
    val product_name: String,
    val source: Int,
    val status: Int,
    val stop_pos_type: Int,
    val taker_fee: String,
    val tp_ord_id: Long,
    val trade_ccy: Int,
    val trade_role: Int,
    val trial_amount: String,
    val trial_his_price:String,
    val trial_price: String,
    val trial_trigger_price: String,
    val trial_type: Int,
    val updated_at: Long,
    val pos_side: String="LG",
    val leverage: Int=1,
)
