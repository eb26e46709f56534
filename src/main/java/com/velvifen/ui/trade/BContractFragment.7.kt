package com.velvifen.ui.trade

import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.setConfig
import com.velvifen.viewmodel.UContractViewModel

/**
 * Builds contract order requests for several entrust types, then either posts them or shows the
 * confirmation dialog first.
 */
class BContractFragment : BaseFragment() {

    lateinit var binding: FragmentBBinding

    private var modelIndex: Int = 0 //0 全仓 1 逐仓
    var symbolsDetailBean: BaseContractListResponse? = null
    var entrustIndex: Int = 0
    var planIndex: Int = 0
    var selectIndexTwo: Int = 0
    var directionSelectIndexFour: Int = 0//条件 0 >= 1 <=
    var selectIndexFour: Int = 0//条件 0 >= 1 <=
    private var planTriggerPrice: String? = null
    private var planLimitPrice: String? = null
    private var trialPrice: String = ""
    private var trialAmount: String = ""
    var posMode: Int = 0     //持仓模式 1双向持仓 2单向持仓
    private var fragment: EntrustUConfirmDialogFragment? = null
    /**
     * When set, its stop-loss and take-profit values override the ones typed into openLayout, in
     * both addOrderPost and addPlanOrderPost.
     */
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null


