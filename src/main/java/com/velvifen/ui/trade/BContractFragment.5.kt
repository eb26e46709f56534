package com.velvifen.ui.trade

import android.text.TextUtils
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils

class BContractFragment : BaseFragment() {

    internal lateinit var binding: FragmentBBinding

    internal var entrustIndex = 0

    internal var leverage1: Float = 0f

    internal var leverage2: Float = 0f

    var lgMargin: Double = 0.0

    var stMargin: Double = 0.0

    /*
     * 开仓模块
     */
    // 币对信息
    internal var symbolsDetailBean: BaseContractListResponse? = null
    // 单向双向
    internal var oneWayIndex = 0
    // 买入卖出
    internal var directionIndex = 0
    // 可用数量
    private var availablePosition: String? = null
    private var availablePositionSale: String? = null
    // 保留小数位
    internal var scale: Int = 0
    private var scaleMargin: Int = 0

    private lateinit var unit: String
    private lateinit var quoteName: String
    private lateinit var takerFee: String

    // 可平仓数量
    private var holdNum = 0.0
    private var holdSaleNum = 0.0

    // 可以开单
    private var maxNum = 0.0
    private var maxSaleNum = 0.0

    // 计划委托
    internal var planIndex: Int = 0

    internal var selectIndexTwo = 0
    internal lateinit var currentPrice: String

    // 开仓可用余额
    private var balance: String? = null

    private fun calculateOccupiedMargin(): Double {
        // 1. 查询余额，sum(isolated_position_margin + cross_position_margin)
        val balanceList = viewModel.balanceResponse.value
        var spotMarginSum = 0.0
        if (!balanceList.isNullOrEmpty()) {
            // Only balances in this pair's quote coin count. A null balance throws here, and an
            // empty one is skipped.
            val filteredBalances = balanceList.filter { 
                it.balance!!.isNotEmpty() && it.coin == symbolsDetailBean?.quote_coin_name
            }
            spotMarginSum = filteredBalances.sumOf { 
                // 逐仓占用保证金 + 全仓占用保证金
                it.isolated_position_margin.toDouble() + it.cross_position_margin.toDouble()
            }
        }
        
        // 2. 查询仓位（ins_type 为 BASE）
        val positionList = viewModel.currentPositionsListBean.value
        var positionProfitSum = 0.0
        if (!positionList.isNullOrEmpty()) {
            val bPositions = positionList.filter { 
                it.ins_type == "BASE" &&
                it.product_name == symbolsDetailBean?.product_name
            }
            
            bPositions.forEach { position ->
                val markPrice = getTagPrice(position.product_name).toDouble()
                val baseSwapValue = getBaseSwapValue(position.product_name)

                var positionProfit = 0.0
                // Only positions with mgn_mode 2 add PnL. A zero mark price is skipped so
                // 1/markPrice is never taken, and that position counts as 0.
                if (markPrice != 0.0 && position.mgn_mode == 2) {
                    val openPrice = position.open_avg_price.toDouble()
                    
                    // Inverse-contract PnL is in the base coin. A long opened at 20000, marked at
                    // 25000, face value 100 and 10 contracts gives (1/20000 - 1/25000) * 100 * 10
                    // = 0.01.
                    positionProfit = if (position.side == "LG") {
                        // 多：(1/开仓均价 - 1/现价) * 张数 * 面值
                        val profit = NumberUtils.multiply(1 / openPrice - 1 / markPrice, baseSwapValue, position.hold_position_amount) // 合约张数
                        profit.toDouble()
                    } else {
                        // 空：(1/现价 - 1/开仓均价) * 张数 * 面值
                        val profit = NumberUtils.multiply(1 / markPrice - 1 / openPrice, baseSwapValue, position.hold_position_amount)
                        profit.toDouble()
                    }
                }
                positionProfitSum += positionProfit
            }
        }
        
        // 3. 完整计算公式
        // 已占保证金 = sum(占用保证金) - min(0, sum(未实现盈亏))
        val occupiedMargin = spotMarginSum - Math.min(0.0, positionProfitSum)
        
        return occupiedMargin
    }

