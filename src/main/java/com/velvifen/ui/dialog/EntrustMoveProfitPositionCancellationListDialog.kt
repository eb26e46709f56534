/*
 * A bottom sheet that lists the take-profit and stop-loss orders attached to one position and
 * cancels them one by one or in a batch. getInstance borrows the Bundle built by
 * EntrustMoveProfitPositionDialog.getInstance, so "add" can pass a copy of the same arguments
 * straight to that dialog. The rows come from the position with a matching id in
 * PositionDataManager's current list. algoList and the adapter hold the rows in the same order,
 * and a cancel removes the row from both only after EntrustDataManager reports success.
 * handleEvent must be called before "add" is tapped, because that click reads sendEvent.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velvifen.adapter.CurrentMoveProfitAdapter
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogEntrustMoveProfitPositionCancellationListDialogBinding
import com.velvifen.entity.contract.Algo
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.UContractViewModel

/**
 * The take-profit / stop-loss orders already attached to one position, each with its own cancel
 * button, plus batch cancel and "add", which opens [EntrustMoveProfitPositionDialog] with the same
 * position arguments.
 */
class EntrustMoveProfitPositionCancellationListDialog : BaseImmersiveBottomSheetDialogFragment() {

    companion object {
        fun getInstance(
            positionId: String,//持仓id
            positionMargin: Double,//仓位保证金
            symbol: String,//交易对
            mgnMode: Int,//保证金模式
            leverage: Int,//杠杆倍数
            posSide: String,//多空方向
            moveProfitType: Int,//止盈止损类型
            priceSettingType: Int,//价格选项类型
            currentPrice: Double,//当前价格
            orderPrice: Double,//开仓价格
            orderCount: Int,//仓位张数
            unitString: String,//下单单位
            unitIndex: Int,//单位下标
            coinAmountAccuracy: Int,//下单精度
            usdtAmountAccuracy: Int,//保证金精度
            usdtPriceAccuracy: Int,//数值精度
            takerFee: Double,//吃单手续费率
            swapValue: Double,//合约价值
            insType: String,//产品类型
            isExperience: Boolean,//体验金仓位
        ): EntrustMoveProfitPositionCancellationListDialog {
            return EntrustMoveProfitPositionCancellationListDialog().apply {
                // A throwaway EntrustMoveProfitPositionDialog is created only for its arguments.
                // This keeps the keys identical, such as "orderType" derived from posSide,
                // "leverage" stored as a Float and isExperience stored as "isTrial".
                arguments = EntrustMoveProfitPositionDialog.getInstance(
                    positionId, positionMargin, symbol, mgnMode, leverage, posSide, moveProfitType,
                    priceSettingType, currentPrice, orderPrice, orderCount, unitString, unitIndex,
                    coinAmountAccuracy, usdtAmountAccuracy, usdtPriceAccuracy, takerFee, swapValue,
                    insType, isExperience
                ).arguments
            }
        }
    }

    private lateinit var binding: DialogEntrustMoveProfitPositionCancellationListDialogBinding
    private lateinit var sendEvent: (UContractViewModel.Event) -> Unit
    /**
     * Kept parallel to the adapter rows, so a list index is also an adapter position. Both lists
     * must shrink together.
     */
    private val algoList = ArrayList<Algo>()
    private lateinit var adapter: CurrentMoveProfitAdapter

    fun handleEvent(sendEvent: (UContractViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEntrustMoveProfitPositionCancellationListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val accuracy = args.getInt("usdtPriceAccuracy")
        binding.coinType.text = args.getString("symbol")
        binding.openPriceTv.text = NumberUtils.formatCS(args.getDouble("orderPrice"), accuracy)
        binding.marketPriceTv.text = NumberUtils.formatCS(args.getDouble("currentPrice"), accuracy)
        // If no position list is loaded, no id matches, or algo_list is null, the sheet opens with
        // an empty list. The stored id is compared as text with the positionId argument.
        PositionDataManager.currentPositionsListBean.value
            ?.find { it.position_id.toString() == args.getString("positionId") }
            ?.algo_list?.let { algoList.addAll(it) }
        binding.recyclerPosition.layoutManager = LinearLayoutManager(requireContext())
        adapter = CurrentMoveProfitAdapter(args.getString("unitString") ?: "", args.getDouble("currentPrice"), args.getDouble("swapValue"),
            args.getDouble("takerFee"), args.getInt("unitIndex"), args.getInt("coinAmountAccuracy"), args.getInt("usdtAmountAccuracy"))
        // The adapter reads each attached order as JSON with its legs under algo_info.
        adapter.setNewData(algoList.map { Gson().toJson(mapOf("ins_type" to it.ins_type, "number" to it.number, "algo_info" to it.attach_algo)) })
        // The click position indexes algoList directly, which relies on the adapter data having
        // been mapped from algoList in the same order.
        adapter.setOnItemChildClickListener { _, _, position -> cancel(algoList[position]) }
        binding.recyclerPosition.adapter = adapter
        binding.iconClose.setOnClickListener { dismiss() }
        // Iterates over a copy, because each success callback removes from algoList. One cancel
        // request is sent for each order.
        binding.dialogBatchCancel.setOnClickListener { algoList.toList().forEach { cancel(it) } }
        binding.dialogAdd.setOnClickListener {
            EntrustMoveProfitPositionDialog().apply {
                // Bundle(args) gives the new dialog its own copy, so nothing it writes reaches
                // this sheet's arguments.
                arguments = Bundle(args)
                handleEvent(sendEvent)
            }.show(parentFragmentManager, "EntrustMoveProfitPositionDialog")
            // This sheet closes once the add dialog is shown, so the list is not refreshed when
            // the add dialog finishes.
            dismiss()
        }
    }

    /** Cancels one attached order; its row goes once the server accepts. */
    private fun cancel(algo: Algo) {
        val params = com.alibaba.fastjson.JSONObject().apply {
            put("inst_type", algo.ins_type)
            // The cancel type is derived from the order's algo_ord_type by
            // EntrustDataManager.getCancelType.
            put("cancel_ord_type", EntrustDataManager.getCancelType(algo.algo_ord_type))
            put("product_name", algo.product_name)
            put("order_id", algo.algo_ord_id)
        }
        EntrustDataManager.doCancelOrder(params, requireArguments().getBoolean("isTrial")) {
            // The index is looked up again when the callback runs, because earlier removals shift
            // positions. indexOf returns -1 if this order was already removed, for example when a
            // row cancel and a batch cancel both succeed, so nothing is removed twice.
            val index = algoList.indexOf(algo)
            if (index >= 0) {
                algoList.removeAt(index)
                adapter.remove(index)
            }
        }
    }
}
