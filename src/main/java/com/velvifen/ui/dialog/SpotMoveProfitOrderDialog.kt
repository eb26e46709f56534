/*
 * Shows the spot order about to be placed (symbol, current and order price, quantity with unit)
 * and sends the take-profit / stop-loss confirm event. All displayed state lives in the arguments
 * bundle: getInstance fills it, refreshPriceAndCount overwrites three keys, and showOrder reads
 * them. handleEvent must run before confirm is tapped, because sendEvent is lateinit and
 * onInterceptEvent calls it. A confirm event first dismisses the sheet and is then forwarded.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogSpotMoveProfitOrderDialogBinding
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.UContractViewModel

/**
 * Take-profit / stop-loss attached to a spot order that is about to be placed. Confirm sends
 * [UContractViewModel.Event.EntrustMoveProfitConfirm] for a buy ("LG") at leverage 1; an empty price
 * field is sent as -0.1 (unset).
 */
class SpotMoveProfitOrderDialog : BaseImmersiveBottomSheetDialogFragment() {

    companion object {
        fun getInstance(
            symbol: String,//交易对
            entrustIndex: Int,//委托类型下标
            moveProfitType: Int,//止盈止损类型
            priceSettingType: Int,//价格选项类型
            currentPrice: Double,//当前价格
            orderPrice: Double,//委托价格
            orderCount: String,//委托数量
            unitString: String,//下单单位
            unitIndex: Int,//单位下标
            usdtPriceAccuracy: Int,//价格精度
            usdtAmountAccuracy: Int,//金额精度
            coinAmountAccuracy: Int,//数量精度
        ): SpotMoveProfitOrderDialog {
            // The keys written here are the names showOrder and the confirm handler read back, so
            // renaming one means changing both sides.
            return SpotMoveProfitOrderDialog().apply {
                arguments = Bundle().apply {
                    putString("symbol", symbol)
                    putInt("entrustIndex", entrustIndex)
                    putInt("moveProfitType", moveProfitType)
                    putInt("priceSettingType", priceSettingType)
                    putDouble("currentPrice", currentPrice)
                    putDouble("orderPrice", orderPrice)
                    putString("orderCount", orderCount)
                    putString("unitString", unitString)
                    putInt("unitIndex", unitIndex)
                    putInt("usdtPriceAccuracy", usdtPriceAccuracy)
                    putInt("usdtAmountAccuracy", usdtAmountAccuracy)
                    putInt("coinAmountAccuracy", coinAmountAccuracy)
                }
            }
        }
    }

    private lateinit var binding: DialogSpotMoveProfitOrderDialogBinding
    private lateinit var sendEvent: (UContractViewModel.Event) -> Unit

    /**
     * Take-profit price mode passed unchanged in the confirm event; it starts at 3 and, being
     * internal, can be set from elsewhere in the module.
     */
    internal var profitPriceMode = 3
    internal var lossPriceMode = 3

    fun handleEvent(sendEvent: (UContractViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    /** A new quote, order price or quantity for the dialog kept by the trade screen. */
    fun refreshPriceAndCount(currentPrice: Double, orderPrice: Double, orderCount: String) {
        // Writes into the same bundle that showOrder reads, so a view created later also shows the
        // new values.
        requireArguments().putDouble("currentPrice", currentPrice)
        requireArguments().putDouble("orderPrice", orderPrice)
        requireArguments().putString("orderCount", orderCount)
        // Before onCreateView there is no binding; the values are only stored and appear once
        // onViewCreated calls showOrder.
        if (::binding.isInitialized) showOrder()
    }

    internal fun onInterceptEvent(event: UContractViewModel.Event) {
        // Only the confirm event closes the sheet, and it closes before forwarding; other events
        // pass straight through.
        if (event is UContractViewModel.Event.EntrustMoveProfitConfirm) dismiss()
        sendEvent(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSpotMoveProfitOrderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showOrder()
        binding.iconClose.setOnClickListener { dismiss() }
        binding.dialogConfirm.setOnClickListener {
            val args = requireArguments()
            // The quantity is parsed as a double and then truncated: "12.7" becomes 12, and a
            // missing or non-numeric count becomes 0.
            val count = args.getString("orderCount")?.toDoubleOrNull()?.toLong() ?: 0L
            // Each price field's value fills two adjacent arguments, and the same truncated count
            // is used for both the profit and the loss side.
            onInterceptEvent(
                UContractViewModel.Event.EntrustMoveProfitConfirm(
                    args.getString("symbol")!!,
                    "LG",
                    1f,
                    1f,
                    priceOf(binding.setProfitPriceEdittext.text?.toString()),
                    priceOf(binding.setProfitPriceEdittext.text?.toString()),
                    count,
                    priceOf(binding.setLossPriceEdittext.text?.toString()),
                    priceOf(binding.setLossPriceEdittext.text?.toString()),
                    count,
                    profitPriceMode,
                    lossPriceMode,
                    1,
                    1
                )
            )
        }
    }

    /**
     * "12.5" gives 12.5, while null, "" or "abc" give -0.1, the unset marker.
     */
    private fun priceOf(text: String?): Double = text?.toDoubleOrNull() ?: -0.1

    private fun showOrder() {
        val args = requireArguments()
        val accuracy = args.getInt("usdtPriceAccuracy")
        binding.coinType.text = args.getString("symbol")
        // Both prices are formatted with the same usdtPriceAccuracy from the arguments.
        binding.currentPriceTv.text = NumberUtils.formatCS(args.getDouble("currentPrice"), accuracy)
        binding.orderPriceTv.text = NumberUtils.formatCS(args.getDouble("orderPrice"), accuracy)
        // orderCount "0.5" with unitString "BTC" shows "0.5 BTC"; a missing key prints as "null"
        // in the template.
        binding.orderCountTv.text = "${args.getString("orderCount")} ${args.getString("unitString")}"
    }
}
