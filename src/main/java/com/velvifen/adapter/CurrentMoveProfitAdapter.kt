/*
 * Renders each row of a take-profit/stop-loss cancellation list from a raw JSON order string.
 * convert reads ins_type, decodes the string into OrderData3 with Gson, and hands it to
 * convertSwapStrategy for SWAP or to convertBaseStrategy for anything else. Both renderers use the
 * first algo_info entry to choose one of three row layouts: take-profit only, stop-loss only, or
 * both. The constructor values set the display unit, current price, face value and decimal
 * precisions, and they stay the same for every row for the adapter's whole life.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.entity.contract.OrderData3
import com.velvifen.manager.UnitContractBManager
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import org.json.JSONObject

/**
 * unitIndex is used only by the swap path: 0 multiplies the contract number by swapValue, 1 also
 * multiplies by currentPrice, and any other value shows the raw number.
 */
class CurrentMoveProfitAdapter(
    val unitString: String,
    val currentPrice: Double,
    val swapValue: Double,
    val takerFee: Double,
    val unitIndex: Int,
    val coinAmountAccuracy: Int,
    val usdtAmountAccuracy: Int
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_entrust_move_profit_position_cancellation_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // The item is parsed as a JSONObject only to read ins_type; optString gives an empty
        // string when the key is absent, which sends the row to convertBaseStrategy.
        val orderJson = JSONObject(item)
        val instType = orderJson.optString("ins_type")
        
        if (instType == "SWAP") {
            // 永续合约移动止盈止损委托逻辑
            val data: OrderData3 = Gson().fromJson(item, object : TypeToken<OrderData3>() {}.type)
            convertSwapStrategy(helper, data)
        } else {
            // 其他合约类型逻辑
            val data: OrderData3 = Gson().fromJson(item, object : TypeToken<OrderData3>() {}.type)
            // Both branches decode the string the same way; only the renderer differs.
            convertBaseStrategy(helper, data)
        }
        // All three cancel buttons are registered on every bind, whichever row is visible;
        // BaseQuickAdapter passes their taps to its item-child click listener with this row's
        // position.
        helper.addOnClickListener(R.id.item1_cancel_btn)
            .addOnClickListener(R.id.item2_cancel_btn)
            .addOnClickListener(R.id.item3_cancel_btn)
    }

    /**
     * 永续合约策略委托页面数据
     */
    fun convertSwapStrategy(helper: BaseViewHolder, item: OrderData3) {
        // Only the first algo_info entry is read. The trigger strings are parsed to Double just to
        // choose a branch, and the shown prices are formatted from the original strings.
        val algoInfo = item.algo_info[0]
        val triggerPrice = algoInfo.tp_trigger_price.toDouble()
        val slPrice = algoInfo.sl_trigger_price.toDouble()
        
        // Branch order matters: the both-set case must be tested first, or a row with both prices
        // would match the take-profit-only case. When neither price is above zero, no branch runs
        // and the row's views are left as they were.
        when {
            // 止盈止损同时存在
            slPrice > 0 && triggerPrice > 0 -> {
                helper.setVisible(R.id.item3, true)
                // Each branch makes its own row visible and sets the other two GONE, so a recycled
                // holder never shows two rows at once.
                helper.setGone(R.id.item1, false).setGone(R.id.item2, false)
                helper.setText(R.id.item3_profit_price, NumberUtils.formatCS(algoInfo.tp_trigger_price, usdtAmountAccuracy))
                helper.setText(R.id.item3_loss_price, NumberUtils.formatCS(algoInfo.sl_trigger_price, usdtAmountAccuracy))
                // A limit price of "-1" shows the market-price label instead of a number.
                helper.setText(
                    R.id.item3_profit_price_type, if (algoInfo.tp_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                        algoInfo.tp_price, usdtAmountAccuracy
                    )
                )
                helper.setText(
                    R.id.item3_loss_price_type, if (algoInfo.sl_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                        algoInfo.sl_price, usdtAmountAccuracy
                    )
                )
                // The amount label ends with the adapter's unitString in parentheses, for example
                // "(USDT)" when unitString is USDT.
                helper.setText(R.id.item3_unit_string, "${mContext.getString(R.string.dialog_entrust_move_profit_amount)}($unitString)")
                when (unitIndex) {
                    // Example: number "5" with swapValue 0.01 gives 0.05 at coin precision; with
                    // unitIndex 1 and currentPrice 30000 the same order shows 1500 at USDT
                    // precision.
                    0 -> helper.setText(R.id.item3_count, NumberUtils.formatCS((item.number.toDouble()) * swapValue, coinAmountAccuracy))
                    1 -> helper.setText(R.id.item3_count, NumberUtils.formatCS((item.number.toDouble()) * swapValue * currentPrice, usdtAmountAccuracy))
                    else -> helper.setText(R.id.item3_count, item.number.toString())
                }
            }
            
            // 只存在止盈
            triggerPrice > 0 -> {
                helper.setVisible(R.id.item1, true)
                helper.setGone(R.id.item2, false).setGone(R.id.item3, false)
                helper.setText(R.id.item1_price, NumberUtils.formatCS(algoInfo.tp_trigger_price, usdtAmountAccuracy))
                helper.setText(
                    R.id.item1_price_type,
                    if (algoInfo.tp_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(algoInfo.tp_price, usdtAmountAccuracy)
                )
                helper.setText(R.id.item1_unit_string, "${mContext.getString(R.string.dialog_entrust_move_profit_amount)}($unitString)")
                when (unitIndex) {
                    0 -> helper.setText(R.id.item1_count, NumberUtils.formatCS((item.number.toDouble()) * swapValue, coinAmountAccuracy))
                    1 -> helper.setText(R.id.item1_count, NumberUtils.formatCS((item.number.toDouble()) * swapValue * currentPrice, usdtAmountAccuracy))
                    else -> helper.setText(R.id.item1_count, item.number.toString())
                }
            }
            
            // 只存在止损
            slPrice > 0 -> {
                helper.setVisible(R.id.item2, true)
                helper.setGone(R.id.item1, false).setGone(R.id.item3, false)
                helper.setText(R.id.item2_price, NumberUtils.formatCS(algoInfo.sl_trigger_price, usdtAmountAccuracy))
                helper.setText(
                    R.id.item2_price_type,
                    if (algoInfo.sl_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(algoInfo.sl_price, usdtAmountAccuracy)
                )
                helper.setText(R.id.item2_unit_string, "${mContext.getString(R.string.dialog_entrust_move_profit_amount)}($unitString)")
                when (unitIndex) {
                    0 -> helper.setText(R.id.item2_count, NumberUtils.formatCS((item.number.toDouble()) * swapValue, coinAmountAccuracy))
                    1 -> helper.setText(R.id.item2_count, NumberUtils.formatCS((item.number.toDouble()) * swapValue * currentPrice, usdtAmountAccuracy))
                    else -> helper.setText(R.id.item2_count, item.number.toString())
                }
            }
        }
    }

    /**
     * 其他合约类型策略委托页面数据
     */
    fun convertBaseStrategy(helper: BaseViewHolder, item: OrderData3) {
        // Unlike the swap path, a null or empty algo_info list leaves the row untouched instead of
        // reading index 0.
        if (!item.algo_info.isNullOrEmpty()) {
            val algoInfo = item.algo_info[0]
            val triggerPrice = algoInfo.tp_trigger_price.toDouble()
            val slPrice = algoInfo.sl_trigger_price.toDouble()
            
            when {
                // 止盈止损同时存在
                slPrice > 0 && triggerPrice > 0 -> {
                    helper.setVisible(R.id.item3, true)
                    helper.setGone(R.id.item1, false).setGone(R.id.item2, false)
                    helper.setText(R.id.item3_profit_price, NumberUtils.formatCS(algoInfo.tp_trigger_price, usdtAmountAccuracy))
                    helper.setText(R.id.item3_loss_price, NumberUtils.formatCS(algoInfo.sl_trigger_price, usdtAmountAccuracy))
                    helper.setText(
                        R.id.item3_profit_price_type, if (algoInfo.tp_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                            algoInfo.tp_price, usdtAmountAccuracy
                        )
                    )
                    helper.setText(
                        R.id.item3_loss_price_type, if (algoInfo.sl_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                            algoInfo.sl_price, usdtAmountAccuracy
                        )
                    )
                    helper.setText(R.id.item3_unit_string, "${mContext.getString(R.string.dialog_entrust_move_profit_amount)}($unitString)")
                    
                    // 根据单位转换显示张数或币数
                    val displayCount = ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        item.number,
                        currentPrice.toString(),
                        swapValue.toString(),
                        UnitContractBManager.getNumberPrecisionForCurrentUnit(coinAmountAccuracy)
                    )
                    helper.setText(R.id.item3_count, displayCount)
                }
                
                // 只存在止盈
                triggerPrice > 0 -> {
                    helper.setVisible(R.id.item1, true)
                    helper.setGone(R.id.item2, false).setGone(R.id.item3, false)
                    helper.setText(R.id.item1_price, NumberUtils.formatCS(triggerPrice, usdtAmountAccuracy))
                    helper.setText(
                        R.id.item1_price_type,
                        if (algoInfo.tp_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(algoInfo.tp_price, usdtAmountAccuracy)
                    )
                    helper.setText(R.id.item1_unit_string, "${mContext.getString(R.string.dialog_entrust_move_profit_amount)}($unitString)")
                    
                    // 根据单位转换显示张数或币数
                    val displayCount = ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        item.number,
                        currentPrice.toString(),
                        swapValue.toString(),
                        UnitContractBManager.getNumberPrecisionForCurrentUnit(coinAmountAccuracy)
                    )
                    helper.setText(R.id.item1_count, displayCount)
                }
                
                // 只存在止损
                slPrice > 0 -> {
                    helper.setVisible(R.id.item2, true)
                    helper.setGone(R.id.item1, false).setGone(R.id.item3, false)
                    helper.setText(R.id.item2_price, NumberUtils.formatCS(algoInfo.sl_trigger_price, usdtAmountAccuracy))
                    helper.setText(
                        R.id.item2_price_type,
                        if (algoInfo.sl_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(algoInfo.sl_price, usdtAmountAccuracy)
                    )
                    helper.setText(R.id.item2_unit_string, "${mContext.getString(R.string.dialog_entrust_move_profit_amount)}($unitString)")
                    
                    // 根据单位转换显示张数或币数
                    val displayCount = ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        item.number,
                        currentPrice.toString(),
                        swapValue.toString(),
                        UnitContractBManager.getNumberPrecisionForCurrentUnit(coinAmountAccuracy)
                    )
                    helper.setText(R.id.item2_count, displayCount)
                }
            }
        }
    }
}
