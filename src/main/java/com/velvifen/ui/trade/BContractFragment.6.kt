package com.velvifen.ui.trade

import android.text.TextUtils
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.EntrustSuccessListener
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractBManager
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.UContractViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class BContractFragment : BaseFragment() {

    private lateinit var binding: FragmentBBinding
    private var symbolsDetailBean: BaseContractListResponse? = null

    private var bUint = ""
    private var lgMargin = 0.0
    private var stMargin = 0.0

    private var scale = 0

    private var scaleMargin = 0

    private var cachedTagPrice = 0.0
    private var takerFee = ""
    private var unit = ""

    private var entrustIndex = 0
    private var selectProgress = 0

    private var selectIndexTwo = 0

    ///条件触发价格
    private var trialPrice = ""
    private var trialAmount = ""
    private var oneWayPrice = ""
    private var twoWayPrice = ""
    private var oneWayEntrustPrice = ""
    private var twoWayEntrustPrice = ""
    private var oneWayIndex = 0
    private var twoWayIndex = 0
    private var directionIndex = 0

    private var maxNum = 0.0
    private var maxSaleNum = 0.0

    private var availablePosition: String? = null
    private var availablePositionSale: String? = null

    var leverage1 = 0f
    var leverage2 = 0f

    private var planIndex = 0
    private var planTriggerPrice = ""
    private var planLimitPrice = ""
    private var scaleU = 0
    private var availableBalance = 0.0
    private var quoteName = ""
    private var alreadySetContBuyValue = ""
    private var alreadySetContSellValue = ""

    var selectEntrustIndex: Int = 0
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? =
        null
    private var fragment: EntrustUConfirmDialogFragment? = null

    /**
     * type 1 is the buy button and any other value is sell. mTabOne is opening and mTabTwo is
     * closing a position.
     */
    private fun buyAndSale(type: Int) {
        VibrationUtils.vibrateOnClick(requireContext(), amplitude = 150)
        if (!MyApplication.getApp().isLogin) {
            OpenActUtils.openLoginAct()
            return
        }
        //币价
        val price = getInputPrice()
        var amount = binding.openLayout.etAccount.text.toString()
        // Each entrust mode reads its quantity from its own field: 3 trailing, 4 plan, 5
        // take-profit/stop-loss, others the common field.
        if (entrustIndex == 3) {
            amount = binding.openLayout.etMoveAmount.text.toString()
        } else if (entrustIndex == 4) {
            amount = binding.openLayout.etPlanMarketAmount.text.toString()
        } else if (entrustIndex == 5) {
            amount = binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
        }
        if (TextUtils.isEmpty(amount)) {
            WonderfulToastUtils.showToast(R.string.please_enter_the_quantity)
            return
        }
        //开仓逻辑
        if (binding.mTabOne.isSelected) {
            if (availableBalance <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                return
            }
            // The limit against maxNum or maxSaleNum is only checked for typed amounts, not
            // percentages.
            if (!amount.contains("%")) {
                val n = if (type == 1) maxNum else maxSaleNum
                if (amount.toDouble() > n) {
                    WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                    return
                }
            }
        }
        // The negative start stays unless a coin-based amount is computed below (entrustIndex 1, 4
        // or 5), and the close tab resets it to "0.0". The confirm line at usableBalance uses it:
        // a positive amount appends the unit name, anything else appends unit.
        var orderAmount = "-0.1"
        val currentUnit = UnitContractBManager.getCurrentUnit();
        //币本位
        val isIsCoinBase =
            currentUnit == BContractUnit.NominalValue || currentUnit == BContractUnit.CostValue
        // A percentage amount means available margin × selectProgress / 100. For example, 200
        // margin at 25 gives 50. Nominal value keeps that coin amount; cost value multiplies it by
        // the leverage of the selected tab.
        if (entrustIndex == 1 && isIsCoinBase) {
            val coinAmount: String? = if (amount.contains("%")) {
                val calculateAvailableMargin = calculateAvailableMargin()
                val divide = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                NumberUtils.multiply(calculateAvailableMargin, divide.toDouble())
            } else {
                binding.openLayout.etAccount.text.toString()
            }

            orderAmount = if (currentUnit == BContractUnit.NominalValue) {
                //名义价值
                coinAmount!!
            } else {
                if (binding.mTabOne.isSelected) {
                    multiplyByLeverage(coinAmount, leverage1)
                } else {
                    multiplyByLeverage(coinAmount, leverage2)
                }
            }
        } else if (entrustIndex == 4 && isIsCoinBase) {
            val coinAmount: String? = if (amount.contains("%")) {
                val calculateAvailableMargin = calculateAvailableMargin()
                val divide = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                NumberUtils.multiply(calculateAvailableMargin, divide.toDouble())
            } else {
                binding.openLayout.etPlanMarketAmount.text.toString()
            }

            orderAmount = if (currentUnit == BContractUnit.NominalValue) {
                //名义价值
                coinAmount!!
            } else {
                if (binding.mTabOne.isSelected) {
                    multiplyByLeverage(coinAmount, leverage1)
                } else {
                    multiplyByLeverage(coinAmount, leverage2)
                }
            }
        } else if (entrustIndex == 5 && isIsCoinBase) {
            val coinAmount: String? = if (amount.contains("%")) {
                val calculateAvailableMargin = calculateAvailableMargin()
                val divide = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                NumberUtils.multiply(calculateAvailableMargin, divide.toDouble())
            } else {
                binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
            }

            orderAmount = if (currentUnit == BContractUnit.NominalValue) {
                //名义价值
                coinAmount!!
            } else {
                if (binding.mTabOne.isSelected) {
                    multiplyByLeverage(coinAmount, leverage1)
                } else {
                    multiplyByLeverage(coinAmount, leverage2)
                }
            }
        }

        if (entrustIndex == 4) {
            if (binding.openLayout.etPlanPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            planTriggerPrice = binding.openLayout.etPlanPrice.text.toString()
            // The limit price is refreshed only for a limit plan. With planIndex 0 the dialog
            // shows market price instead.
            if (planIndex == 1) {
                planLimitPrice = binding.openLayout.mEntrustPrice.text.toString()
            }
        }

        if (entrustIndex == 3) {
            if (binding.openLayout.etPercent.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            // The activation price may be blank, and the dialog then shows "--". Only the callback
            // value is required.
            trialPrice = binding.openLayout.etActivatePrice.text.toString()
            trialAmount = binding.openLayout.etPercent.text.toString()
        }

        if (entrustIndex == 5) {
            val s = binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            if (s.isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            oneWayPrice = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            // Index 0 stores the localized market-price text, which the dialog later shows
            // unformatted.
            oneWayEntrustPrice = if (oneWayIndex == 0) {
                resources.getString(R.string.marketPrice)
            } else {
                binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            }

            // A second leg is required only when directionIndex is 1.
            if (directionIndex == 1) {
                val s = binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()
                if (s.isBlank()) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                twoWayPrice = binding.openLayout.llTpslLayout.etTwoWay.text.toString()
                twoWayEntrustPrice = if (twoWayIndex == 0) {
                    resources.getString(R.string.marketPrice)
                } else {
                    binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()
                }
            }
        }


        //回调值 0 普通单 1 止盈止损 2 移动止盈止损 3 计划委托
        val moveType: Int = when (entrustIndex) {
            3 -> {
                2
            }

            4 -> {
                3
            }

            5 -> {
                1
            }

            else -> {
                0
            }
        }
        val orderType = getOrderType(moveType)
        // leverage1 always goes with mode LG and leverage2 with ST: on the close tab a type 1
        // order takes the ST side, so both choices flip there.
        val lLeverage = (if (binding.mTabOne.isSelected) {
            //多
            if (type == 1) {
                leverage1
            } else {
                leverage2
            }
        } else {
            if (type == 1) {
                leverage2
            } else {
                leverage1
            }
        }).toInt()
        //多
        val mode = if (binding.mTabOne.isSelected) {
            if (type == 1) {
                "LG"
            } else {
                "ST"
            }
        } else {
            if (type == 1) {
                "ST"
            } else {
                "LG"
            }
        }
        // Only modes below 3 need an entered price; the others read their own price fields above.
        if (entrustIndex < 3 && TextUtils.isEmpty(price)) {
            WonderfulToastUtils.showToast(R.string.text_enter_price)
            return
        }
        //平仓逻辑
        if (binding.mTabTwo.isSelected) {
            //多
            val position: String? = if (type == 1) {
                availablePosition
            } else {
                availablePositionSale
            }
            // A percentage closes that share of the available position. The order is refused when
            // it exceeds the position or the position is not positive.
            val closeAmount: String = if (amount.contains("%")) {
                NumberUtils.multiply(
                    position!!.toDouble(),
                    AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
                )
            } else {
                amount
            }
            if (closeAmount.toDouble() > position!!.toDouble() || position.toDouble() <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip))
                return
            }
        }
        //张数
        val num = if (binding.mTabOne.isSelected) {
            //开多 开空 下单
            //“开仓”算出来的数量，单位已经转换为币，下单数量泽需要转换为张
            if (amount.isBlank()) {
                amount
            } else {
                if (amount.contains("%")) {
                    //转换下
                    val calculateAvailableMargin = calculateAvailableMargin()
                    val divide: String =
                        AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                    var zhang = ""
                    try {
                        divide.matches(Regex("-?\\d+(\\.\\d+)?"))
                        val mNumber = calculateAvailableMargin.toString()
                        zhang =
                            BigDecimal(mNumber).multiply(BigDecimal(divide)).stripTrailingZeros()
                                .toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //这边需要转换下
                    ContractBCalculator.convertAmountToZhangWithUnit(
                        BContractUnit.CostValue,
                        zhang,
                        price,
                        symbolsDetailBean!!.swap_value,
                        leverage1.toString(),
                        takerFee
                    ).toString()
                } else {
                    ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                        amount,
                        price,
                        symbolsDetailBean!!.swap_value,
                        leverage1.toString(),
                        takerFee
                    ).toString()
                }
            }
        } else if (binding.mTabTwo.isSelected) {
            if (amount.contains("%")) {
                //转换下 这边是张
                val calculateHoldNum: Double = if (type == 1) {
                    // A buy on the close tab sizes against calculateHoldNum(2), a sell against
                    // calculateHoldNum(1).
                    calculateHoldNum(2)
                } else {
                    calculateHoldNum(1)
                }
                // In cost-value mode the held amount is converted as nominal value rather than
                // cost, and the result is truncated to whole contracts.
                if (UnitContractBManager.getCurrentUnit() == BContractUnit.CostValue) {
                    //转换下
                    //币转换为张
                    ContractBCalculator.convertAmountToZhangWithUnit(
                        BContractUnit.NominalValue,
                        calculateHoldNum.toString(),
                        price,
                        symbolsDetailBean!!.swap_value,
                        if (type == 1) leverage1.toString() else leverage2.toString(),
                        takerFee
                    ).toLong().toString()
                } else {
                    //币转换为张
                    val convertAmountToZhangWithCurrentUnit: Long =
                        ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                            calculateHoldNum.toString(),
                            price,
                            symbolsDetailBean!!.swap_value,
                            if (type == 1) leverage1.toString() else leverage2.toString(),
                            takerFee
                        )
                    //张数乘以比例 那是张
                    var mBuyNumber = ""
                    // Split into selectProgress / 100, cut to 10 digits rounding down. For
                    // example, 33 gives 0.33, so 200 contracts become 66; the last line truncates
                    // toward zero, so 66.9 becomes 66.
                    var ratio = "0.00"
                    try {
                        ratio = BigDecimal(selectProgress.toString()).divide(
                            BigDecimal("100"),
                            10,
                            RoundingMode.DOWN
                        ).stripTrailingZeros().toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ratio.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                            mBuyNumber = BigDecimal.valueOf(convertAmountToZhangWithCurrentUnit)
                                .multiply(BigDecimal(ratio)).stripTrailingZeros()
                                .toPlainString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBuyNumber = "0.0"
                    }
                    mBuyNumber.toDouble().toLong().toString()
                }
            } else {
                //张数
                if (UnitContractBManager.getCurrentUnit() == BContractUnit.CostValue) {
                    //转换下
                    //币转换为张
                    ContractBCalculator.convertAmountToZhangWithUnit(
                        BContractUnit.NominalValue,
                        amount,
                        price,
                        symbolsDetailBean!!.swap_value,
                        if (type == 1) leverage1.toString() else leverage2.toString(),
                        takerFee
                    ).toString()
                } else {
                    //币转换为张 这个值输入的时候已经是张
                    ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                        amount,
                        price,
                        symbolsDetailBean!!.swap_value,
                        if (type == 1) leverage1.toString() else leverage2.toString(),
                        takerFee
                    ).toString()
                }
            }
        } else {
            "0"
        }
        // At least one contract is required. The tip shows what one contract amounts to at the
        // entered price.
        if (num.toInt() < 1) {
            //显示tips
            WonderfulToastUtils.showToast(
                getString(
                    R.string.text_min_num_tip,
                    getInputNumber(
                        1,
                        price
                    ), unit
                )
            )
            return
        }
        //显示 这个值就是张 显示币要转换
        val magnification =
            if (UnitContractBManager.getCurrentUnit() == BContractUnit.CostValue && binding.mTabOne.isSelected) {
                if (type == 1) alreadySetContBuyValue else alreadySetContSellValue
            } else {
                ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                    num,
                    price,
                    symbolsDetailBean?.swap_value,
                    symbolsDetailBean?.coin_precision
                )
            }
        // Closing sends no coin amount.
        if (binding.mTabTwo.isSelected) {
            orderAmount = "0.0"
        }
        val hold: Double = if (mode == "LG") {
            lgMargin
        } else {
            stMargin
        }
        val holdNum = "$magnification "
        val currentUnitName = UnitContractBManager.getCurrentUnitName(
            symbolsDetailBean?.quote_coin_name, getMContext()
        )
        val name = currentUnitName
        val productName = symbolsDetailBean?.product_name
        val buyOrSell = if (type == 1) "BUY" else "SELL"
        // 委托方式
        val holdPrice =
            if (entrustIndex == 1) resources.getString(R.string.marketPrice) else NumberUtils.formatCS(
                price,
                scaleU
            ) + " " + bUint
        val usableBalance = holdNum + if (orderAmount.toDouble() > 0) " $name" else unit
        val cost = binding.tvModel.text.toString()
        val costPrice = binding.openLayout.tvEntrust.text.toString()
        val openPrice = "$lLeverage" + "X"
        val canBeClose = NumberUtils.formatCS(hold, scaleMargin) + " " + quoteName
        // The dialog arguments are positional and their names do not match their content:
        // highPrice and subPrice carry the trailing-order fields, lowPrice and liquidationPrice
        // the plan fields, usePrice through advancedMode the take-profit/stop-loss legs.
        val highPrice = if (trialPrice.isBlank()) "--" else trialPrice + "  " + bUint
        val subPrice =
            if (selectIndexTwo == 1) "$trialAmount %" else "$trialAmount  " + bUint
        val lowPrice = "$planTriggerPrice  " + bUint
        val liquidationPrice =
            if (planIndex == 0) resources.getString(R.string.marketPrice) else NumberUtils.formatCS(
                planLimitPrice,
                scaleU
            ) + "  " + bUint
        val usePrice = NumberUtils.formatCS(oneWayPrice, scaleU) + "  " + bUint
        val insuranceFee = NumberUtils.formatCS(twoWayPrice, scaleU) + "  " + bUint
        val fee = if (oneWayIndex == 0) oneWayEntrustPrice else NumberUtils.formatCS(
            oneWayEntrustPrice,
            scaleU
        ) + "  " + bUint
        val advancedMode = if (twoWayIndex == 0) twoWayEntrustPrice else NumberUtils.formatCS(
            twoWayEntrustPrice,
            scaleU
        ) + "  " + bUint
        val directIndex = directionIndex

        val crossMargin = CalculationUtils.getBCrossMargin(
            num,
            price,
            hold.toString(),
            symbolsDetailBean!!.swap_value,
            takerFee,
            symbolsDetailBean!!.maintenance_margin_rate,
            1,
            mode,
            0.0
        )
        // Stored in a field; the listener at the end is attached to this same instance.
        fragment = EntrustUConfirmDialogFragment.getInstance(
            entrustIndex, productName,
            buyOrSell,
            holdPrice,/* 委托价格 */
            usableBalance,
            cost,
            costPrice,
            openPrice,
            canBeClose,
            highPrice,
            subPrice,
            lowPrice,
            liquidationPrice,
            usePrice,
            insuranceFee,
            fee,
            advancedMode,
            directIndex,
            crossMargin,
            cachedTagPrice,
            orderType,
            orderAmount,
            scale, "BASE", false
        )
        // A saved trailing-profit event for the other position side needs an extra confirmation
        // first, and accepting it clears the event. Without such an event, the order goes straight
        // on.
        if (savedEntrustMoveProfitConfirmEvent != null
            && !TextUtils.equals(mode, savedEntrustMoveProfitConfirmEvent!!.posSide)
        ) {
            ConfirmInfoDialog(
                resources.getString(R.string.hint),
                getString(R.string.text_high_level_set_tip)
            ) {
                savedEntrustMoveProfitConfirmEvent = null
                addOrder(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
            }.show(childFragmentManager, "Confirm Info")
        } else {
            addOrder(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
        }
        fragment?.setListener(object : EntrustSuccessListener {
            override fun onSuccess(isSelect: Boolean) {
                //是否选中不在提醒
                if (isSelect) {
                    // "Do not remind again" is saved with the one-based entrust index.
                    viewModel.tradingNotificationSettingPut(2, selectEntrustIndex + 1, 0)
                }
                VibrationUtils.vibrateOnClick(requireContext(), amplitude = 180)
                // The dispatch follows the moveType mapping above.
                if (moveType == 0) {
                    addOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                } else if (moveType == 1) {
                    addStopOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                } else if (moveType == 2) {
                    addStopMoveOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                } else if (moveType == 3) {
                    addPlanOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                }
            }
        })
    }

    //数量乘以杠杆，不是数字或出错时返回 0.00
    private fun multiplyByLeverage(value: String?, leverage: Float): String {
        if (value == null || !value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
            return "0.00"
        }
        return try {
            BigDecimal(value).multiply(BigDecimal(leverage.toString())).stripTrailingZeros()
                .toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0.00"
        }
    }
}
