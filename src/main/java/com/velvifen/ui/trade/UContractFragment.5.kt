package com.velvifen.ui.trade

import android.text.TextUtils
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.StepMaintenanceMarginRate
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

class UContractFragment : BaseFragment() {
    private var availableBalance = 0.0
    private var availableBalanceSave = 0.0
    lateinit var binding: FragmentContractUBinding
    private var currentAvailableBalance = 0.0
    var directionIndex = 0
    var leverage1 = 0f
    var leverage2 = 0f
    var symbolsDetailBean: ContractListDetailsBean? = null
    var currentPrice = "0.0"
    var trialIndex = 0
    private var takerFee: String = "0"
    var entrustIndex = 0
    var selectIndexTwo = 0
    var oneWayIndex = 0
    var planIndex = 0

    private fun calculateTotalAccountEquity(type: Int, isSim: Boolean): Double {
        //账户权益
        val baseBalance = if (isSim) {
            availableBalanceSave
        } else {
            availableBalance
        }

        var unrealizedPnl = 0.0

        val currentPositions = viewModel.currentPositionsListBean.value ?: emptyList()
        // Experience-account positions are included only when trialIndex is 2.
        currentPositions.filter { it.ins_type == "SWAP" && it.is_experience_account == (trialIndex == 2) }
            .forEach { position ->
                val tagPrice = getTagPrice(position.product_name).toDouble()
                val value = getSwapValue(position.product_name)
                // Only positions with mgn_mode 2 contribute floating PnL.
                if (position.mgn_mode == 2) {
                    if (position.side == "LG") {
                        // Long PnL is (mark - open) × swap value × held amount. For example, mark
                        // 110, open 100, value 0.01, amount 5 gives 0.5.
                        unrealizedPnl += NumberUtils.multiply(tagPrice - position.open_avg_price.toDouble(), value, position.hold_position_amount).toDouble()
                    } else {
                        unrealizedPnl += NumberUtils.multiply(position.open_avg_price.toDouble() - tagPrice, value, position.hold_position_amount).toDouble()
                    }
                }
            }

        // Only losses reduce equity; profits are not counted. With a base of 100 and a PnL of -30
        // the result is 70, but with +30 it stays 100.
        val res = baseBalance + minOf(0.0, unrealizedPnl)
        // Type 0 clamps equity at zero. Other types may return a negative value.
        if (type == 0) {
            currentAvailableBalance = max(0.0, res)
            return currentAvailableBalance
        }
        currentAvailableBalance = res
        return currentAvailableBalance
    }

    private fun calculateOccupiedMargin(isSim: Boolean = false): Double {
        var floatingProfitLoss = 0.0
        val currentPositions = viewModel.currentPositionsListBean.value ?: emptyList()
        currentPositions.filter { it.ins_type == "SWAP" && it.is_experience_account == isSim }
            .forEach { position ->
                val tagPrice = getTagPrice(position.product_name).toDouble()
                val value = getSwapValue(position.product_name)
                if (position.mgn_mode == 2) {
                    floatingProfitLoss += if (position.side == "LG") {
                        NumberUtils.multiply(tagPrice - position.open_avg_price.toDouble(), value, position.hold_position_amount).toDouble()
                    } else {
                        NumberUtils.multiply(position.open_avg_price.toDouble() - tagPrice, value, position.hold_position_amount).toDouble()
                    }
                }
            }
        // When trialIndex is 1, margin is taken from USDT balances, and min(0, PnL) is subtracted.
        // A floating loss of -20 therefore raises the occupied margin by 20. Otherwise it is the
        // sum of the SWAP position margins.
        return if (trialIndex == 1) {
            val balanceList = viewModel.balanceResponse.value ?: emptyList()
            // balance!! throws if any balance entry has a null balance.
            balanceList.filter { it.balance!!.isNotEmpty() && it.coin == "USDT" }
                .sumOf {
                    it.isolated_position_margin.toDouble() + it.cross_position_margin.toDouble()
                } - min(0.0, floatingProfitLoss)
        } else {
            val currentPositions = viewModel.currentPositionsListBean.value ?: emptyList()
            currentPositions.filter { it.ins_type == "SWAP" && it.is_experience_account == isSim }
                .sumOf {
                    it.margin.toDouble()
                }
        }
    }

