package com.velvifen.ui.trade

import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ui.dialog.EntrustDialogFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.UContractViewModel
import io.sentry.android.core.SentryLogcatAdapter

class NFragment : BaseFragment() {
    lateinit var binding: FragmentNBinding
    var symbolsDetailBean: SpotListBean? = null
    var typeIndex = 0//0限价，1市价
    var entrustIndex = 0//0普通，1计划，2止盈止损
    private var selectProgress = 0 //跟随滑动步进条的占比progress,  0~100
    private var canSaleAsset = 0.0 // 最大卖出
    private var assetTotal = 0.0 // 最大买入
    var currentPrice: String? = null
    private var scaleB = 0 // 下单数量的精度
    var directionIndex = 0 // 方向 0:多;1:空
    var oneWayIndex = 0// 0:市价，1:限价
    var twoWayIndex = 0// 0:市价，1:限价
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    private var oneWayPrice: String? = null         // 止盈或者卖 出价
    private var oneWayEntrustPrice: String? = null  // 止盈或者卖 委托价
    private var twoWayPrice: String? = null         // 止损或者爆 出价
    private var twoWayEntrustPrice: String? = null  // 止损或者爆 委托价

    private fun buyAndSale(type: Int) {
        VibrationUtils.vibrateOnClick(requireContext(), 0, 150, 0)
        val moveType = if (entrustIndex == 2) 1 else 0//移动止盈止损的类型  0普通 1是止盈止损
        val orderType = getOrderType(moveType)
        val price = getInputPrice()   // 买/空 价格
        // Progress 50 gives a scale of 0.5 for percentage amounts.
        var amount = binding.openLayout.etAccount.text.toString()
        // 滑动条的比例，进度值，比如50%
        val propScale = AmountCalculationUtils.divide(selectProgress, 100.0).toDouble()
        // 委托类型，判断是否是止盈止损情况
        if (entrustIndex == 2) {
            // Take-profit/stop-loss mode reads its quantity from its own input.
            amount = binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
        }

        var tradeCcy = 1 // 交易货币类型:1:基础币;2计价币，默认1

        if (moveType == 1) {
            //止盈止损
            oneWayPrice = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            twoWayPrice = binding.openLayout.llTpslLayout.etTwoWay.text.toString()
            oneWayEntrustPrice = binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            twoWayEntrustPrice = binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()

            // For a long only the first leg is required, plus its entrust price when it is a limit
            // leg. A short needs both triggers, plus the entrust price of each limit leg.
            if (directionIndex == 0) {
                if (oneWayIndex == 0) {
                    if (TextUtils.isEmpty(oneWayPrice)) {
                        WonderfulToastUtils.showToast(R.string.text_enter_price)
                        return
                    }

                } else {
                    if (TextUtils.isEmpty(oneWayPrice) || TextUtils.isEmpty(oneWayEntrustPrice)) {
                        WonderfulToastUtils.showToast(R.string.text_enter_price)
                        return
                    }
                }
            } else {
                if (TextUtils.isEmpty(oneWayPrice) || TextUtils.isEmpty(twoWayPrice)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                // 止盈类型为限价
                if (oneWayIndex == 1 && TextUtils.isEmpty(oneWayEntrustPrice)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                // 止损类型为限价
                if (twoWayIndex == 1 && TextUtils.isEmpty(twoWayEntrustPrice)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
            }
        }
        // The order price is required in every mode, including take-profit/stop-loss.
        if (TextUtils.isEmpty(price)) {
            WonderfulToastUtils.showToast(R.string.text_enter_price)
            return
        }
        if (TextUtils.isEmpty(amount)) {
            WonderfulToastUtils.showToast(R.string.please_enter_the_quantity)
            return
        }

        // Falls back to 2 decimals when the symbol gives no precision.
        val mAmountPrecision = symbolsDetailBean?.num_precision ?: 2
        if (type == 1) {  // 买入
            //计划委托可以  % 或者输入框 输入需要买入的数量。
            if (entrustIndex == 1) {
                if (amount.contains("%")) {
                    // For a plan buy by percentage, the amount stays a quote value and is flagged
                    // trade_ccy 2, e.g. 200 × 0.5 = 100.
                    amount = NumberUtils.multiply(assetTotal, propScale).toString()
                    tradeCcy = 2
                } else if (typeIndex == 1) {
                    tradeCcy = 2
                }

            } else {
                if (typeIndex == 1) {
                    // A market buy converts the quote amount to base by dividing by the price,
                    // e.g. 100 / 25 = 4 at the symbol's precision, so trade_ccy stays 1.
                    amount = if (amount.contains("%")) {
                        val multiply = NumberUtils.multiply(assetTotal, propScale)
                        AmountCalculationUtils.divide(
                            multiply.toDouble(), price.toDouble(), mAmountPrecision
                        ).toString()
                    } else {
                        AmountCalculationUtils.divide(
                            amount.toDouble(), price.toDouble(), mAmountPrecision
                        ).toString()
                    }
                } else if (amount.contains("%")) {
                    // For a limit buy by percentage, the share of quote assets is divided by the
                    // limit price to get a base quantity.
                    val multiply = NumberUtils.multiply(assetTotal, propScale)
                    amount = AmountCalculationUtils.divide(
                        multiply.toDouble(), price.toDouble(), mAmountPrecision
                    ).toString()
                }
            }
        } else {   //卖出
            //计划委托可以  % 或者输入框 输入需要卖出的数量。
            if (entrustIndex == 1) {
                if (amount.contains("%")) {
                    // Sell percentages apply to the sellable base asset, so no price conversion is
                    // needed.
                    amount = NumberUtils.multiply(canSaleAsset, propScale).toString()
                } else if (typeIndex == 1) {
                    tradeCcy = 2
                }
            } else {
                if (typeIndex == 1) {//市价
                    if (amount.contains("%")) {
                        amount = NumberUtils.multiply(canSaleAsset, propScale).toString()
                    } else if (entrustIndex != 2) {
                        // A typed market sell amount is divided by the price, except in
                        // take-profit/stop-loss mode, where it is already a quantity.
                        amount = AmountCalculationUtils.divide(
                            amount.toDouble(), price.toDouble(), scaleB
                        ).toString()
                    }
                } else if (amount.contains("%")) {
                    amount = NumberUtils.multiply(canSaleAsset, propScale).toString()
                }
            }
        }

        // This rejects zero, negative and unparsable amounts before the limits are checked.
        if (DoubleFormatUtils.parseDoubleSafely(amount) <= 0) {
            WonderfulToastUtils.showToast(R.string.below_minimum_trade_amount)
            return
        }
        //移动止盈止损不校验最小限额
        if (moveType != 1) {
            // Min and max limits are skipped for take-profit/stop-loss orders.
            if (checkMin(tradeCcy, amount, price)) {
                WonderfulToastUtils.showToast(R.string.below_minimum_trade_amount)
                return
            }
        }
        // 检查数量是否在最小和最大限额之间
        if (moveType != 1) {
            if (!checkMaxOrMin(tradeCcy, amount, price)) {
                WonderfulToastUtils.showToast(R.string.text_MaxNumTip)
                return
            }
        }
        var jsStr = ""
        // "-1" tells the server to fill that leg at market price.
        val tpOrdPrice = "-1" // 止盈委托价-1 市价 限价为实际委托金额
        val slOrdPrice = "-1" // 止损委托价-1 市价 限价为实际委托金额


        when (moveType) {
            0 -> { //普通： 移动止盈止损的类型  0普通 1是止盈止损
                val json = JSONObject()
                json["product_name"] = symbolsDetailBean?.product_name
                json["order_buy_or_sell"] = type  //  买卖方向:1:买入 2:卖出
                json["order_type"] = orderType
                json["source"] = 4
                json["trade_ccy"] = tradeCcy   // 交易货币类型:1:基础币;2计价币，默认1
                // The amount is sent at the order-quantity scale. Plan orders send price "0" on
                // the next line instead of the input price.
                json["amount"] = NumberUtils.formatScale(amount.toDouble(), scaleB)
                // 委托价，计划委托0
                json["price"] = if (entrustIndex == 1) "0" else price
                json["currentPrice"] = currentPrice

                //参数类型为数组，里面包含：
                //"sl_trigger_price"  // (止损触发价格)
                //"sl_ord_price"  // (止损委托价 -1 市价 限价为实际委托金额),
                //"tp_trigger_price"  // (止盈触发价格),
                //"tp_ord_price"  // (止盈委托价 -1 市价 限价为实际委托金额),
                val jsonArray = JSONArray()
                val jsonObject = JSONObject()

                // A leg is attached only when its trigger text is non-empty, and it is always
                // given a market order price.
                if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
                    jsonObject["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
                    jsonObject["sl_ord_price"] = slOrdPrice
                }
                if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
                    jsonObject["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
                    jsonObject["tp_ord_price"] = tpOrdPrice
                }

                // 价格类型为2时使用限价委托价
                savedEntrustMoveProfitConfirmEvent?.apply {
                    // The confirmed dialog values are applied after the text fields, so they
                    // replace them. A negative trigger price means that leg was not set.
                    if (lossLimitPrice >= 0) {

                        // Price type 2 sends the entered limit price; any other type falls back to
                        // "-1" (market).
                        if (lossPriceType == 2) {
                            jsonObject["sl_ord_price"] = lossPrice.toString()
                        } else {
                            jsonObject["sl_ord_price"] = slOrdPrice
                        }
                        jsonObject["sl_trigger_price"] = lossLimitPrice.toString()
                    }
                    if (profitLimitPrice >= 0) {
                        if (profitPriceType == 2) {
                            jsonObject["tp_ord_price"] = profitPrice.toString()
                        } else {
                            jsonObject["tp_ord_price"] = tpOrdPrice
                        }
                        jsonObject["tp_trigger_price"] = profitLimitPrice.toString()
                    }
                }

                // attach_algo is sent only when at least one leg was filled in.
                if (!jsonObject.isEmpty()) {
                    jsonArray.add(jsonObject)
                    json["attach_algo"] = jsonArray
                }

                jsStr = Gson().toJson(json)


            }

            1 -> { // 移动止盈止损
                val json = JSONObject()
                json["product_name"] = symbolsDetailBean?.product_name
                // Take-profit/stop-loss orders are always sent as sells in base currency, whatever
                // type was passed in.
                json["order_buy_or_sell"] = 2  // 	买卖方向:1:买入 2:卖出
                json["source"] = 4
                json["trade_ccy"] = 1   // 	交易货币类型:1:基础币;2计价币，默认1
                json["amount"] = NumberUtils.formatScale(amount.toDouble(), scaleB)


                val jsonArray = JSONArray()
                val jsonObject = JSONObject()
                // These map the UI index to the request price type: 0 gives 1 (market), anything
                // else gives 2 (limit).
                val oneWay = if (oneWayIndex == 0) 1 else 2
                val twoWay = if (twoWayIndex == 0) 1 else 2
                if (directionIndex == 0) { // 多或者买
                    // For a long, the trigger price is compared with the current price. Above it
                    // the order is sent as take-profit, otherwise as stop-loss, including when the
                    // current price does not parse above 0.
                    val oneWayPriceDou = DoubleFormatUtils.parseDoubleSafely(currentPrice)
                    val twoWayPriceDou = DoubleFormatUtils.parseDoubleSafely(oneWayPrice)
                    if (oneWay == 1) { //市价
                        if (twoWayPriceDou > oneWayPriceDou && oneWayPriceDou > 0) {
                            // 止盈
                            jsonObject["tp_trigger_price"] = oneWayPrice
                            // tpOrdPrice and slOrdPrice are both "-1", the market-price marker, so
                            // either gives the same value here.
                            jsonObject["tp_ord_price"] = slOrdPrice
                        } else {
                            // 止损
                            jsonObject["sl_trigger_price"] = oneWayPrice
                            jsonObject["sl_ord_price"] = slOrdPrice
                        }
                    } else {
                        if (twoWayPriceDou > oneWayPriceDou && oneWayPriceDou > 0) {
                            // 止盈
                            jsonObject["tp_trigger_price"] = oneWayPrice
                            jsonObject["tp_ord_price"] = oneWayEntrustPrice
                        } else {
                            // 止损
                            jsonObject["sl_trigger_price"] = oneWayPrice
                            jsonObject["sl_ord_price"] = oneWayEntrustPrice
                        }
                    }
                } else {
                    // 止盈
                    jsonObject["tp_trigger_price"] = oneWayPrice // (止盈触发价格)
                    // A short sends both legs; each leg's order price is "-1" for market or its
                    // own entrust price for limit.
                    jsonObject["tp_ord_price"] = if (oneWay == 1) {
                        tpOrdPrice
                    } else {
                        oneWayEntrustPrice
                    } // (止盈委托价 -1 市价 限价为实际委托金额)
                    // 止损
                    jsonObject["sl_ord_price"] = if (twoWay == 1) {
                        slOrdPrice
                    } else {
                        twoWayEntrustPrice
                    } // (止损委托价 -1 市价 限价为实际委托金额)
                    jsonObject["sl_trigger_price"] = twoWayPrice
                }

                if (!jsonObject.isEmpty()) {
                    jsonArray.add(jsonObject)
                    json["attach_algo"] = jsonArray
                }
                jsStr = Gson().toJson(json)
            }
        }

        // The full request body is written to the log.
        SentryLogcatAdapter.e("tagStr", "req:$jsStr")
        val symbolName = binding.openLayout.tvEntrust.text.toString()
        val entrustDialogFragment: EntrustDialogFragment = EntrustDialogFragment.getInstance(
            jsStr,
            "SPOT",
            symbolName
        )
        entrustDialogFragment.setListener(buyAndSaleListener(this, moveType, jsStr))
        addOrder(entrustDialogFragment, moveType, jsStr)

    }

    /**
     * 检查是否在最小和最大档位之间
     */
    fun checkMaxOrMin(tradeCcy: Int, amount: String, price: String): Boolean {
        var total = 0.0
        when (tradeCcy) {
            // Amount is in base currency here, so it is turned into a quote value first, e.g. 0.5
            // × 40000 = 20000.
            1 -> {
                if (price.isNotEmpty()) {
                    total = NumberUtils.multiply(
                        DoubleFormatUtils.parseDoubleSafely(amount),
                        DoubleFormatUtils.parseDoubleSafely(price)
                    ).toDouble()
                } else {
                    // An empty price leaves no way to value a base amount, so the check fails.
                    return false
                }
            }
            // With trade_ccy 2 the amount is already a quote value and is compared as it is.
            2 -> {
                total = DoubleFormatUtils.parseDoubleSafely(amount)

            }
            else -> return false
        }
        // A null min_once_amount counts as 0.0 and a null max_once_amount also counts as 0.0, so
        // without a max every positive total returns false.
        return !(total < (symbolsDetailBean?.min_once_amount?.toDouble()
            ?: 0.0) || total > (symbolsDetailBean?.max_once_amount?.toDouble() ?: 0.0))
    }
}