    /**
     * entrustIndex picks the switch code and the post method: 0→"1", 1→"2" and 2→"4" use
     * addOrderPost, 4→"5" uses addPlanOrderPost, 3→"6" uses addStopMoveOrderPost and 5→"3" uses
     * addStopOrderPost. Any other index does nothing.
     */
    fun addOrder(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        // The dialog gets the typed take-profit and stop-loss prices for every type except 3 and
        // 5.
        if (entrustIndex != 3 && entrustIndex != 5) {
            fragment?.setEntrust(
                savedEntrustMoveProfitConfirmEvent,
                binding.openLayout.mUpPrice.text.toString(),
                binding.openLayout.mDownPrice.text.toString()
            )
        }
        // Null when setConfig or its switchList is null. Each branch below then treats it like a
        // missing switch and shows the dialog.
        val filter = setConfig?.switchList?.filter {
            it.type == "2"
        }
        when (entrustIndex) {
            0 -> {
                val filter1 = filter?.filter {
                    it.code == "1"
                }
                // The dialog is skipped only when a matching switch exists and its first match has
                // a status other than "1". A missing switch means the dialog is shown.
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            1 -> {
                val filter1 = filter?.filter {
                    it.code == "2"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            2 -> {
                val filter1 = filter?.filter {
                    it.code == "4"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            4 -> {
                val filter1 = filter?.filter {
                    it.code == "5"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addPlanOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            3 -> {
                val filter1 = filter?.filter {
                    it.code == "6"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addStopMoveOrderPost(price, number, orderType, leverage, posSide, type, amount,moveType)
                }

                return
            }
            5 -> {
                val filter1 = filter?.filter {
                    it.code == "3"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addStopOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
            }
        }
    }

    /**
     * 当前委托
     */
    private fun addOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        val map = JSONObject()
        val array = JSONArray()
        val map1 = JSONObject()
        map["product_name"] = symbolsDetailBean?.product_name
        map["order_type"] = orderType
        map["leverage"] = leverage
        map["pos_side"] = posSide//1空 2多
        map["order_buy_or_sell"] = type//1买入 2卖出
        // modelIndex 0 sends 2 and any other index sends 1, so the request code is not the index
        // itself.
        map["mgn_mode"] = if (modelIndex == 0) 2 else 1//1 逐仓 2全仓默认
        map["pos_mode"] = posMode  //持仓模式 1双向持仓 2单向持仓
        map["source"] = 4    //来源，默认为1；app：4, H5:2 ,web:3  当前版本4
        // amount is parsed only when entrustIndex is 1, so other types may pass any string here.
        // In the else branch number must parse as Int, or toInt throws.
        if (entrustIndex == 1 && amount.toDouble() > 0.0) {
            map["trade_ccy"] = 2
            map["amount"] = amount//数量 金额
            map["number"] = 0
        } else {
            map["price"] = price     //委托价格
            map["number"] = number.toInt()     //委托数量
        }
        if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
            map1["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
            map1["sl_ord_price"] = "-1"
            map1["sl_compare"] = 3
        }
        if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
            map1["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
            map1["tp_ord_price"] = "-1"
            map1["tp_ord_kind"] = 1
            map1["tp_compare"] = 3
        }
        // This runs after the text-box values, so the saved event wins on any key both set. A
        // negative limit price leaves that side as typed.
        savedEntrustMoveProfitConfirmEvent?.run {
            map1["pos_side"] = this.posSide
            if (lossLimitPrice >= 0.0) {
                map1["sl_trigger_price"] = lossLimitPrice.toString()
                map1["sl_ord_price"] =
                    if (lossPriceType == 1) "-1" else lossPrice.toString()
                map1["sl_compare"] = lossPriceMode
            }

            if (profitLimitPrice >= 0.0) {
                // With mode 4 only the order price and kind change. tp_trigger_price and
                // tp_compare keep the typed values, if any.
                if (profitPriceMode == 4) {
                    map1["tp_ord_price"] = profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                } else {
                    map1["tp_trigger_price"] = profitLimitPrice.toString()
                    map1["tp_ord_price"] =
                        if (profitPriceType == 1) "-1" else profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                    map1["tp_compare"] = if (profitPriceMode == 4) 3 else profitPriceMode
                }
            }

        }
        // Any saved event makes map1 non-empty through pos_side, so attach_algo is always sent
        // when an event is present.
        if (map1.isNotEmpty()) {
            array.add(map1)
            map["attach_algo"] = array
        }
        val json = Gson().toJson(map)
        viewModel.addOrderPost(moveType, json.toString())
    }

    /**
     * 堆栈委托
     */
    private fun addStopMoveOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        // No take-profit or stop-loss is attached here, and price, orderType and amount are not
        // used.
        val map = JSONObject()
        map["product_name"] = symbolsDetailBean?.product_name
        map["number"] = number.toInt()
        // selectIndexTwo 0 sends 2 and any other value sends 1.
        map["trial_type"] = if (selectIndexTwo == 0) 2 else 1//0跟踪收益 1跟踪高数
        map["trial_amount"] = trialAmount//触发的回调点数
        if (trialPrice.isNotBlank()) map["trial_price"] = trialPrice
        map["pos_side"] = posSide//1空 2多
        map["leverage"] = leverage
        map["mgn_mode"] = if (modelIndex == 0) 2 else 1//1 逐仓 2全仓默认
        map["order_buy_or_sell"] = type//1买入 2卖出
        map["pos_mode"] = posMode  //持仓模式 1双向持仓 2单向持仓
        map["source"] = 4    //来源，默认为1；app：4, H5:2 ,web:3  当前版本4
        val json = Gson().toJson(map)
        // Uses the same view-model call as plan orders.
        viewModel.addStopOrderPost(moveType, json.toString())
    }

    /**
     *  计划委托
     */
    private fun addPlanOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        val map = JSONObject()
        val array = JSONArray()

        map["product_name"] = symbolsDetailBean?.product_name
        map["plan_trigger_price"] = planTriggerPrice
        // planIndex 0 sends "-1" in place of planLimitPrice.
        map["plan_ord_price"] = if (planIndex == 0) "-1" else planLimitPrice
        // selectIndexFour 0 sends 3, 1 sends 2, and anything else sends 1. tp_compare below maps
        // directionSelectIndexFour the same way for the typed take-profit and stop-loss.
        map["plan_compare"] = if (selectIndexFour == 0) 3 else if (selectIndexFour == 1) 2 else 1
        map["pos_side"] = posSide//1空 2多
        map["leverage"] = leverage
        map["mgn_mode"] = if (modelIndex == 0) 2 else 1//1 逐仓 2全仓默认
        map["order_buy_or_sell"] = type//1买入 2卖出
        map["pos_mode"] = posMode  //持仓模式 1双向持仓 2单向持仓
        map["source"] = 4    //来源，默认为1；app：4, H5:2 ,web:3  当前版本4
        val tp_compare = if (directionSelectIndexFour == 0) 3 else if (directionSelectIndexFour == 1) 2 else 1
        // amount is always parsed here, so it must be numeric, such as "0" for quantity mode.
        // Amount mode sends number as the raw string, while quantity mode converts it to Int.
        if (amount.toDouble() > 0.0) {
            map["trade_ccy"] = 2
            map["number"] = number
            map["amount"] = amount
        } else {
            map["trade_ccy"] = 1
            map["number"] = number.toInt()
            map["amount"] = 0
        }
        val map1 = JSONObject()
        if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
            map1["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
            map1["sl_ord_price"] = "-1"
            map1["sl_compare"] = tp_compare
        }
        if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
            map1["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
            map1["tp_ord_price"] = "-1"
            map1["tp_ord_kind"] = 1
            map1["tp_compare"] = tp_compare
        }
        savedEntrustMoveProfitConfirmEvent?.run {
            map1["pos_side"] = this.posSide
            if (lossLimitPrice >= 0.0) {
                map1["sl_trigger_price"] = lossLimitPrice.toString()
                map1["sl_ord_price"] =
                    if (lossPriceType == 1) "-1" else lossPrice.toString()
                map1["sl_compare"] = lossPriceMode
            }

            if (profitLimitPrice >= 0.0) {
                if (profitPriceMode == 4) {
                    map1["tp_ord_price"] = profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                } else {
                    map1["tp_trigger_price"] = profitLimitPrice.toString()
                    map1["tp_ord_price"] =
                        if (profitPriceType == 1) "-1" else profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                    map1["tp_compare"] = if (profitPriceMode == 4) 3 else profitPriceMode
                }
            }
        }
        if (map1.isNotEmpty()) {
            array.add(map1)
            map["attach_algo"] = array
        }

        val json = Gson().toJson(map)
        viewModel.addStopOrderPost(moveType, json.toString())
    }
}