    // 获取当前输入的价格
    private fun getInputPrice(): String {
        var priceStr = binding.openLayout.mOnePrice.text.toString()
        when (entrustIndex) {
            0, 2 -> priceStr = binding.openLayout.mOnePrice.text.toString()
            1 -> priceStr = currentPrice
            // With selectIndexTwo 0, the percent field is subtracted as an absolute price offset.
            // Otherwise it is a percentage: a price of 200 with 5 gives 190. An empty activation
            // price falls back to currentPrice.
            3 -> {
                val percentText =
                    binding.openLayout.etPercent.text.toString().takeIf { it.isNotBlank() } ?: "0.0"
                val price = if (selectIndexTwo == 0) {
                    if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.editText.text.toString())) NumberUtils.subtract(
                        binding.openLayout.etActivatePrice.text.toString().toDouble(),
                        percentText.toDouble()
                    ) else NumberUtils.subtract(currentPrice.toDouble(), percentText.toDouble())
                } else {
                    val price = if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.text.toString())) binding.openLayout.etActivatePrice.text.toString() else currentPrice
                    val p = AmountCalculationUtils.divide(percentText.toDouble(), 100.0)
                    val offset = NumberUtils.multiply(price.toDouble(), p!!.toDouble())
                    NumberUtils.subtract(price.toDouble(), offset!!.toDouble())
                }
                priceStr = price
            }

            // The entrust price wins over the plan price. currentPrice is used only when planIndex
            // is 0; otherwise the mOnePrice text read above is kept.
            4 -> {
                if (!TextUtils.isEmpty(binding.openLayout.mEntrustPrice.text.toString())) {
                    priceStr = binding.openLayout.mEntrustPrice.text.toString()
                } else if (!TextUtils.isEmpty(binding.openLayout.etPlanPrice.text.toString())) {
                    priceStr = binding.openLayout.etPlanPrice.text.toString()
                } else if (planIndex == 0) {
                    priceStr = currentPrice
                }
            }

            5 -> {
                if (directionIndex == 0) {
                    // In one-way mode 1 with an entrust price filled, that price is returned
                    // directly.
                    if (oneWayIndex == 1 && binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isNotBlank()) {
                        return binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                    }
                    priceStr = if (binding.openLayout.llTpslLayout.etOneWay.text.toString().isNotBlank())
                        binding.openLayout.llTpslLayout.etOneWay.text.toString()
                    else
                        currentPrice
                } else {
                    priceStr = currentPrice
                }
            }
        }
        return priceStr
    }

    private fun calculateMaxOpenNumberForAvailableMargin(unitType: Int, type: Int): Double {
        val currentInputPriceStr = getInputPrice()

        // A blank or zero price yields 0, so no count is derived from a zero price.
        if (currentInputPriceStr.isBlank() || DoubleFormatUtils.parseDoubleSafely(
                currentInputPriceStr
            ) == 0.0
        ) return 0.0

        val availableMargin = calculateAvailableMargin()
        // Fractional leverage is truncated, so 20.7 becomes 20.
        val leverage = (if (type == 1) leverage1 else leverage2).toInt()

        // Contract count limited by both the available margin and the step rate tiers
        val result = min(
            CalculationUtils.convertUnitToZhang(
                symbolsDetailBean!!.swap_value.toDouble(),
                currentInputPriceStr.toDouble(),
                leverage,
                unitType,
                takerFee.toDouble(),
                availableMargin
            ), getMaxZhangFromStepRate(leverage)
        )

        // unitType 0 gives coins: contracts × swap_value, rounded down to coin_precision unless
        // that is -1. Types 1 and 3 give USDT: coins × price rounded down to 2 decimals. For
        // example, 30 contracts × 0.01 × 2000 = 600. Type 2 returns the raw contract count.
        when (unitType) {
            0 -> {
                symbolsDetailBean?.let {
                    val swap_value = it.swap_value
                    val coin_precision = it.coin_precision
                    var coinAmount = "0.0"
                    try {
                        // The pattern accepts only plain decimals, with no exponent or sign other
                        // than a leading minus.
                        coinAmount = if (swap_value != null && swap_value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                            var decimal = BigDecimal.valueOf(result).multiply(BigDecimal(swap_value))
                            if (coin_precision != -1) {
                                decimal = decimal.setScale(coin_precision, RoundingMode.DOWN)
                            }
                            decimal.stripTrailingZeros().toPlainString()
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return coinAmount.toDouble()
                }
            }

            1 -> {
                symbolsDetailBean?.let {
                    val swap_value = it.swap_value
                    val price = currentInputPriceStr
                    if (swap_value != null) {
                        var coinAmount = "0.0"
                        try {
                            coinAmount = if (swap_value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                                BigDecimal.valueOf(result).multiply(BigDecimal(swap_value))
                                    .stripTrailingZeros().toPlainString()
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // If coinAmount is not a number, the BigDecimal parse fails and the amount
                        // becomes 0.
                        val usdtAmount = try {
                            BigDecimal(coinAmount).multiply(BigDecimal(price)).setScale(2, RoundingMode.DOWN)
                                .stripTrailingZeros().toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "0.00"
                        }
                        return usdtAmount.toDouble()
                    }
                }
            }

            2 -> return result.toDouble()
            3 -> {
                symbolsDetailBean?.let {
                    val swap_value = it.swap_value
                    val price = currentInputPriceStr
                    if (swap_value != null) {
                        var coinAmount = "0.0"
                        try {
                            coinAmount = if (swap_value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                                BigDecimal.valueOf(result).multiply(BigDecimal(swap_value))
                                    .stripTrailingZeros().toPlainString()
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val usdtAmount = try {
                            BigDecimal(coinAmount).multiply(BigDecimal(price)).setScale(2, RoundingMode.DOWN)
                                .stripTrailingZeros().toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "0.00"
                        }
                        return usdtAmount.toDouble()
                    }
                }
            }
        }
        // This is reached when symbolsDetailBean is null or unitType is outside 0–3.
        return 0.0
    }

    /**
     * 从阶梯费率结构中获取最大可下单张数
     * 取所有符合最大杠杆的阶梯中，最大的 to_number
     */
    private fun getMaxZhangFromStepRate(
        leverage: Int
    ): Long {
        val rateMap = symbolsDetailBean?.step_maintenance_margin_rate
        if (rateMap.isNullOrEmpty()) {
            // With no tiers there is no cap, so the min() in the caller keeps the margin-based
            // count.
            return Long.MAX_VALUE
        }
        var maxZhang: Long = 0
        // Keys that are not numbers sort first. The order does not change the maximum.
        for (key in rateMap.keys.sortedBy { it.toIntOrNull() }) {
            val rate: StepMaintenanceMarginRate = rateMap[key] ?: continue
            // Takes the largest to_number among tiers whose max_leverage is at least the chosen
            // leverage. With tiers (125x, 100) and (50x, 1000), leverage 20 gives 1000 and
            // leverage 100 gives 100. If no tier allows the leverage, the result is 0, which caps
            // the order at zero.
            if (rate.max_leverage >= leverage && rate.to_number > maxZhang) {
                maxZhang = rate.to_number
            }
        }
        return maxZhang
    }

}
