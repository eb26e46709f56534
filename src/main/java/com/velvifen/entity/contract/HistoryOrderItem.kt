package com.velvifen.entity.contract

data class HistoryOrderItem(
    val product_id: Long, // 产品id
    val avg_price: String, // 平均成交价
    val created_at: Long, // 创建时间
    val deal_fee: String, // 手续费
    val deal_number: String, // 成交数量
    val finish_at: String, // 完成时间
    val income: String, // 盈亏
    val amount: String, // 成交额
    val ins_type: String, // 产品类型
    val leverage: String, // 杠杆倍数
    val mgn_mode: Int, // 保证金模式
    val number: String, // 委托数量
    val order_buy_or_sell: Int, // 订单方向
    val order_id: String, // 订单id
    val order_mode: Int, // 订单模式
    val order_type: Int, // 订单类型
    val pos_mode: Int, // 持仓模式
    val pos_opt: Int, // 开平仓方向
    val pos_side: String, // 持仓方向
    val price: String, // 委托价格
    val product_name: String, // 产品名称
    val status: Int, // 订单状态
    val trade_ccy: Int, // 交易币种
    val lock_base_amount: String, // base锁定数量
    val lock_quote_amount: String, // quote锁定数量
    val filled_quote_amount: String, // 已成交数量 成交额
    val last_id: String, // 最后一个子订单id
    val last_ts: Long, // 最后一个子订单时间
    val algo_info: List<AlgoInfo> // 策略委托信息
)
