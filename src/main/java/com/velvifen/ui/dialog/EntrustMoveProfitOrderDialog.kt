/*
 * A bottom sheet that sets the take-profit and stop-loss for a contract order that has not been
 * placed yet. getInstance packs the order into the arguments Bundle, and every later read goes
 * back to that Bundle, so refreshPriceAndCount can update the quote, price and count while the
 * dialog stays open. The type and price-mode labels open child dialogs, which are handed wrapper
 * handlers around this dialog. Events coming back pass through onInterceptEvent, which updates the
 * local modes and then forwards each one to the callback given to handleEvent. handleEvent must
 * therefore be called before the sheet is shown.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogEntrustMoveProfitOrderDialogBinding
import com.velvifen.manager.UnitContractBManager
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.UContractViewModel

/**
 * Take-profit / stop-loss attached to a contract order that is about to be placed. Confirm sends
 * [UContractViewModel.Event.EntrustMoveProfitConfirm]; an empty price field is sent as -0.1 (unset).
 */
class EntrustMoveProfitOrderDialog : BaseImmersiveBottomSheetDialogFragment() {

    companion object {
        fun getInstance(
            symbol: String,//交易对
            entrustIndex: Int,//委托类型下标
            leverageBuy: Float,//开多杠杆
            leverageSell: Float,//开空杠杆
            posSide: String,//多空方向
            moveProfitType: Int,//止盈止损类型
            priceSettingType: Int,//价格选项类型
            currentPrice: Double,//当前价格
            orderPrice: Double,//委托价格
            orderCount: Long,//委托张数
            orderValue: Long,//委托价值
            unitString: String,//下单单位
            unitIndex: Int,//单位下标
            pricePrecision: Int,//价格精度
            usdtAmountAccuracy: Int,//保证金精度
            amountScale: Int,//数量精度
            takerFee: Double,//吃单手续费率
            swapValue: String,//合约价值
            insType: String = "SWAP",//产品类型
        ): EntrustMoveProfitOrderDialog {
            // Every value goes into arguments, not into fields, so the values survive the fragment
            // being recreated, and showOrder and the confirm click read whatever the arguments
            // hold at that moment.
            return EntrustMoveProfitOrderDialog().apply {
                arguments = Bundle().apply {
                    putString("symbol", symbol)
                    putInt("entrustIndex", entrustIndex)
                    putFloat("leverageBuy", leverageBuy)
                    putFloat("leverageSell", leverageSell)
                    putString("posSide", posSide)
                    putInt("moveProfitType", moveProfitType)
                    putInt("priceSettingType", priceSettingType)
                    putDouble("currentPrice", currentPrice)
                    putDouble("orderPrice", orderPrice)
                    putLong("orderCount", orderCount)
                    putLong("orderValue", orderValue)
                    putString("unitString", unitString)
                    putInt("unitIndex", unitIndex)
                    putInt("pricePrecision", pricePrecision)
                    putInt("usdtAmountAccuracy", usdtAmountAccuracy)
                    putInt("amountScale", amountScale)
                    putDouble("takerFee", takerFee)
                    putString("swapValue", swapValue)
                    putString("insType", insType)
                }
            }
        }
    }

    private lateinit var binding: DialogEntrustMoveProfitOrderDialogBinding
    private lateinit var sendEvent: (UContractViewModel.Event) -> Unit

    /**
     * Price mode for each side, labelled by showModes. onViewCreated seeds both modes from the
     * priceSettingType argument, so the default of 3 only applies until the view is created.
     */
    internal var profitPriceMode = 3
    internal var lossPriceMode = 3
    /**
     * Replaced by the moveProfitType argument in onViewCreated. Afterwards only an
     * EntrustMoveProfitSettingChange event changes it.
     */
    private var moveProfitType = 1

