/*
 * Holds one spot order as read from JSON. Each property takes its value from the snake_case key
 * named in its @SerializedName annotation, so a Kotlin property can be renamed freely but the
 * annotation string must match the payload key exactly. Quantities, prices, fees and income are
 * kept as String, while modes, direction, status and source are Int codes and the two times are
 * Long.
 */
package com.velvifen.entity.spot

import com.google.gson.annotations.SerializedName

/**
 * Amounts stay as text, so any arithmetic needs them parsed first; for example, number "1.5" and
 * dealNumber "0.5" must become decimals before the remaining 1.0 can be found. The nested
 * stopDetail is filled through its own class. If Gson builds this class and a key is missing from
 * the JSON, that property keeps the JVM default (null or 0) despite its non-null type.
 */
data class Order(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("cl_ord_id")
    val clOrdId: String,                // 用户自定义ID
    @SerializedName("pos_side")
    val posSide: String,                // 持仓方向
    @SerializedName("number")
    val number: String,                 // 下单数量
    @SerializedName("deal_number")
    val dealNumber: String,             // 成交数量
    @SerializedName("price")
    val price: String,                  // 下单价格
    @SerializedName("avg_price")
    val avgPrice: String,               // 成交均价
    @SerializedName("deal_fee")
    val dealFee: String,                // 交易手续费
    @SerializedName("fee_coin")
    val feeCoin: String,                // 手续费币种
    @SerializedName("income")
    val income: String,                 // 损益
    @SerializedName("ins_type")
    val insType: String,
    @SerializedName("freeze_amount")
    val freezeAmount: String,           // 冻结金额
    @SerializedName("base_coin")
    val baseCoin: String,               // 基础币种
    @SerializedName("valuate_coin")
    val valuateCoin: String,            // 计价币种
    @SerializedName("mgn_mode")
    val mgnMode: Int,                   // 保证金模式
    @SerializedName("order_mode")
    val orderMode: Int,                 // 订单模式
    @SerializedName("pos_mode")
    val posMode: Int,                   // 仓位模式
    @SerializedName("order_type")
    val orderType: Int,                 // 订单类型
    @SerializedName("order_operation_method")
    val orderOperationMethod: Int,      // 订单操作方式
    @SerializedName("pos_opt")
    val posOpt: Int,                    // 仓位操作方式
    @SerializedName("leverage")
    val leverage: Int,                  // 杠杆
    @SerializedName("order_buy_or_sell")
    val orderBuyOrSell: Int,            // 订单买卖方向
    @SerializedName("status")
    val status: Int,                    // 订单状态
    @SerializedName("source")
    val source: Int,                    // 订单来源
    @SerializedName("stop_id")
    val stopId: String,
    @SerializedName("stop_detail")
    val stopDetail: StopDetail,
    @SerializedName("created_at")
    val createdAt: Long,                // 下单时间戳
    @SerializedName("finish_at")
    val finishAt: Long,                 // 完成时间戳
)