    private fun getInputPrice(): String {

        var inputPrice = binding.openLayout.mOnePrice.text.toString()

        // Type 1 is priced at the current price. Types 0 and 2 use the typed price, even when it
        // is empty.
        if (entrustIndex == 0 || entrustIndex == 1 || entrustIndex == 2) {

            if (entrustIndex == 1) {

                inputPrice = currentPrice

            } else {

                inputPrice = binding.openLayout.mOnePrice.text.toString()
            }

        } else if (entrustIndex == 3) {
            // 跟踪委托
            var trackEntrust = binding.openLayout.etPercent.text.toString()
            // A blank callback becomes 0, so the result equals the activation or current price.
            if (trackEntrust.isBlank()) {
                trackEntrust = "0.0"
            }

            // When selectIndexTwo is 0 the callback is an absolute amount, otherwise a percent.
            // From 200 with input 5 this gives 195 or 190.
            if (selectIndexTwo == 0) {

                if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.text.toString())) {

                    inputPrice = NumberUtils.subtract(
                        binding.openLayout.etActivatePrice.text.toString().toDouble(), trackEntrust.toDouble()
                    )

                } else {
                    inputPrice = NumberUtils.subtract(
                        currentPrice.toDouble(), trackEntrust.toDouble()
                    )
                }
            } else {
                var tempPrice: String
                // An empty activation price falls back to the current price.
                tempPrice = if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.text.toString())) {
                    binding.openLayout.etActivatePrice.text.toString()
                } else {
                    currentPrice
                }
                val percent = AmountCalculationUtils.divide(
                    trackEntrust.toDouble(), 100.0
                )
                inputPrice = NumberUtils.subtract(
                    tempPrice.toDouble(),
                    NumberUtils.multiply(
                        tempPrice.toDouble(), percent!!.toDouble()
                    )!!.toDouble()
                )
            }
        } else if (entrustIndex == 4) {
            // 计划委托 1 左边价格
            // 没有价格计算可开仓数量的时候，自动计算最优价
            if (!TextUtils.isEmpty(binding.openLayout.mEntrustPrice.text.toString())) {
                inputPrice = binding.openLayout.mEntrustPrice.text.toString()
            } else if (!TextUtils.isEmpty(binding.openLayout.etPlanPrice.text.toString())){
                inputPrice = binding.openLayout.etPlanPrice.text.toString()
            } else {
                // If planIndex is not 0 and both fields are empty, the mOnePrice text read at the
                // start is kept.
                if (planIndex == 0) {
                    // 市价
                    inputPrice = currentPrice
                }
            }
        } else if (entrustIndex == 5) {
            // 止盈止损 1 左边
            if (directionIndex == 0) {
                // 买入
                if (oneWayIndex == 1) {
                    if (!binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isBlank()) {
                        inputPrice = binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                    } else {
                        if (!binding.openLayout.llTpslLayout.etOneWay.text.toString().isBlank()) {
                            inputPrice =
                                binding.openLayout.llTpslLayout.etOneWay.text.toString()
                        } else {
                            inputPrice = currentPrice
                        }
                    }

                } else {
                    if (!binding.openLayout.llTpslLayout.etOneWay.text.toString().isBlank()) {
                        inputPrice =
                            binding.openLayout.llTpslLayout.etOneWay.text.toString()
                    } else {
                        inputPrice = currentPrice
                    }
                }
            } else {
                // The sell direction always uses the current price, whatever is typed.
                inputPrice = currentPrice
            }
        }

        return inputPrice
    }

    private fun calculateMaxOpenNumberForAvailableMargin(leverageType: Int): Double {
        val inputPrice = getInputPrice()
        val availableMargin = calculateAvailableMargin()
        // The float leverage is cut toward zero, so 10.9 is used as 10. Type 1 picks leverage1 and
        // any other value picks leverage2.
        val leverage = if (leverageType == 1) leverage1.toInt() else leverage2.toInt()

        // 使用CoinData查找正确的币对信息
        val detailBean = symbolsDetailBean
        // The cached entry is looked up again only when the product changes. If nothing is found,
        // the maximum stays 0.0.
        if (detailBean != null && (baseCoinBean == null || baseCoinBean?.product_name != detailBean.product_name)) {
            baseCoinBean = CoinData.findBaseBySymbol(detailBean.product_name)
        }

        val maxOpenNumber = if (baseCoinBean != null) {
            ContractBCalculator.getMaxOpenNumberWithBaseCoinBean(
                availableMargin.toString(), inputPrice, leverage, takerFee, baseCoinBean!!
            )
        } else {
            0.0
        }
        return maxOpenNumber
    }

    // 刷新最大可开仓数量
    internal fun refreshPrice() {
        // When logged out, the labels keep their last text.
        if (!MyApplication.getApp().isLogin) return

        val layout = binding.openLayout
        if (binding.mTabOne.isSelected) {

            // 开仓
            maxNum = calculateMaxOpenNumberForAvailableMargin(1)
            layout.tvMaxPrice.text = "${NumberUtils.formatCS(maxNum, scale)} $unit"
            maxSaleNum = calculateMaxOpenNumberForAvailableMargin(2)
            layout.tvMaxSalePrice.text =
                "${NumberUtils.formatCS(calculateMaxOpenNumberForAvailableMargin(2), scale)} $unit"

        }
        // The tabs are checked separately, so both blocks run if both are selected.
        if (binding.mTabTwo.isSelected) {
            // 可平仓数量
            holdNum = calculateHoldNum(2)
            holdSaleNum = calculateHoldNum(1)
            layout.tvMaxPrice.text =
                "${NumberUtils.formatCS(holdNum, scale)} $unit"
            layout.tvMaxSalePrice.text =
                "${NumberUtils.formatCS(holdSaleNum, scale)} $unit"

        }
    }

    private var baseCoinBean:BaseContractListResponse? = null

    /**
     * Margin is recomputed for both directions, and the labels are formatted to scaleMargin
     * decimals.
     */
    internal fun refreshBond() {
        // 开仓或着平仓
        val layout = binding.openLayout
        if (binding.mTabOne.isSelected) {

            // 开仓
            lgMargin = calculateOpenMargin(1)
            stMargin = calculateOpenMargin(2)

            layout.tvMarginPrice.text =
                "${NumberUtils.formatPrice(lgMargin, scaleMargin)} $quoteName"

            layout.tvMarginSalePrice.text =
                "${NumberUtils.formatPrice(stMargin, scaleMargin)} $quoteName"
        }
        // On the close tab the margin labels show closable quantity in the contract unit, not
        // margin in the quote coin.
        if (binding.mTabTwo.isSelected) {
            availablePosition = calculateHoldNum(2).toString()
            layout.tvMarginPrice.text =
                "${NumberUtils.formatCS(availablePosition, scale)} $unit"

            availablePositionSale = calculateHoldNum(1).toString()
            layout.tvMarginSalePrice.text =
                "${NumberUtils.formatCS(availablePositionSale, scale)} $unit"

        }
    }

}
