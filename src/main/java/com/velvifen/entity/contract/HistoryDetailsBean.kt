package com.velvifen.entity.contract

/**
 * Gson matches JSON keys to these snake_case names exactly, so renaming a field leaves it unset.
 * Prices and amounts stay strings and are passed on as received.
 */
data class HistoryDetailsBean(
    val product_name: String,//合约名称
    val order_id: Int,//委托编号
    val mgn_mode:  Int,//仓位模式
    val order_mode:Int,   //委托方式
    val pos_mode: Int,  //持仓模式
    val number:Int,  //委托数量
    val un_filled_number: Int,//未成交数量
    val deal_number: Int,//成交数量
    val price:String,//委托价格
    val status: Int,//委托状态
    val avg_price: String,//成交均价
    val income: String,//已实现收益
    val order_buy_or_sell:  Int,// 订单买卖方向
    val pos_side: String,// 持仓方向
    val order_type:Int,//委托单类型
    val pos_opt: Int, //订单持仓方向
    val leverage: Int,//杠杆倍数
    val freeze_amount: String,//冻结保证金
    val created_at: Long, //委托下单时间
    val finish_at: Long, //成交完成/撤单完成时间
    val deal_fee: String,//成交手续费
    val position_id: Int,//仓位ID
    val cancel_type: Int,//撤单类型
    val trade_ccy: Int,//下单币种
    val pos_avg_price: String,//仓位均价
)
