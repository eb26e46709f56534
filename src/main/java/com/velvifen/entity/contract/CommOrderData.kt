/*
 * Holds one order record and turns it into the EntrustOrder entries that the kline widget draws as
 * order lines. toEntrustOrderList first branches on ins_type: "SPOT" versus any other value. It
 * then picks a side and branches on consolidate_order_type. For take-profit/stop-loss orders it
 * reads only the first element of algo_info. Every entry gets a label, a quantity, a price, a
 * side, the same two theme colors and a back-reference to this record. For contracts the quantity
 * comes from EntrustDataManager, called once per conversion, and no state is kept between calls.
 */
package com.velvifen.entity.contract

import android.content.Context
import android.util.Log
import com.velvifen.R
import com.velvifen.manager.EntrustDataManager
import com.velvifen.widget.kline.EntrustOrder
import com.velvifen.widget.kline.OrderSide
import java.math.BigDecimal

data class CommOrderData(
    val product_name: String,
    val order_id: String,
    val mgn_mode: Int,
    val pos_side: String = "LG",
    val algo_info: List<com.velvifen.entity.contract.AlgoInfo>,
    val algo_ord_type: Int,//算法订单类型
    val amount: String,// 委托数量
    val avg_price: String,//成交均价
    val consolidate_order_type: Int,//合约委托类型
    val created_at: Long, //创建时间戳
    val deal_fee: String, //成交手续费
    val expire_time: Long, //过期时间戳
    val filled_quote_amount: String,//成交额
    val fin_trigger_ord_id: Long, //触发的止盈止损计划委托订单ID
    val fin_trigger_price: String, //止盈止损触发价格
    val fin_trigger_type: Int, //止盈止损触发类型
    val finish_at: Long, //订单完结时间戳
    val income: String, //收益
    val ins_type: String, //产品类型
    val is_experience_account: Boolean, //是否为体验金委托
    val leverage: Int, //杠杆倍数
    val lock_base_amount: String, //冻结的标的货币金额
    val lock_quote_amount: String,//冻结的计价货币金额
    val number: String, //委托数量
    val order_buy_or_sell: Int, //委托类型 1为买入，其他为卖出
    val order_mode: Int, //委托模式
    val order_type: Int, //委托渠道
    val plan_price: String, //计划委托价格
    val plan_price_compare: Int, //计划委托触发逻辑
    val plan_trigger_price: String, //计划委托触发价格
    val pos_mode: Int, //仓位模式
    val pos_opt: Int, //仓位操作类型
    val position_id: String, //仓位id
    val price: String, //委托价格
    val status: Int, //委托状态
    val stop_pos_type: Int, //止盈止损委托类型
    val trial_amount: String, //试仓委托数量
    val trial_price: String, //试仓价格
    val trial_trigger_price: String, //试仓触发价格
    val trial_type: Int,  //试仓类型
    val updated_at: Long //最后修改时间戳
) {
    /**
     * 转换为订单类
     */
    fun toEntrustOrderList(context: Context): MutableList<EntrustOrder> {
        // A fresh list is built on each call and may come back empty. This happens, for example,
        // when algo_info is empty for a TP/SL order, when both trigger prices are missing or not
        // positive, or when a contract's consolidate_order_type is outside 1 to 5.
        val list = mutableListOf<EntrustOrder>()

        // Both colors are resolved once per call from the given context and shared by every entry,
        // so the entries follow that context's theme.
        val entrustRoundColor = context.getColor(R.color.colorBgPrimary) //委托背景颜色
        val entrustTextColor = context.getColor(R.color.colorTextPrimary) //委托文本颜色

        // This is an exact, case-sensitive match. Every other ins_type, including "SWAP", an empty
        // string or an unknown value, takes the contract branch below.
        if (ins_type == "SPOT") {
            //现货合约
            if (order_buy_or_sell == 1) {
                //买入
                val orderSide = OrderSide.BUY
                // For a spot buy, types 1 and 2 build identical entries: the label comes from
                // getOrderTypeStr, the quantity is lock_base_amount and the line sits at price.
                // Any other type value falls into else and is treated as a TP/SL order.
                when (consolidate_order_type) {
                    1 -> list.add(
                        EntrustOrder(
                            getOrderTypeStr(context, consolidate_order_type),
                            lock_base_amount.toDouble(),
                            price.toDouble(),
                            orderSide,
                            entrustRoundColor,
                            entrustTextColor,
                            this
                        )
                    )

                    2 -> list.add(
                        EntrustOrder(
                            getOrderTypeStr(context, consolidate_order_type),
                            lock_base_amount.toDouble(),
                            price.toDouble(),
                            orderSide,
                            entrustRoundColor,
                            entrustTextColor,
                            this
                        )
                    )

                    else -> {
                        // Only algo_info[0] is read; further elements are ignored. An empty list
                        // adds nothing, so the method returns an empty list for this order.
                        if (algo_info.isNotEmpty()) {
                            val tpslInfo = algo_info[0]
                            // The take-profit and stop-loss checks are independent, so one record
                            // can yield two entries: one labelled profit and one labelled loss.
                            if (tpslInfo.tp_trigger_price != null) {

                                val profit_price = tpslInfo.tp_trigger_price
                                // 只有触发价大于0时才显示
                                var isValidTp = false
                                // Parsing with BigDecimal serves as a validity gate. A non-numeric
                                // trigger price throws, the exception is caught and printed, and
                                // isValidTp stays false, so the entry is skipped instead of
                                // crashing the conversion.
                                try {

                                    val valueTp = BigDecimal(profit_price)

                                    // compareTo is used instead of equals, so "0", "0.00" and
                                    // negative values are all rejected, while "1850.5" passes.
                                    // equals would treat "0.00" as different from BigDecimal.ZERO
                                    // because of scale.
                                    isValidTp = valueTp.compareTo(BigDecimal.ZERO) > 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (isValidTp) {
                                    // TP/SL entries use amount as the quantity, not
                                    // lock_base_amount as types 1 and 2 do. The line is placed at
                                    // the trigger price, not at price.
                                    list.add(
                                        EntrustOrder(
                                            context.getString(R.string.text_profit),
                                            amount.toDouble(),
                                            profit_price.toDouble(),
                                            orderSide,
                                            entrustRoundColor,
                                            entrustTextColor, this
                                        )
                                    )
                                }

                            }
                            // The stop-loss follows the same gate as the take-profit: it is
                            // skipped when null, when unparseable, or when zero or below.
                            if (tpslInfo.sl_trigger_price != null) {
                                val loss_price = tpslInfo.sl_trigger_price
                                var isValidSl = false
                                try {
                                    val valueSl = BigDecimal(loss_price)
                                    isValidSl = valueSl.compareTo(BigDecimal.ZERO) > 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (isValidSl) {
                                    list.add(
                                        EntrustOrder(
                                            context.getString(R.string.text_loss),
                                            amount.toDouble(),
                                            loss_price.toDouble(),
                                            orderSide,
                                            entrustRoundColor,
                                            entrustTextColor,
                                            this
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
            } else {
                //卖出
                val orderSide = OrderSide.SELL
                // The sell branch mirrors the buy branch with OrderSide.SELL. Any
                // order_buy_or_sell value other than 1, including 0 or 2, lands here.
                when (consolidate_order_type) {
                    1 -> list.add(
                        EntrustOrder(
                            getOrderTypeStr(context, consolidate_order_type),
                            lock_base_amount.toDouble(),
                            price.toDouble(),
                            orderSide,
                            entrustRoundColor,
                            entrustTextColor,
                            this
                        )
                    )

                    2 -> list.add(
                        EntrustOrder(
                            getOrderTypeStr(context, consolidate_order_type),
                            lock_base_amount.toDouble(),
                            price.toDouble(),
                            orderSide,
                            entrustRoundColor,
                            entrustTextColor,
                            this
                        )
                    )

                    else -> {
                        // As in the buy branch, only the first algo entry is read, and an empty
                        // list produces no entry.
                        if (algo_info.isNotEmpty()) {
                            val data = algo_info[0]
                            if (data.tp_trigger_price != null) {
                                val profit_price = data.tp_trigger_price
                                var isValidTp = false
                                // An unparseable take-profit price is caught here and leaves
                                // isValidTp false, so that entry is dropped.
                                try {

                                    val valueTp = BigDecimal(profit_price)
                                    isValidTp = valueTp.compareTo(BigDecimal.ZERO) > 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (isValidTp) {
                                    list.add(
                                        EntrustOrder(
                                            context.getString(R.string.text_profit),
                                            amount.toDouble(),
                                            profit_price.toDouble(),
                                            orderSide,
                                            entrustRoundColor,
                                            entrustTextColor,
                                            this
                                        )
                                    )
                                }
                            }
                            if (data.sl_trigger_price != null) {
                                val loss_price = data.sl_trigger_price
                                var isValidSl = false
                                // An unparseable stop-loss price is caught here and leaves
                                // isValidSl false, so only the take-profit entry, if any, remains.
                                try {

                                    val valueSl = BigDecimal(loss_price)
                                    isValidSl = valueSl.compareTo(BigDecimal.ZERO) > 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (isValidSl) {
                                    list.add(
                                        EntrustOrder(
                                            context.getString(R.string.text_loss),
                                            amount.toDouble(),
                                            loss_price.toDouble(),
                                            orderSide,
                                            entrustRoundColor,
                                            entrustTextColor,
                                            this
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }


        } else {
            //合约
            val isUContract = ins_type == "SWAP"  //true U本位合约,false币本位合约
            // true 做多，false 做空
            val isLong = pos_side == "LG"
            // For contracts the side comes from pos_side, not from order_buy_or_sell. "LG" gives
            // BUY, and every other value, including unexpected ones, gives SELL.
            val orderSide = if (isLong) OrderSide.BUY else OrderSide.SELL
            Log.i("jdoe","number--->>>"+ number +"-----avg_price-->>"+avg_price+"----product_name---->>>"+product_name)
            // The contract quantity is derived from number and price for product_name. It uses the
            // U-based conversion when ins_type is "SWAP" and the coin-based one otherwise. It is
            // computed once before the when and reused by every case, including TP/SL, so it runs
            // even when no entry is added.
            val contractNum =
                if (isUContract) EntrustDataManager.getUContractNumber(
                    number, price, product_name, false
                ) else EntrustDataManager.getBContractNum(number, price, product_name, false)

            // Unlike the spot branches, this when has explicit cases 1 to 5 and no else. Any other
            // consolidate_order_type adds nothing.
            when (consolidate_order_type) {
                1 -> list.add(
                    EntrustOrder(
                        getOrderTypeStr(context, consolidate_order_type),
                        contractNum.toDouble(),
                        price.toDouble(),
                        orderSide,
                        entrustRoundColor,
                        entrustTextColor,
                        this
                    )
                )
                // Type 2 builds the same entry as type 1: the label from getOrderTypeStr, the
                // converted contractNum and the line at price.
                2 -> list.add(
                    EntrustOrder(
                        getOrderTypeStr(context, consolidate_order_type),
                        contractNum.toDouble(),
                        price.toDouble(),
                        orderSide,
                        entrustRoundColor,
                        entrustTextColor,
                        this
                    )
                )

                // Case 3 is the contract TP/SL order. It follows the spot gate logic, but the
                // quantity is contractNum rather than amount.
                3 -> {
                    if (algo_info.isNotEmpty()) {
                        val data = algo_info[0]
                        if (data.tp_trigger_price != null) {

                            val profit_price = data.tp_trigger_price
                            var isValidTp = false
                            // A trigger price that fails to parse is swallowed here. isValidTp
                            // stays false and the take-profit line is not drawn.
                            try {

                                val valueTp = BigDecimal(profit_price)
                                isValidTp = valueTp.compareTo(BigDecimal.ZERO) > 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (isValidTp) {
                                list.add(
                                    EntrustOrder(
                                        context.getString(R.string.text_profit),
                                        contractNum.toDouble(),
                                        profit_price.toDouble(),
                                        orderSide,
                                        entrustRoundColor,
                                        entrustTextColor,
                                        this
                                    )
                                )
                            }


                        }
                        // A null, unparseable or non-positive stop-loss price adds nothing. A
                        // valid one adds a loss entry alongside any profit entry.
                        if (data.sl_trigger_price != null) {
                            val loss_price = data.sl_trigger_price
                            var isValidSl = false
                            try {
                                val valueSl = BigDecimal(loss_price)
                                isValidSl = valueSl.compareTo(BigDecimal.ZERO) > 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The loss entry shares contractNum and orderSide with the profit
                            // entry, so both lines show the same quantity and direction.
                            if (isValidSl) {
                                list.add(
                                    EntrustOrder(
                                        context.getString(R.string.text_loss),
                                        contractNum.toDouble(),
                                        loss_price.toDouble(),
                                        orderSide,
                                        entrustRoundColor,
                                        entrustTextColor,
                                        this
                                    )
                                )
                            }


                        }
                    }
                }

                4 -> list.add(
                    EntrustOrder(
                        getOrderTypeStr(context, consolidate_order_type),
                        contractNum.toDouble(),
                        plan_trigger_price.toDouble(),
                        orderSide,
                        entrustRoundColor,
                        entrustTextColor,
                        this
                    )
                )

                // Trial orders are drawn at trial_price. As with the other cases, a non-numeric
                // value throws rather than being skipped.
                5 -> list.add(
                    EntrustOrder(
                        getOrderTypeStr(context, consolidate_order_type),
                        contractNum.toDouble(),
                        trial_price.toDouble(),
                        orderSide,
                        entrustRoundColor,
                        entrustTextColor,
                        this
                    )
                )

            }

        }


        // For any single record the list holds at most two entries, and only a TP/SL order can
        // produce two. Callers get a mutable list they may extend or merge with other orders'
        // entries.
        return list
    }

}