    fun handleEvent(sendEvent: (UContractViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    /** A new quote, order price or count for the dialog kept by the trade screen. */
    fun refreshPriceAndCount(currentPrice: Double, orderPrice: Double, orderCount: Long) {
        // Writes into the same Bundle that showOrder and the confirm click read. A refresh
        // therefore also changes the count sent on confirm, not only the text on screen.
        requireArguments().putDouble("currentPrice", currentPrice)
        requireArguments().putDouble("orderPrice", orderPrice)
        requireArguments().putLong("orderCount", orderCount)
        // Before onCreateView the binding is not set yet. The stored values still appear, because
        // onViewCreated calls showOrder.
        if (::binding.isInitialized) showOrder()
    }

    internal fun onInterceptEvent(event: UContractViewModel.Event) {
        // The when has no else branch, so any other event type goes straight to sendEvent with no
        // local effect.
        when (event) {
            is UContractViewModel.Event.EntrustMoveProfitSettingChange -> { moveProfitType = event.mode; showModes() }
            is UContractViewModel.Event.EntrustPriceSettingChange -> showModes()
            is UContractViewModel.Event.EntrustMoveProfitConfirm -> dismiss()
        }
        // Runs after the local handling, including after dismiss() for a confirm. sendEvent is
        // lateinit, so an event that arrives before handleEvent throws.
        sendEvent(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEntrustMoveProfitOrderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showOrder()
        // Each show starts from the modes the trade screen set in the view model before building it.
        moveProfitType = requireArguments().getInt("moveProfitType")
        profitPriceMode = requireArguments().getInt("priceSettingType")
        // The loss side starts from the same mode as the profit side. After that, the two change
        // independently through their own handlers.
        lossPriceMode = profitPriceMode
        showModes()
        // Both type labels open the same mode dialog with the shared moveProfitType and differ
        // only in the boolean flag. A change from either label therefore updates both label texts
        // in showModes.
        binding.moveProfitProfitSettingTypeTv.setOnClickListener { EntrustMoveProfitSettingModeDialog.getInstance(moveProfitType, true).apply { handleEvent(InterceptEventHandler(this@EntrustMoveProfitOrderDialog)) }.show(childFragmentManager, "EntrustMoveProfitSettingModeDialog") }
        binding.moveProfitLossSettingTypeTv.setOnClickListener { EntrustMoveProfitSettingModeDialog.getInstance(moveProfitType, false).apply { handleEvent(InterceptEventHandler(this@EntrustMoveProfitOrderDialog)) }.show(childFragmentManager, "EntrustMoveProfitSettingModeDialog") }
        binding.setProfitPriceTypeTv.setOnClickListener { EntrustPriceSettingModeDialog.getInstance(profitPriceMode).apply { handleEvent(ProfitPriceModeHandler(this@EntrustMoveProfitOrderDialog)) }.show(childFragmentManager, "EntrustPriceSettingModeDialog") }
        binding.setLossPriceTypeTv.setOnClickListener { EntrustPriceSettingModeDialog.getInstance(lossPriceMode).apply { handleEvent(LossPriceModeHandler(this@EntrustMoveProfitOrderDialog)) }.show(childFragmentManager, "EntrustPriceSettingModeDialog") }
        binding.iconClose.setOnClickListener { dismiss() }
        binding.dialogConfirm.setOnClickListener {
            val args = requireArguments()
            // Read when the button is clicked, so a count given to refreshPriceAndCount after the
            // sheet opened is the one sent.
            val count = args.getLong("orderCount")
            // Routed through onInterceptEvent, not sendEvent, so the sheet dismisses itself before
            // the event is forwarded. The profit field fills both profit price slots, the loss
            // field fills both loss slots, and the single count and type are each passed twice.
            onInterceptEvent(
                UContractViewModel.Event.EntrustMoveProfitConfirm(
                    args.getString("symbol")!!,
                    args.getString("posSide")!!,
                    args.getFloat("leverageBuy"),
                    args.getFloat("leverageSell"),
                    priceOf(binding.setProfitPriceEdittext.text?.toString()),
                    priceOf(binding.setProfitPriceEdittext.text?.toString()),
                    count,
                    priceOf(binding.setLossPriceEdittext.text?.toString()),
                    priceOf(binding.setLossPriceEdittext.text?.toString()),
                    count,
                    profitPriceMode,
                    lossPriceMode,
                    moveProfitType,
                    moveProfitType
                )
            )
        }
    }

    /**
     * Null, blank or unparsable text gives -0.1. For example, "12.5" becomes 12.5, while "" and
     * "." both become -0.1.
     */
    private fun priceOf(text: String?): Double = text?.toDoubleOrNull() ?: -0.1

    /** Mode 2 orders at the typed price (limit), 1 at market once triggered; price modes 1 index, 2 mark, 3 last. */
    private fun showModes() {
        binding.moveProfitProfitSettingTypeTv.text = getString(if (moveProfitType == 2) R.string.dialog_entrust_move_profit_limit_profit else R.string.dialog_entrust_move_profit_trigger_profit)
        binding.moveProfitLossSettingTypeTv.text = getString(if (moveProfitType == 2) R.string.dialog_entrust_move_profit_limit_loss else R.string.dialog_entrust_move_profit_trigger_loss)
        // Mode 2 and mode 3 get their own labels. Any other value, including 1, falls back to the
        // index label.
        fun tag(mode: Int) = getString(when (mode) { 2 -> R.string.common_entrust_price_type_tag; 3 -> R.string.common_entrust_price_type_new; else -> R.string.common_entrust_price_type_index })
        binding.setProfitPriceTypeTv.text = tag(profitPriceMode)
        binding.setLossPriceTypeTv.text = tag(lossPriceMode)
    }

    private fun showOrder() {
        val args = requireArguments()
        // Both the quote and the order price are formatted with pricePrecision.
        val accuracy = args.getInt("pricePrecision")
        binding.coinType.text = args.getString("symbol")
        binding.currentPriceTv.text = NumberUtils.formatCS(args.getDouble("currentPrice"), accuracy)
        binding.orderPriceTv.text = NumberUtils.formatCS(args.getDouble("orderPrice"), accuracy)
        // The contract count in the page's unit, converted as the U or coin-margined page converts it.
        val count = args.getLong("orderCount").toString()
        // Double.toString output is passed to the calculators, so 20000.0 arrives as "20000.0".
        val price = args.getDouble("orderPrice").toString()
        // insType "BASE" takes the coin-margined path, with a precision from UnitContractBManager
        // for the current unit. Every other insType, including the "SWAP" default, converts with
        // unitIndex through CalculationUtils.getNum.
        val amount = if (args.getString("insType") == "BASE") ContractBCalculator.conversionNumberToCurrentUnitForFormat(count, price, args.getString("swapValue"), UnitContractBManager.getNumberPrecisionForCurrentUnit(args.getInt("amountScale")))
            else CalculationUtils.getNum(args.getString("swapValue")!!, price, count, args.getInt("unitIndex"))
        binding.orderCountTv.text = "$amount ${args.getString("unitString")}"
    }
}
