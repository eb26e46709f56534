package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class UContractFragment : BaseFragment() {

    lateinit var binding: FragmentContractUBinding

    var scale: Int = 0
    var scaleU: Int = 2 // U小数
    private var typeIndex: Int = 0 // 0=币, 1=USDT, 2=张, 3=保证金
    var entrustIndex: Int = 0 //委托类型
    var leverage1: Float = 1f
    var leverage2: Float = 1f
    private var maxNum: Double = 0.0
    private var maxSaleNum: Double = 0.0
    private var holdNum: Double = 0.0
    private var holdSaleNum: Double = 0.0
    private var availablePosition: String? = null
    private var availablePositionSale: String? = null

    var symbolsDetailBean: ContractListDetailsBean? = null

    private var unit: String = ""

    private var takerFee: String = ""

    var trialIndex: Int = 0 //合约类型

    /**
     * Sums both sides. Only SWAP positions of this product are counted, and trialIndex 2 selects
     * the experience account.
     */
    private fun getTotalHoldZhang(): Long {
        return (viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name
                    && it.ins_type == "SWAP"
                    && it.is_experience_account == (trialIndex == 2)
        })?.sumOf { it.hold_position_amount.toLong() } ?: 0L
    }

    private fun getHoldZhangBySide(type: Int): Long {
        // type 1 counts "LG" holdings. Every other value counts "ST".
        val sideValue = if (type == 1) "LG" else "ST"
        return (viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name
                    && it.ins_type == "SWAP"
                    && it.is_experience_account == (trialIndex == 2)
                    && it.side == sideValue
        })?.sumOf { it.hold_position_amount.toLong() } ?: 0L
    }

    private fun validateStepLimit(
        leverage: Int,
        orderNumber: String,
        unitType: Int,
        type: Int
    ): Pair<Boolean, String> {
        // When the detail, the tiers, the price or swap_value is missing, the check passes rather
        // than blocking the order.
        val detail = symbolsDetailBean ?: return Pair(true, "")
        val steps = detail.step_maintenance_margin_rate
        if (steps.isNullOrEmpty()) {
            return Pair(true, "")
        }

        // A "%" amount is always a share of the available margin, whatever unitType says.
        val currentOrderZhang = if (orderNumber.contains("%")) {
            val availableU = calculateAvailableMargin()
            val price = getInputPrice().toDoubleOrNull() ?: return Pair(true, "")
            val percentage = orderNumber.replace("%", "").toDoubleOrNull() ?: 0.0
            // Worked example: 1000 U available at 50% gives 500 U. At price 100, swap_value 0.01,
            // leverage 10 and fee 0.0005, one contract costs 100 × 0.01 × (0.1 + 0.001) = 0.101 U,
            // so 500 / 0.101 = 4950.49, which truncates to 4950 contracts.
            val investmentU = availableU * (percentage / 100.0)
            val swapValue = detail.swap_value?.toDouble() ?: return Pair(true, "")
            val fee = detail.taker_fee?.toDoubleOrNull() ?: 0.0
            // 按保证金与双边手续费换算为张数
            (investmentU / (price * swapValue * (1.0 / leverage + 2 * fee))).toLong()
        } else {
            val number = orderNumber.toDoubleOrNull() ?: 0.0
            val price = getInputPrice().toDoubleOrNull() ?: return Pair(true, "")
            val swapValue = detail.swap_value?.toDouble() ?: return Pair(true, "")
            when (unitType) {
                // Example: 0.5 coin with swap_value 0.01 gives 50 contracts. toLong drops any
                // fractional contract.
                0 -> (number / swapValue).toLong()

                // Example: 1000 USDT at price 100 with swap_value 0.01 gives 1000 / 100 / 0.01 =
                // 1000 contracts.
                1 -> (number / price / swapValue).toLong()

                2 -> number.toLong()

                3 -> {
                    CalculationUtils.convertUnitToZhang(
                        detail.swap_value.toDouble(),
                        price,
                        leverage,
                        unitType,
                        takerFee.toDouble(),
                        number
                    )
                }

                else -> 0L
            }
        }

        // Tiers are checked against the existing same-side holding plus this order, not the order
        // alone.
        val totalZhang = getHoldZhangBySide(type) + currentOrderZhang

        // 1. 检查是否超过最大杠杆限制
        // 如果杠杆倍数超过了所有阶梯中设定的最大值，则不论持仓数量如何，都视为超限。
        val maxLeverageInSteps = steps.values.maxOfOrNull { it.max_leverage }
        if (leverage > (maxLeverageInSteps ?: Int.MAX_VALUE)) {
            return Pair(false, getString(R.string.key_1010053))
        }

        // 2. 根据总张数，查找匹配的阶梯
        val matchingStep = steps.keys.sortedBy { it.toIntOrNull() }
            .firstNotNullOfOrNull { key ->
                steps[key]?.takeIf { step ->
                    totalZhang >= step.from_number && totalZhang <= step.to_number
                }
            }

        // 3. 如果找到了匹配的阶梯，则进行精细校验
        if (matchingStep != null) {
            // Tier keys are sorted as integers. Keys that are not numbers sort first, and the
            // first range containing totalZhang decides.
            if (leverage > matchingStep.max_leverage) {
                return Pair(false, getString(R.string.key_1010053))
            }
            if (totalZhang > matchingStep.to_number) { // 双重检查，确保在当前阶梯内
                return Pair(false, getString(R.string.key_1010052))
            }
        } else {
            // 4. 如果没有找到匹配的阶梯，说明总张数超出了所有阶梯定义的上限
            // 检查一下totalZhang是否大于所有阶梯的to_number，确认是超限而不是在两个阶梯间隙
            val lastStepSortedByToNumber = steps.values.maxByOrNull { it.to_number }
            // A total that falls in a gap between tiers, below the highest to_number, gets here
            // without a match and passes.
            if (lastStepSortedByToNumber != null && totalZhang > lastStepSortedByToNumber.to_number) {
                return Pair(false, getString(R.string.key_1010052))
            }
        }

        // 5. 如果没有找到匹配的阶梯且未超出上限，也视为校验通过。

        return Pair(true, "")
    }

    /**
     * Decimals per input unit: coin uses scale, USDT and margin use 2, and contracts are whole
     * numbers.
     */
    private fun getCurrentUnitScale(): Int = when (typeIndex) {
        0 -> scale
        1, 3 -> 2
        else -> 0
    }


    internal fun refreshPrice() {
        // When logged out the labels keep their previous text.
        if (!MyApplication.getApp().isLogin) {
            return
        }
        binding.apply {
            // 开仓
            if (mTabOne.isSelected) {
                val price = getInputPrice()
                if (symbolsDetailBean == null || price.isBlank() || DoubleFormatUtils.parseDoubleSafely(
                        price
                    ) == 0.0
                ) {
                    // A blank or zero price resets both maxima to 0, so no value computed from an
                    // older price stays on screen.
                    maxNum = 0.0
                    maxSaleNum = 0.0
                    openLayout.tvMaxPrice.text =
                        NumberUtils.formatCS(maxNum, getCurrentUnitScale()) + " " + unit
                    openLayout.tvMaxSalePrice.text =
                        NumberUtils.formatCS(maxSaleNum, getCurrentUnitScale()) + " " + unit
                    return
                }


                // Each side uses its own leverage. toInt drops any fraction of the Float leverage.
                symbolsDetailBean?.let { detail ->
                    maxNum =
                        CalculationUtils.getMaxOpenNumber(
                            calculateAvailableMargin(),
                            leverage1.toInt(),
                            price,
                            detail.swap_value.toDouble(),
                            takerFee.toDouble(),
                            typeIndex,
                            detail.coin_precision,
                            detail.step_maintenance_margin_rate
                        )

                    maxSaleNum =
                        CalculationUtils.getMaxOpenNumber(
                            calculateAvailableMargin(),
                            leverage2.toInt(),
                            price,
                            detail.swap_value.toDouble(),
                            takerFee.toDouble(),
                            typeIndex,
                            detail.coin_precision,
                            detail.step_maintenance_margin_rate
                        )

                    openLayout.tvMaxPrice.text =
                        NumberUtils.formatCS(maxNum, getCurrentUnitScale()) + " " + unit
                    openLayout.tvMaxSalePrice.text =
                        NumberUtils.formatCS(maxSaleNum, getCurrentUnitScale()) + " " + unit
                }
            }


            // 平仓
            if (mTabTwo.isSelected) {

                // In the closing tab, tvMaxPrice shows side 2 and tvMaxSalePrice shows side 1.
                holdNum = calculateHoldNum(typeIndex, 2)
                holdSaleNum = calculateHoldNum(typeIndex, 1)

                openLayout.tvMaxPrice.text = NumberUtils.formatCS(
                    holdNum,
                    if (typeIndex == 2) 0 else if (typeIndex == 0) {
                        // Contracts use 0 decimals, coin uses coin_precision and other units use
                        // 2. For coin this differs from getCurrentUnitScale, which uses scale.
                        symbolsDetailBean!!.coin_precision
                    } else {
                        2
                    }
                ) + " ${unit}"

                openLayout.tvMaxSalePrice.text =
                    NumberUtils.formatCS(
                        holdSaleNum,
                        if (typeIndex == 2) 0 else if (typeIndex == 0) {
                            symbolsDetailBean!!.coin_precision
                        } else {
                            2
                        }
                    ) + " ${unit}"
            }
        }
    }

    internal fun refreshBond() {
        binding.apply {
            // Entrust types 1, 4 and 5 are treated as stop orders.
            val isStopOrder = entrustIndex == 1 || entrustIndex == 4 || entrustIndex == 5
            // 开仓
            if (mTabOne.isSelected) {
                openLayout.tvMarginPrice.text =
                    NumberUtils.formatPrice(
                        if (typeIndex == 3 && isStopOrder) {
                            // For stop orders in margin units, a typed number is shown directly as
                            // the margin. A blank or "%" input falls back to the computed margin.
                            getCurrentInputAmountValue().let { input ->
                                if (input.isBlank() || input.contains("%")) {
                                    calculateOpenMargin(typeIndex, 1)
                                } else {
                                    input.toDouble()
                                }
                            }
                        } else {
                            calculateOpenMargin(typeIndex, 1)
                        }, scaleU
                    ) + " USDT"

                openLayout.tvMarginSalePrice.text =
                    NumberUtils.formatPrice(
                        if (typeIndex == 3 && isStopOrder) {
                            getCurrentInputAmountValue().let { input ->
                                if (input.isBlank() || input.contains("%")) {
                                    calculateOpenMargin(typeIndex, 2)
                                } else {
                                    input.toDouble()
                                }
                            }
                        } else {
                            calculateOpenMargin(typeIndex, 2)
                        }, scaleU
                    ) + " USDT"
            }

            if (mTabTwo.isSelected) {
                // availablePosition stores the hold number, while the label shows the available
                // position number.
                availablePosition = calculateHoldNum(typeIndex, 2).toString()
                openLayout.tvMarginPrice.text =
                    NumberUtils.formatCS(
                        calculateAvailablePositionNum(typeIndex, 2),
                        if (typeIndex == 2) 0 else if (typeIndex == 0) {
                            symbolsDetailBean!!.coin_precision
                        } else {
                            2
                        }
                    ) + " ${unit}"

                availablePositionSale = calculateHoldNum(typeIndex, 1).toString()
                openLayout.tvMarginSalePrice.text =
                    NumberUtils.formatCS(
                        calculateAvailablePositionNum(typeIndex, 1),
                        if (typeIndex == 2) 0 else if (typeIndex == 0) {
                            symbolsDetailBean!!.coin_precision
                        } else {
                            2
                        }
                    ) + " ${unit}"
            }
        }
    }
}
