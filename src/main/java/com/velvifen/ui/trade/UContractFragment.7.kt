package com.velvifen.ui.trade

import android.text.TextUtils
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.EntrustSuccessListener
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.UContractViewModel
import java.math.BigDecimal

class UContractFragment : BaseFragment() {
    private var fragment: EntrustUConfirmDialogFragment? = null
    internal lateinit var binding: FragmentContractUBinding
    internal var symbolsDetailBean: ContractListDetailsBean? = null
    internal var scale = 0
    internal var oneWayIndex = 0
    internal var twoWayIndex = 0
    internal var directionIndex = 0
    internal var selectIndexTwo = 0
    private var selectEntrustIndex = 0
    internal var planIndex = 0
    internal var entrustIndex = 0
    private var typeIndex = 0
    private var maxNum = 0.0
    private var maxSaleNum = 0.0
    private var availableBalance = 0.0
    internal var leverage1 = 0.0f
    internal var leverage2 = 0.0f
    private var unit: String = ""
    private var takerFee: String = ""
    private var scaleU = 0
    private var planTriggerPrice: String = ""
    private var planLimitPrice: String = ""
    private var trialPrice: String = ""
    private var oneWayPrice: String = ""
    private var oneWayEntrustPrice: String = ""
    private var twoWayPrice: String = ""
    private var twoWayEntrustPrice: String = ""
    private var trialAmount: String = ""
    private var availablePosition: String? = null
    private var availablePositionSale: String? = null
    private var cachedTagPrice: Double = 0.0
    private var selectProgress = 0

    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    // Buy / sell flow: checks the input, works out the order values and opens the confirmation dialog.
    private fun buyAndSale(type: Int) {
        // Vibration runs before the login check, so every tap gets feedback even when login is
        // opened instead.
        VibrationUtils.vibrateOnClick(
            requireContext(),
            duration = 150,
            amplitude = 0
        )
        if (!MyApplication.getApp().isLogin) {
            OpenActUtils.openLoginAct()
            return
        }
        val inputPrice = getInputPrice()
        var inputNumber = getCurrentInputAmountValue()
        // "-0.1" means no USDT amount. Only the open tab with entrustIndex 1, 4 or 5 and a
        // percentage or typeIndex 1 or 3 replaces it. Its sign later picks the quantity unit in
        // the dialog and gates the minimum-quantity check.
        var amount = "-0.1"
        if (TextUtils.isEmpty(inputNumber)) {
            WonderfulToastUtils.showToast(R.string.please_enter_the_quantity)
            return
        }
        if (binding.mTabOne.isSelected) {
            if (availableBalance <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                return
            }
            // Type 1 is a buy and is capped by maxNum; any other type is capped by maxSaleNum.
            val maxValue = if (type == 1) maxNum else maxSaleNum
            // Percentage input is not compared with maxNum or maxSaleNum, because it is already a
            // share of the available balance.
            if (!inputNumber.contains("%") && inputNumber.toDouble() > maxValue) {
                WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                return
            }
        }
        // ordersType picks the post call in the success listener: 0 normal, 1
        // take-profit/stop-loss, 2 trailing, 3 plan.
        val ordersType = when (entrustIndex) {
            3 -> 2 // 追踪委托
            4 -> 3 // 计划委托
            5 -> 1 // 止盈止损
            else -> 0
        }
        val finalOrderType = getOrderType(ordersType)
        // The open tab uses leverage1 for buy and leverage2 for sell. The close tab swaps them,
        // because a close buy acts on the short side and a close sell on the long side.
        val leverage = if (binding.mTabOne.isSelected) {
            if (type == 1) leverage1.toInt() else leverage2.toInt()
        } else {
            if (type == 1) leverage2.toInt() else leverage1.toInt()
        }
        // posSide follows the same swap: closing with a buy targets "ST" and closing with a sell
        // targets "LG".
        val posSide = if (binding.mTabOne.isSelected) {
            if (type == 1) "LG" else "ST"
        } else {
            if (type == 1) "ST" else "LG"
        }
        if (binding.mTabOne.isSelected) {
            // The step limit is checked only when opening, and only for symbols that carry step
            // maintenance margin rates.
            if (symbolsDetailBean?.step_maintenance_margin_rate != null && symbolsDetailBean?.step_maintenance_margin_rate?.isNotEmpty() == true) {
                val validateStepLimit = validateStepLimit(leverage, inputNumber, typeIndex, type)
                if (!validateStepLimit.first) {
                    WonderfulToastUtils.showToast(validateStepLimit.second)
                    return
                }
            }
        }
        if (binding.mTabOne.isSelected) {
            when (entrustIndex) {
                1 -> {
                    // A percentage input becomes available margin × progress/100 × leverage. For
                    // example, 200 margin at 25% and 10x gives 500.
                    amount = if (inputNumber.contains("%")) {
                        NumberUtils.multiply(
                            calculateAvailableMargin(),
                            AmountCalculationUtils.divide(selectProgress, 100.0).toDouble(),
                            leverage
                        )
                    } else if (typeIndex == 1) {
                        binding.openLayout.etAccount.text.toString()
                    } else if (typeIndex == 3) {
                        val text = binding.openLayout.etAccount.text.toString()
                        var margin = "0.00"
                        // Only plain decimals such as "12.5" or "-3" are multiplied. Other text
                        // leaves "0.00", which is neither a positive nor a negative amount. Worked
                        // example: "12.50" × 10 → "125.00" → "125".
                        if (Regex("-?\\d+(\\.\\d+)?").matches(text)) {
                            try {
                                margin = BigDecimal(text).multiply(BigDecimal.valueOf(leverage.toLong()))
                                    .stripTrailingZeros().toPlainString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        margin
                    } else {
                        amount
                    }
                }

                4 -> {
                    amount = if (inputNumber.contains("%")) {
                        NumberUtils.multiply(
                            calculateAvailableMargin(),
                            AmountCalculationUtils.divide(selectProgress, 100.0).toDouble(),
                            leverage
                        )
                    } else if (typeIndex == 1) {
                        binding.openLayout.etPlanMarketAmount.text.toString()
                    } else if (typeIndex == 3) {
                        val text = binding.openLayout.etPlanMarketAmount.text.toString()
                        var margin = "0.00"
                        if (Regex("-?\\d+(\\.\\d+)?").matches(text)) {
                            try {
                                margin = BigDecimal(text).multiply(BigDecimal.valueOf(leverage.toLong()))
                                    .stripTrailingZeros().toPlainString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        margin
                    } else {
                        amount
                    }
                }

                5 -> {
                    amount = if (inputNumber.contains("%")) {
                        NumberUtils.multiply(
                            calculateAvailableMargin(),
                            AmountCalculationUtils.divide(selectProgress, 100.0).toDouble(),
                            leverage
                        )
                    } else if (typeIndex == 1) {
                        binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
                    } else if (typeIndex == 3) {
                        val text = binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
                        var margin = "0.00"
                        if (Regex("-?\\d+(\\.\\d+)?").matches(text)) {
                            try {
                                margin = BigDecimal(text).multiply(BigDecimal.valueOf(leverage.toLong()))
                                    .stripTrailingZeros().toPlainString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        margin
                    } else {
                        amount
                    }
                }
            }
        }
        if (entrustIndex == 4) {
            if (binding.openLayout.etPlanPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            // The plan limit price is read only when planIndex is 1. With planIndex 0 the dialog
            // shows the market-price label instead.
            planTriggerPrice = binding.openLayout.etPlanPrice.text.toString()
            if (planIndex == 1) {
                planLimitPrice = binding.openLayout.mEntrustPrice.text.toString()
            }
        }
        if (entrustIndex == 3) {
            // Only the callback field is required here. A blank activation price is shown as "--"
            // in the dialog.
            if (binding.openLayout.etPercent.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            trialPrice = binding.openLayout.etActivatePrice.text.toString()
            trialAmount = binding.openLayout.etPercent.text.toString()
        }
        if (entrustIndex == 5) {
            // The one-way entrust price must be non-blank even when oneWayIndex is 0, where the
            // market-price label replaces it.
            if (binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            oneWayPrice = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            oneWayEntrustPrice =
                if (oneWayIndex == 0) resources.getString(R.string.marketPrice) else binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            // The second leg is read only when directionIndex is 1.
            if (directionIndex == 1) {
                if (binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString().isBlank()) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                twoWayPrice = binding.openLayout.llTpslLayout.etTwoWay.text.toString()
                twoWayEntrustPrice =
                    if (twoWayIndex == 0) resources.getString(R.string.marketPrice) else binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()
            }
        }
        // 追踪、计划、止盈止损以外的委托需要校验价格
        if (entrustIndex < 3) {
            if (TextUtils.isEmpty(inputPrice)) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
        }
        if (entrustIndex == 5) {
            // oneWayPrice is filled only in the entrustIndex 5 branch above, so this catches a
            // blank trigger field.
            if (TextUtils.isEmpty(oneWayPrice)) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
        }
        // 平仓
        if (binding.mTabTwo.isSelected) {
            var closeNumber = inputNumber
            val position = if (type == 1) availablePosition else availablePositionSale
            // A percentage close becomes position × progress/100. For example, position 8 at 50%
            // gives 4.
            if (inputNumber.contains("%")) {
                closeNumber = NumberUtils.multiply(
                    position!!.toDouble(),
                    AmountCalculationUtils.divide(
                        selectProgress,
                        100.0
                    ).toDouble()
                )
            }
            // Running past this point requires a non-null position; `!!` throws otherwise. A close
            // larger than the position, or any close when the position is zero or below, is
            // refused.
            if (closeNumber.toDouble() > position!!.toDouble() || position.toDouble() <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip))
                return
            }
        }
        var maxValue = inputNumber
        if (binding.mTabOne.isSelected) {
            if (maxValue.isBlank()) {
                maxValue = inputNumber
            } else if (maxValue.contains("%")) {
                // In the open tab, maxValue is a contract count. A percentage converts the chosen
                // share of available margin; other input converts inputNumber according to
                // typeIndex.
                maxValue = CalculationUtils.convertUnitToZhang(
                    symbolsDetailBean!!.swap_value.toDouble(),
                    inputPrice.toDouble(),
                    leverage,
                    if (typeIndex == 3) 3 else 1,
                    takerFee.toDouble(),
                    calculateAvailableMargin() * (AmountCalculationUtils.divide(
                        selectProgress,
                        100.0
                    ).toDouble())
                ).toString()
            } else {
                maxValue = CalculationUtils.convertUnitToZhangWithoutLeverage2(
                    symbolsDetailBean!!.swap_value.toDouble(),
                    inputPrice.toDouble(),
                    typeIndex,
                    inputNumber.toDouble(),
                    leverage,
                    takerFee.toDouble()
                ).toString()
            }
        } else if (binding.mTabTwo.isSelected) {
            maxValue = if (type == 1) {
                // A buy on the close tab is measured against calculateAvailablePositionNum(2, 2),
                // and a sell against (2, 1).
                val availablePositionZhang = calculateAvailablePositionNum(2, 2)
                // The percentage close is truncated toward zero, so 7 contracts at 50% gives "3".
                if (inputNumber.contains("%")) {
                    NumberUtils.multiply(
                        availablePositionZhang,
                        AmountCalculationUtils.divide(selectProgress, 100.0).toDouble()
                    ).toDouble().toLong().toString()
                } else {
                    CalculationUtils.convertUnitToZhangWithoutLeverage2(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        inputPrice.toDouble(),
                        typeIndex,
                        inputNumber.toDouble(),
                        leverage,
                        takerFee.toDouble()
                    ).toString()
                }
            } else {
                val availablePositionZhang = calculateAvailablePositionNum(2, 1)
                if (inputNumber.contains("%")) {
                    NumberUtils.multiply(
                        availablePositionZhang,
                        AmountCalculationUtils.divide(selectProgress, 100.0).toDouble()
                    ).toDouble().toLong().toString()
                } else {
                    CalculationUtils.convertUnitToZhangWithoutLeverage2(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        inputPrice.toDouble(),
                        typeIndex,
                        inputNumber.toDouble(),
                        leverage,
                        takerFee.toDouble()
                    ).toString()
                }
            }
        }
        // String.toInt accepts only an integer string. Text such as "3.5" or "3.0" throws
        // NumberFormatException here.
        val maxValueInt = maxValue.toInt()
        // The order is refused below one contract only when there is no USDT amount. A negative
        // minimum from getInputNumber gets its own message; otherwise the minimum is shown with
        // unit.
        if (maxValueInt < 1 && amount.toDouble() < 0) {
            val minValue = getInputNumber(1, inputPrice)
            if (minValue != null) {
                try {
                    val minValueBd = BigDecimal(minValue)
                    if (minValueBd < BigDecimal.ZERO) {
                        WonderfulToastUtils.showToast(getString(R.string.text_min_num_tip_2))
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            WonderfulToastUtils.showToast(getString(R.string.text_min_num_tip, minValue, unit))
            return
        }
        // A positive amount is shown in USDT with 2 decimals. Otherwise the contract count is
        // turned back into the display unit through getInputNumber.
        val maxValue2 = if (amount.toDouble() > 0) {
            NumberUtils.formatPrice(amount.toDouble(), 2)
        } else {
            getInputNumber(maxValueInt, inputPrice)
        }
        // The last argument is true only in the open tab with typeIndex 3 and entrustIndex 1, 4 or
        // 5, the same cases that filled amount from a margin value.
        fragment = EntrustUConfirmDialogFragment.getInstance(
            entrustIndex,
            symbolsDetailBean?.product_name,
            if (type == 1) "BUY" else "SELL",
            if (entrustIndex == 1) resources.getString(R.string.marketPrice) else "${
                NumberUtils.formatCS(
                    inputPrice,
                    scaleU
                )
            } USDT",
            "$maxValue2 ${if (amount.toDouble() > 0) "USDT" else unit}",
            binding.tvModel.text.toString(),
            binding.openLayout.tvEntrust.text.toString(),
            "${leverage}X",
            "${NumberUtils.formatPrice(calculateOpenMargin(typeIndex, type), 2)} USDT",
            if (trialPrice.isBlank()) "--" else "$trialPrice USDT",
            if (selectIndexTwo == 1) "$trialAmount %" else "$trialAmount USDT",
            "$planTriggerPrice USDT",
            if (planIndex == 0) resources.getString(R.string.marketPrice) else "${
                NumberUtils.formatCS(
                    planLimitPrice,
                    scaleU
                )
            } USDT",
            "${NumberUtils.formatCS(oneWayPrice, scaleU)} USDT",
            "${NumberUtils.formatCS(twoWayPrice, scaleU)} USDT",
            if (oneWayIndex == 0) oneWayEntrustPrice else "${
                NumberUtils.formatCS(
                    oneWayEntrustPrice,
                    scaleU
                )
            } USDT",
            if (twoWayIndex == 0) twoWayEntrustPrice else "${
                NumberUtils.formatCS(
                    twoWayEntrustPrice,
                    scaleU
                )
            } USDT",
            directionIndex,
            getStrongPrice(
                calculateOpenMargin(typeIndex, type),
                symbolsDetailBean!!.swap_value,
                maxValueInt,
                inputPrice,
                symbolsDetailBean!!.maintenance_margin_rate,
                type,
            ),
            cachedTagPrice,
            finalOrderType,
            amount,
            scale,
            "SWAP",
            binding.mTabOne.isSelected && typeIndex == 3 && (entrustIndex == 1 || entrustIndex == 4 || entrustIndex == 5)
        )
        // 已保存的移动止盈确认事件与当前方向不一致时，先弹窗提示再下单
        if (savedEntrustMoveProfitConfirmEvent != null && !TextUtils.equals(
                posSide,
                savedEntrustMoveProfitConfirmEvent?.posSide
            )
        ) {
            // Confirming clears the saved event before ordering, so the next order in this
            // direction is not asked again. Dismissing the dialog places nothing.
            ConfirmInfoDialog(
                resources.getString(R.string.hint),
                getString(R.string.text_high_level_set_tip),
                function = {
                    savedEntrustMoveProfitConfirmEvent = null
                    addOrder(
                        inputPrice,
                        maxValue,
                        finalOrderType,
                        leverage,
                        posSide,
                        type,
                        amount,
                        ordersType
                    )
                }
            ).show(childFragmentManager, "Confirm Info")
        } else {
            addOrder(inputPrice, maxValue, finalOrderType, leverage, posSide, type, amount, ordersType)
        }
        // The listener is attached after the dialog instance is built and after addOrder has been
        // invoked. Its callback dispatches on ordersType, not on entrustIndex.
        fragment?.setListener(object : EntrustSuccessListener {
            override fun onSuccess(isSelect: Boolean) {
                // The success vibration is longer than the 150 ms tap vibration.
                VibrationUtils.vibrateOnClick(
                    requireContext(),
                    duration = 180,
                    amplitude = 0
                )
                // selectEntrustIndex is sent one-based.
                if (isSelect) {
                    viewModel.tradingNotificationSettingPut(
                        2,
                        selectEntrustIndex + 1,
                        0
                    )
                }
                when (ordersType) {
                    0 -> {
                        addOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }

                    1 -> {
                        addStopOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }

                    2 -> {
                        addStopMoveOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }

                    3 -> {
                        addPlanOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }
                }
            }
        })
    }

}
