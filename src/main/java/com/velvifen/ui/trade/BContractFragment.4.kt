package com.velvifen.ui.trade

import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import kotlin.math.max
import kotlin.math.min

/**
 * B合约交易Fragment
 */
class BContractFragment : BaseFragment() {
    
    private lateinit var binding: FragmentBBinding


    private var entrustIndex = 0 // 委托类型索引
    private var leverage1 = 1.0f // 买入杠杆
    private var leverage2 = 1.0f // 卖出杠杆
    
     private var symbolsDetailBean: BaseContractListResponse? = null

    /**
     * Read as a percentage and divided by 100.
     */
    private var selectProgress = 0
    private var availableBalance: Double = 0.0 // 可用余额
    private var planIndex = 0 // 计划委托类型索引

    /**
     * Must be assigned before calculateOpenMargin runs, or access throws.
     */
    private lateinit var takerFee:String

    
    /**
     * 计算可用保证金（考虑持仓盈亏）
     * 按照持仓方向和数量进行计算
     */
    private fun calculateAvailableMargin(coin: String,symbol:String,insType:String): Double {
        
        // 获取该币种的资产余额
        val coinBalance = viewModel.balanceResponse.value?.find { it.coin == coin }
        // A coin with no balance entry counts as 0; assets_balance must be non-null when the entry
        // exists.
        val tempAvailable = if (coinBalance != null) coinBalance.assets_balance!!.toDouble() else 0.0
        
        // 获取浮动盈亏
        val profitAllDouble = viewModel.currentPositionsListBean.value?.filter {
            // For SWAP, positions of every product are summed; for other types, only this symbol's
            // positions.
            if (insType == "SWAP") {
                it.ins_type == insType
            }else{
                it.ins_type == insType && it.product_name == symbol
            }
        }?.sumOf { item ->
            val nowPrice = getTagPrice(item.product_name).toDouble()
            // 价格缺失时无法计算，直接返回0
            if (nowPrice == 0.0) return 0.0
            
            // A zero price for any position above returns 0.0 from the whole function, dropping
            // the balance as well; the returns labelled @sumOf below only zero out one position.
            val num: Double

            if (insType == "SWAP") {
                num = getSwapValue(item.product_name)

                // Only mgn_mode 2 positions add to the sum; all others count as 0.
                if (item.mgn_mode != 2) return@sumOf 0.0
                if (item.side == "LG") {
                    // Linear PnL. For example, 0.01 × (41000 − 40000) × 2 = 20.
                    num * (nowPrice - item.open_avg_price.toDouble()) * item.hold_position_amount
                } else {
                    num * (item.open_avg_price.toDouble() - nowPrice) * item.hold_position_amount
                }
            }else{
                num = getBaseSwapValue(item.product_name)

                if (item.mgn_mode != 2) return@sumOf 0.0
                if (item.side != "ST") {
                    // Inverse PnL: any side other than "ST" counts as long. For example, 100 ×
                    // (1/50000 − 1/40000) × 1 = −0.0005.
                    num * (1 / item.open_avg_price.toDouble() - 1 / nowPrice) * item.hold_position_amount
                } else {
                    num * (1 / nowPrice - 1 / item.open_avg_price.toDouble()) * item.hold_position_amount
                }
            }

        } ?: 0.0

        // 只计入亏损部分（最坏情况）
        return tempAvailable + min(0.0, profitAllDouble)
    }
    
