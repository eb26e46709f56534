package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean

class UContractFragment : BaseFragment() {
    private lateinit var binding: FragmentContractUBinding
    private var directionIndex = 0
    private var directionSelectIndexFour = 0
    private var modelIndex = 0
    private var oneWayIndex = 0
    private var selectIndexOne = 0
    private var symbolsDetailBean: ContractListDetailsBean? = null
    private var twoWayIndex = 0
    private var entrustIndex = 0
    private var currentPrice: String = ""
    private var oneWayPrice: String = ""
    private var oneWayEntrustPrice: String = ""
    private var twoWayPrice: String = ""
    private var twoWayEntrustPrice: String = ""
    private var posMode = 0

    // 用json object 拼出需要的入参字段，添加止盈止损
    private fun addStopOrderPost(
        price: String, number: String, orderType: Int, leverage: Int, posSide: String,
        type: Int, amount: String, moveType: Int
    ) {
        val addStopOrder = com.alibaba.fastjson.JSONObject()
        val attachAlgo = JSONArray()
        val attach = com.alibaba.fastjson.JSONObject()
        addStopOrder["product_name"] = symbolsDetailBean?.product_name
        /**LG 多头
        ST 空头 */
        addStopOrder["pos_side"] = posSide
        addStopOrder["leverage"] = leverage
        //追多 2追空 1
        addStopOrder["order_buy_or_sell"] = type
        //逐仓1全仓2对应双向持法1/单向持仓2
        addStopOrder["mgn_mode"] = if (modelIndex == 0) 2 else 1
        // 买一方买入多 ，卖出空 1 买入空 卖出多 2
        addStopOrder["pos_mode"] = posMode
        addStopOrder["stop_pos_type"] = 1
        addStopOrder["source"] = 4
        // A positive amount orders by coin (trade_ccy 2) and sends number 0. Otherwise the count
        // of contracts is parsed with toInt(), which throws on decimals or an empty string.
        if (amount.toDouble() > 0) {
            //数量下单方式 1张  2币
            addStopOrder["trade_ccy"] = 2
            addStopOrder["amount"] = amount
            addStopOrder["number"] = 0

        } else {
            //数量下单方式 1张  2币
            addStopOrder["trade_ccy"] = 1
            addStopOrder["amount"] = 0
            addStopOrder["number"] = number.toInt()
        }
        //触发价格类型 1最新成交价 2标记价格  3指数价格
        var tpCompare = if (directionSelectIndexFour == 0) {
            3
        } else if (directionSelectIndexFour == 1) {
            2
        } else {
            1
        }

        // "-1" is sent as the order price when index 0 is selected. Otherwise the entered entrust
        // price is used.
        val preOrdPrice =
            if (oneWayIndex == 0) "-1" else oneWayEntrustPrice
        val slOrdPrice =
            if (twoWayIndex == 0) "-1" else twoWayEntrustPrice
        // 全仓 方向 空多 追多默认止盈
        if (directionIndex == 0) {
            if (oneWayPrice.toDouble() == currentPrice.toDouble()) {
                attach["tp_trigger_price"] = oneWayPrice
                attach["tp_ord_price"] = preOrdPrice
                attach["tp_ord_kind"] = 1
                attach["tp_compare"] = tpCompare
            } else {
                //多方持仓
                if (binding.mTabOne.isSelected) {
                    if (posSide == "LG") {
                        // On this tab a long (LG) trigger above the current price becomes a
                        // stop-loss and one below becomes a take-profit. The three other side and
                        // tab branches flip or repeat this rule.
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        }
                    } else {
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        }
                    }
                } else {
                    //空单持仓
                    if (posSide == "ST") {
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        }
                    } else {
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        }
                    }
                    //全仓 平仓position_id计划委托 选择仓位后 离最新价格最近的
                    viewModel.currentPositionsListBean.value?.let { it ->
                        val list =
                            it.filter { item -> item.product_name == symbolsDetailBean!!.product_name && item.ins_type == "SWAP" }
                        // If several positions with the same product and side match, the last
                        // one's position_id wins. Only the close order (entrustIndex 5) on the
                        // short-holding tab sends it. symbolsDetailBean must be non-null here or
                        // the filter throws.
                        list.forEach {
                            if (it.side == posSide) {
                                if (entrustIndex == 5) {
                                    //平仓单
                                    addStopOrder["position_id"] = it.position_id
                                }
                            }

                        }
                    }
                }
            }
        } else {
            // Take-profit and stop-loss are both always attached here, and they share one
            // trigger-price type.
            attach["tp_trigger_price"] = oneWayPrice
            attach["tp_ord_price"] = preOrdPrice
            attach["tp_ord_kind"] = 1
            attach["tp_compare"] = tpCompare

            attach["sl_trigger_price"] = twoWayPrice
            attach["sl_ord_price"] = slOrdPrice
            attach["sl_compare"] = tpCompare
        }
        // attach_algo is left out entirely when no take-profit or stop-loss field was set.
        if (attach.isNotEmpty()) {
            attachAlgo.add(attach)
            addStopOrder["attach_algo"] = attachAlgo
        }
        // The fastjson JSONObject is a Map, so Gson writes it as a plain object. By default Gson
        // drops null values, so a null product_name is omitted.
        val s = Gson().toJson(addStopOrder)
        viewModel.addStopOrderPost(moveType, s)
    }

    //1 限价 2市价 3 强平
    private fun getOrderType(moveType: Int): Int {
        // A moveType outside 0 to 3 keeps the default 2. moveType 1, 2 and 3 map to 101, 102 and
        // 103.
        var orderType = 2
        if (moveType == 0) {
            orderType = if (entrustIndex == 0) {
                2
            } else if (entrustIndex == 1) {
                1
            } else {
                //止盈止损
                if (selectIndexOne == 0) {
                    5
                } else if (selectIndexOne == 1) {
                    4
                } else {
                    3
                }
            }
        } else if (moveType == 1) {
            orderType = 101
        } else if (moveType == 2) {
            orderType = 102
        } else if (moveType == 3) {
            orderType = 103
        }
        return orderType
    }

}
