package com.velvifen.ui.trade

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse

class BContractFragment : BaseFragment() {

    lateinit var binding: FragmentBBinding

    var entrustIndex: Int = 0

    var currentPrice: String = ""
    private var oneWayPrice: String = ""
    private var oneWayEntrustPrice: String = ""
    private var twoWayPrice: String = ""
    private var twoWayEntrustPrice: String = ""
    var oneWayIndex = 0
    var twoWayIndex = 0
    var directionIndex: Int = 0
    var directionSelectIndexFour = 0
    private var modelIndex: Int = 0
    var posMode: Int = 0 //1单向 2双向


    var symbolsDetailBean: BaseContractListResponse? = null
    var selectIndexOne: Int = 0

    /**
     * Builds the stop-order body and posts it with moveType. Trigger and entrust prices come from
     * the fields, not the price argument.
     */
    private fun addStopOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int
    ) {
        val attachAlgoArray = JSONArray()
        val attachAlgoItem = JSONObject()
        val closeLorderMap = JSONObject()
        closeLorderMap["product_name"] = symbolsDetailBean?.product_name
        closeLorderMap["pos_side"] = posSide
        closeLorderMap["leverage"] = leverage
        closeLorderMap["order_buy_or_sell"] = type//1买多 2买空
        closeLorderMap["mgn_mode"] = if (modelIndex == 0) 2 else 1//1全仓 2逐仓
        closeLorderMap["pos_mode"] = posMode//1单向 2双向
        closeLorderMap["stop_pos_type"] = 1//1部分 2全部
        closeLorderMap["source"] = 4
        // amount must parse as a Double and, when not positive, number must parse as an Int.
        // Otherwise a NumberFormatException is thrown before anything is posted. A positive amount
        // wins over number.
        if (amount.toDouble() > 0) {
            closeLorderMap["trade_ccy"] = 2//1币2u
            closeLorderMap["amount"] = amount
            closeLorderMap["number"] = 0
        } else {
            closeLorderMap["trade_ccy"] = 1//1币2u
            closeLorderMap["amount"] = 0
            closeLorderMap["number"] = number.toInt()
        }
        // This local shadows the twoWayPrice field. The field is read through this.twoWayPrice
        // further down.
        var Price = "-1" //委托价格
        var twoWayPrice = "-1" //委托价格
        var tpCompare = 0
        tpCompare = if (directionSelectIndexFour == 0) {
            3//市场指数
        } else if (directionSelectIndexFour == 1) {
            2//合理指数
        } else {
            1//最新价格
        }
        // An index of 0 sends "-1" in place of an entrust price.
        if (oneWayIndex == 0) {
            Price = "-1"
        } else {
            Price = oneWayEntrustPrice
        }
        if (twoWayIndex == 0) {
            twoWayPrice = "-1"
        } else {
            twoWayPrice = twoWayEntrustPrice
        }
        if (directionIndex == 0) {
            //单向止盈
            if (oneWayPrice.toDouble() == currentPrice.toDouble()) {
                attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                attachAlgoItem["tp_ord_price"] = Price
                attachAlgoItem["tp_ord_kind"] = 1
                attachAlgoItem["tp_compare"] = tpCompare
            } else {
                // Above/below maps to stop-loss or take-profit by tab and side. Selected tab: LG
                // above is sl, other sides above are tp. Unselected tab: ST above is sl, other
                // sides above are tp. Below is the opposite in each case.
                if (binding.mTabOne.isSelected) {
                    if (posSide == "LG") {
                        //1触发价格》最新价格 就是 止损买入
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        }
                        //1触发价格《最新价格 就是止盈买入
                        else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        }
                    } else {
                        //1触发价格》最新价格 就是 止盈平空
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        }
                        //1触发价格《最新价格 就是止损平空
                        else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        }
                    }

                } else {
                    if (posSide == "ST") {
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        } else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        }
                    } else {
                        //1触发价格》最新价格 就是 止盈平多
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        } else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        }
                    }




                    // Attach the matching swap position's id
                    var cuPosition = viewModel.currentPositionsListBean.value
                    if (cuPosition != null) {
                        var it = cuPosition.filter {
                            it.product_name == symbolsDetailBean!!.product_name && it.ins_type == "SWAP"
                        }
                        it.forEach {
                            // Only applies when entrustIndex is 5. If several SWAP positions match
                            // the side, the last one's id is kept.
                            if (it.side == posSide && entrustIndex == 5) {
                                closeLorderMap["position_id"] = it.position_id
                            }
                        }
                    }


                }
            }

        } else {
            //双向止盈
            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
            attachAlgoItem["tp_ord_price"] = Price
            attachAlgoItem["tp_ord_kind"] = 1
            attachAlgoItem["tp_compare"] = tpCompare
            //双向止损
            attachAlgoItem["sl_trigger_price"] = this.twoWayPrice
            attachAlgoItem["sl_ord_price"] = twoWayPrice
            attachAlgoItem["sl_compare"] = tpCompare
        }
        // attach_algo is left out entirely when no leg was filled.
        if (!attachAlgoItem.isEmpty()) {
            attachAlgoArray.add(attachAlgoItem)
            closeLorderMap["attach_algo"] = attachAlgoArray
        }
        val toJson = Gson().toJson(closeLorderMap)
        viewModel.addStopOrderPost(moveType, toJson)
    }

    /**
     * Example: moveType 0 with entrustIndex 2 and selectIndexOne 1 gives 4. moveType 2 gives 102.
     * Any moveType outside 0–3 falls back to 2.
     */
    private fun getOrderType(moveType: Int): Int {
        var orderType: Int = 2
        when (moveType) {
            0 -> {
                //买多全部平仓 order_type
                orderType = if (entrustIndex == 0) {
                    2
                } else if (entrustIndex == 1) {
                    1
                } else {
                    // selectIndexOne values other than 0 and 1 all map to 3.
                    if (selectIndexOne == 0) {
                        5 //限价平多
                    } else if (selectIndexOne == 1) {
                        4 //市价
                    } else {
                        3
                    }
                }

            }
            1 -> {
                orderType = 101
            }
            2 -> {
                orderType = 102
            }
            3 -> {
                orderType = 103
            }
        }
        return orderType
    }


}