    /**
     * 计算未实现盈亏
     */
    private fun calculateUnrealizedProfitLoss(): Double {
         return viewModel.currentPositionsListBean.value?.filter {
            it.ins_type == "BASE" && it.product_name == symbolsDetailBean?.product_name
        }?.sumOf { positionItem ->
            // 获取该合约的价格
            val latestPrice = getTagPrice(positionItem.product_name).toDouble()
            val num = getBaseSwapValue(positionItem.product_name)
            if (latestPrice == 0.0) return@sumOf 0.0
            // Both mgn_mode branches use the same inverse formula. A zero price contributes 0.
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG") {
                    NumberUtils.multiply(
                        (1 / positionItem.open_avg_price.toDouble()) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                } else {
                    // 做空逻辑
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                }
            } else {
                // Only this long branch parses the open price with parseDoubleSafely.
                if (positionItem.side == "LG") {
                    NumberUtils.multiply(
                        (1 / DoubleFormatUtils.parseDoubleSafely(positionItem.open_avg_price)) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                } else {
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                }
            }
        } ?: 0.0
    }

    /**
     * 计算持仓数量（type 1 为多，2 为空）
     */
    private fun calculateHoldNum(type: Int): Double {
        // This starts as the price typed in the UI and is overwritten by each matching position's
        // open_avg_price, so the last matching position's open price drives the conversion. The UI
        // price is used only when no position matches.
        var latestPrice = binding.openLayout.mOnePrice.text.toString()
        val holdNum = viewModel.currentPositionsListBean.value?.filter {
            // symbolsDetailBean must be set whenever the positions list is non-null.
            it.product_name == symbolsDetailBean!!.product_name && it.ins_type == "BASE"
        }?.sumOf { positionItem ->
            latestPrice = positionItem.open_avg_price
            if (positionItem.mgn_mode == 2) {
                // Type 1 sums LG amounts and type 2 sums ST amounts. Any other type yields 0, and
                // both mgn_mode branches count the same way.
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            } else {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            }
        } ?: 0

        return symbolsDetailBean?.swap_value?.let { swapValue ->
            ContractBCalculator.conversionNumberToCurrentUnit(
                holdNum.toString(),
                latestPrice,
                swapValue
            ).toDouble()
        } ?: 0.0
    }



