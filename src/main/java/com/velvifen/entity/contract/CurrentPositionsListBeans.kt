package com.velvifen.entity.contract

/**
 * Prices, fees and income are Strings, amounts are Ints. margin_ratio is the only var, so it can
 * be set after construction; as a data class field it also changes equals and hashCode.
 */
data class CurrentPositionsListBeans(
    val symbol: String,  //交易对
    val position_id: String,  //持仓ID
    val mgn_mode: Int,  // 保证金类型
    val pos_mode: Int,  //仓位模式
    val user_id: Int,  //用户ID
    val leverage: Int, //杠杆
    val side: String, //多空方向
    val hold_position_amount: Int, //持仓量
    val available_position_amount: Int, //可平总数
    val margin: String,  //保证金
    val lock_close_fee: String, //锁定手续费
    val total_fee: String, //总手续费
    val status: Int,   //状态
    val force_close_price: String, //强平价
    val position_avg_price: String, //持仓均价
    val deal_avg_price: String, //成交均价
    val income: String,   //收益额
    val begin_at: Long,  //开始时间
    val finish_at: Long,  //结束时间
    val close_num: Int,   //锁定平仓之和
    val open_num: Int,  //锁定开仓之和
    val force_num: Int, //锁定强平之和
    val bankrupt_price: String,   //破产价格
    val force_trigger_price: String, //强平触发价
    val adl_num: Int, //锁定ADL之和
    val adl_deal_price: String,   //ADL平仓价
    val funding: String, //当前资金费
    val adl_income: String,        //ADL收益额
    val funding_fee: String, //资金费总计
    val taker_fee: String,    //taker费用
    val maker_fee: String,  //maker费用
    val stop_trigger_info: List<StopTriggerInfo>,  //止盈止损
    var margin_ratio: String
)
