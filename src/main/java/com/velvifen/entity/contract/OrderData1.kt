/*
 * Holds one contract order as Gson reads it from JSON, keeping amounts, prices and fees as strings
 * and times as longs. Only state is renamed: it is filled from the JSON key status, while every
 * other property uses its own name as the key.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare every property, including the algo_info list
 * contents. Gson does not run Kotlin's null checks, so a key missing from the JSON can leave a
 * non-null property such as algo_info or price holding null.
 */
data class OrderData1(

    val consolidate_order_type: Int, //整合资金合约使用的类型
    val order_type: Int,                          // 委托类型
    val order_buy_or_sell: Int,                 // 买卖方向
    val product_id: Int,                              //币种对id
    val product_name: String,                         // 商品名
    val base_coin: Int,                              // 基准币种
    val valuate_coin: Int,                               // 计价币种
    val lock_base_amount: String,             // 已冻结基准币种数量
    val lock_quote_amount: String,                     // 已冻结计价币种数量
    val filled_quote_amount: String,                  // 已成交计价币种数量
    val price: String,                        // 委托价格
    val filled_amount: String,                // 成交数量
    val deal_number: String,
    val filled_fee: String,               // 成交手续费
    val filled_avg: String,                  // 成交均价
    val created_at: Long,                          // 委托时间
    val updated_at: Long,                        // 最后更新时间
    val finish_at: Long,                                // 完成时间
    @SerializedName(value = "status")
    val state: Int,                             // 委托单状态
    val un_filled_amount: String,                       // 剩余成交数量
    val taker: String,                                  //吃单手续费
    val maker: String,                //挂单手续费
    val order_state: String,                            //订单状态
    val source: Int,                            //请求来源
    val cancel_type: Int,                       //是否是主动取消
    val trade_ccy: Int,                         //币种对
    val trade_role: Int,                        //taker或者maker
    val algo_info: List<AlgoInfo>,
    val ins_type: String,
    val is_experience_account: String,
    val expire_time: Long,
)
