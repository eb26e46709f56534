package com.velvifen.entity.spot

/**
 * 现货账户的成交历史记录
 */
data class TradeInfo(
    val role: String,
    val pos_side: String,
    val force_position_id: String,
    val income: String,
    val taker_fee: String,
    val maker_fee: String,
    val order_state: String,
    val match_order_id: String,
    val price: String,
    val avg_price: String,
    val fee: String,
    val fee_coin: String,
    val fee_rate: String,
    val margin: String,
    val bill_id: String,
    val symbol: String, // 交易对
    val order_id: String,
    val ins_type: String,
    val filled_amount: String,
    val order_buy_or_sell: Int,
    val base_coin: String,
    val valuate_coin: String,
    val mr_id: Int,
    val created_at: Long,
    val assets_status: Int,
    val order_mode: Int,
    val pos_opt: Int,
    val leverage: Int
)
