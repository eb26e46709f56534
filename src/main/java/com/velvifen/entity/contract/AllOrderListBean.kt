package com.velvifen.entity.contract

//全部订单，未成交，已成交，计划委托，带止盈止损
data class AllOrderListBean(
    val order_id: Long,
    val product_name: String,
    val mgn_mode: Int, //保证金模式
    val pos_mode: Int, //持仓模式
    val pos_opt:Int ,// 开平仓类型
    val order_type: Int, // 委托类型
    val leverage: Int, //杠杆
    val created_at: Long,

    val pos_side: String, // 持仓方向
    val order_buy_or_sell: Int, //买卖方向
    val number: String, // 数量
    val deal_number: String, // 成交数量
    val avg_price: String, // 均价
    val price: String, // 委托价格

    val trade_ccy: String, //币种
    val ins_type: String,// 交易类别
    val status: Int, // 订单状态
    val tp_trigger_price: String,//止盈触发价格
    val tp_ord_price: String,//止盈委托价格
    val tp_ord_kind: Int,//止盈委托方式类型
    val tp_compare: Int,//止盈触发条件
    val sl_trigger_price: String, //止损触发价格
    val sl_ord_price: String,//止损委托价格
    val sl_compare: Int,//止损触发条件
    val sl_price_type: Int,//止损委托方式类型

    val actual_price:String,     //实际成交价
    val trial_amount:String,     //挂单数量
    val trial_type:Int,          //试算类型
    val trial_trigger_price:String,    //试算触发价格
    val trial_price:String ,    //订单价格
    val plan_price_compare:Int,   //订单触发类型
    val plan_trigger_price:String,  //计划触发价格
    val plan_price:String,     //订单价格
    val un_filled_number:String  //未成交数量

)
