package com.velvifen.entity.contract

/**
 * Property names match the JSON keys as written, so renaming one breaks Gson mapping unless a
 * SerializedName is added. Amounts arrive as strings for callers to parse. Gson can leave a
 * non-null field null when its key is absent.
 */
data class BillItem(
    val bill_id: String,                 //账单ID
    val product_id: Long,                //币种ID
    val product_name: String,            //币种名称
    val order_id: String,                //订单ID
    val mr_id: Long,
    val position_id: String,             //仓位ID
    val mgn_mode: Int,                   //保证金类型
    val role: String,
    val assets_status: Int,              //资产状态
    val order_state: String,             //订单状态
    val order_mode: Int,                 //订单方式
    val pos_side: String,                //仓位方向
    val pos_opt: Int,                    //仓位操作
    val match_order_id: Long,            //撮合订单ID
    val filled_amount: String,           //成交数量
    val price: String,                   //价格
    val fee: String,                     //手续费
    val margin: String,                  //保证金
    val leverage: Int,                   //杠杆倍数
    val force_position_id: String,       //强平仓位ID
    val income: String,                  //收益
    val taker_fee: String,               //吃单手续费
    val maker_fee: String,               //挂单手续费
    val order_buy_or_sell: Int,          //买卖方向
    val order_type: Int,                 //订单类型
    val created_at: Long,                //创建时间
    val ins_type: String,
    val diff_seconds: Boolean,
    val experience_assets: String        //体验金
)