    /**
     * 计算可用持仓数量
     */
    private fun calculateAvailablePositionNum(type: Int): Double {
        var latestPrice = binding.openLayout.mOnePrice.text.toString()
        val holdNum = viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name && it.ins_type == "BASE"
        }?.sumOf { positionItem ->
            latestPrice = positionItem.open_avg_price
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            } else {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            }
        } ?: 0

        val formatHoldBalance = symbolsDetailBean?.swap_value?.let { swapValue ->
            ContractBCalculator.conversionNumberToCurrentUnit(
                holdNum.toString(),
                latestPrice,
                swapValue
            ).toDouble()
        } ?: 0.0

        // Both fields and symbolsDetailBean must be non-null, or this throws.
        val maxOnceMarketNum = symbolsDetailBean?.max_once_market_num!!.toDouble()
        val maxOnceLimitNum = symbolsDetailBean?.max_once_limit_num!!.toDouble()
        
        // Caps the amount per entrust type. Types 0 and 2 use the limit cap, types 1, 3 and 5 the
        // market cap, and type 4 the market cap only when planIndex is 0. Other types are
        // uncapped. For example, a hold of 5 with a limit cap of 3 gives 3.
        val maxFormatAmount: Double = when (entrustIndex) {
            0, 2 -> min(maxOnceLimitNum, formatHoldBalance)
            1, 3, 5 -> min(maxOnceMarketNum, formatHoldBalance)
            4 -> if (planIndex == 0) {
                min(maxOnceMarketNum, formatHoldBalance)
            } else {
                min(maxOnceLimitNum, formatHoldBalance)
            }
            else -> formatHoldBalance
        }
        // Keeps the result at zero or above.
        return maxOf(0.0, maxFormatAmount)
    }

    /**
     * 计算开仓保证金
     */
    private fun calculateOpenMargin(type: Int): Double {
        val openPrice = getInputPrice()
        // Fractional leverage is truncated, so 2.9 becomes 2.
        val openLevel = (if (type == 1) leverage1 else leverage2).toInt()

        // 验证输入
        if (openPrice.isBlank() || DoubleFormatUtils.parseDoubleSafely(openPrice) == 0.0) {
            return 0.0
        }

        // 获取开仓数量
        var num = binding.openLayout.etAccount.text.toString()
        // The entrust type selects which input field holds the amount.
        num = when (entrustIndex) {
            3 -> {
                // 追踪委托
                binding.openLayout.etMoveAmount.text.toString()
            }

            4 -> {
                binding.openLayout.etPlanMarketAmount.text.toString()
            }

            5 -> {
                binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
            }

            else -> {
                num
            }
        }

        if (num.isBlank()) return 0.0

        var zhangAmount = "0.0"
        // 如果是百分比输入
        if (num.contains("%")) {
            // For entrust types 1, 4 and 5, a percentage input returns a margin directly, as
            // available × selectProgress ÷ 100 (for example 0.5 × 30 ÷ 100 = 0.15). The typed text
            // is ignored and no contract conversion is done.
            if (entrustIndex == 1 || entrustIndex == 4 || entrustIndex == 5) {
                val availableMargin = calculateAvailableMargin()
                // 百分比转换为小数进行计算
                val percentageAmount = AmountCalculationUtils.divide(selectProgress, 100.0)
                // 可用保证金 * 百分比
                return (availableMargin * percentageAmount.toDouble())
            } else {
                // For the other types, the percentage of available margin replaces the amount and
                // then goes through the contract conversion below.
                val availableMargin = calculateAvailableMargin()
                // 百分比转换为小数进行计算
                val percentageAmount = AmountCalculationUtils.divide(selectProgress, 100.0)
                // 可用保证金 * 百分比
                num = (availableMargin * percentageAmount.toDouble()).toString()
            }
        }
        // 使用币本位合约计算器换算张数
        symbolsDetailBean?.swap_value?.let { swapValue ->
            zhangAmount = ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                num, openPrice, swapValue, openLevel.toString(), takerFee
            ).toString()
        }

        val qty = zhangAmount
        // Requires symbolsDetailBean and swap_value to be non-null. Margin = swap_value × qty ÷
        // price × (1/leverage + 2 × takerFee). For example, 100 × 10 ÷ 50000 × (0.1 + 0.001) =
        // 0.00202.
        val margin = NumberUtils.multiply(symbolsDetailBean!!.swap_value!!.toDouble(),qty.toDouble(),1/openPrice.toDouble(),1/openLevel.toDouble() + 2 * takerFee.toDouble())
        return kotlin.math.max(0.0, margin.toDouble())
    }
    

    
    /**
     * 计算总账户权益
     */
    private fun calculateTotalAccountEquity(type: Int = 0): Double {
        // 可用余额
        val availableBalance = availableBalance
        
        // 未实现盈亏
        val profitAll = viewModel.currentPositionsListBean.value?.filter {
            it.ins_type == "BASE" && it.product_name == symbolsDetailBean?.product_name
        }?.sumOf { positionItem ->
            // 获取该合约的价格
            val latestPrice = getTagPrice(positionItem.product_name).toDouble()
            val num = getBaseSwapValue(positionItem.product_name)
            if (latestPrice == 0.0) return@sumOf 0.0
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG") {
                    // 做多逻辑
                    NumberUtils.multiply(
                        (1 / positionItem.open_avg_price.toDouble()) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                } else {
                    // 做空逻辑
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                }
            } else {
                if (positionItem.side == "LG") {
                    // 做多
                    NumberUtils.multiply(
                        (1 / positionItem.open_avg_price.toDouble()) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                } else {
                    // 做空
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount
                    ).toDouble()
                }
            }
        } ?: 0.0
        
        // 总账户权益 = 可用余额 + 未实现盈亏
        val totalEquity = availableBalance + profitAll
        
        // Type 0 clamps the result to zero or above; any other type returns the raw, possibly
        // negative, equity.
        return if(type == 0) {
            max(0.0, totalEquity)
        }else totalEquity
    }
}
