package com.velvifen.ui.trade

import android.view.View
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.dialog.SpotMoveProfitOrderDialog
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import org.json.JSONObject

class NFragment : BaseFragment() {

    private val entrustList: MutableList<String> = ArrayList()
    var scale = 0
    var symbolsDetailBean: SpotListBean? = null
    private var quoteCoin: String? = null
    private var plSetDialog: SpotMoveProfitOrderDialog? = null
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null
    private lateinit var assetListAdapter: AssetListAdapter
    private var assetTotal: Double = 0.0
    private var canSaleAsset: Double = 0.0
    private var now: Int = 0
    private var balance: String? = null
    private lateinit var positionAdapter: CurrentPositionAdapter
    internal lateinit var entrustAdapter: CurrentEntrustDiffAdapter
    internal lateinit var binding: FragmentNBinding
    
    
    private fun initBack() {
        //买入开多
        binding.openLayout.tvBuy.onClick {
            createOrderNo()
            val price = binding.openLayout.etPrice.text.toString()
            // Stop orders are used only when the checkbox is on and at least one of the saved loss
            // or profit prices is nonzero. With both at zero, the tap falls through to a plain
            // order even if the box is checked.
            if (binding.openLayout.cbStopProfitStop.isChecked && (!savedEntrustMoveProfitConfirmEvent?.lossPrice.toString().strToBigDecimal()
                    .equals(BigDecimal.ZERO) || !savedEntrustMoveProfitConfirmEvent?.profitPrice.toString().strToBigDecimal()
                    .equals(BigDecimal.ZERO))
            ) {
                val mStopData =
                    requestSpotEntrustMoveProfitData(price, "0", EntrustTypeConstants.BUY_AND_OPEN)
                val amount = binding.openLayout.etAmount.text.toString()
                // Only a result of 1 from enl places the take-profit leg (type 1); any other
                // result sends nothing for it. Both legs share the same mStopData, built with
                // trigger price "0".
                when (savedEntrustMoveProfitConfirmEvent?.profitPrice
                    .toString().strToBigDecimal().enl(BigDecimal.ZERO)
                ) {
                    1 ->
                        uContractViewModel.addOrderStop(
                            mStopData,
                            1,
                            amount,
                            savedEntrustMoveProfitConfirmEvent!!.profitPrice.toString().formatNum(symbolsDetailBean?.scale)
                        )
                }
                // The stop-loss leg (type 2) is decided independently, so one tap can send zero,
                // one or two addOrderStop calls.
                when (savedEntrustMoveProfitConfirmEvent?.lossPrice
                    .toString().strToBigDecimal().enl(BigDecimal.ZERO)) {
                    1 ->
                        uContractViewModel.addOrderStop(
                            mStopData,
                            2,
                            amount,
                            savedEntrustMoveProfitConfirmEvent!!.lossPrice.toString().formatNum(symbolsDetailBean?.scale)
                        )
                }
            } else {
                requestData(
                    price,
                    EntrustTypeConstants.BUY_AND_OPEN
                )
            }
        }
        // Any scroll dismisses the TP/SL dropdown.
        binding.scroll.setOnScrollChangeListener { _, _, _, _, _ ->
            plSetDialog?.dismissDropDown()
        }
        // Returning false leaves the touch unconsumed, so the content still scrolls and handles
        // clicks after the dropdown closes.
        binding.llHoldContent.setOnTouchListener { v, event ->
            plSetDialog?.dismissDropDown()

            false
        }
        //卖出开空
        binding.openLayout.tvSell.onClick {
            createOrderNo()
            val price = binding.openLayout.etPrice.text.toString()
            if (binding.openLayout.cbStopProfitStop.isChecked && (!savedEntrustMoveProfitConfirmEvent?.lossPrice.toString().strToBigDecimal()
                    .equals(BigDecimal.ZERO) || !savedEntrustMoveProfitConfirmEvent?.profitPrice.toString().strToBigDecimal()
                    .equals(BigDecimal.ZERO))
            ) {
                val mStopData =
                    requestSpotEntrustMoveProfitData(price, "0", EntrustTypeConstants.SELL_AND_OPEN)
                val amount = binding.openLayout.etAmount.text.toString()
                when (savedEntrustMoveProfitConfirmEvent?.profitPrice
                    .toString().strToBigDecimal().enl(BigDecimal.ZERO)) {
                    1 ->
                        uContractViewModel.addOrderStop(
                            mStopData,
                            1,
                            amount,
                            savedEntrustMoveProfitConfirmEvent!!.profitPrice.toString().formatNum(symbolsDetailBean?.scale)
                        )
                }
                when (savedEntrustMoveProfitConfirmEvent?.lossPrice
                    .toString().strToBigDecimal().enl(BigDecimal.ZERO)) {
                    1 ->
                        uContractViewModel.addOrderStop(
                            mStopData,
                            2,
                            amount,
                            savedEntrustMoveProfitConfirmEvent!!.lossPrice.toString().formatNum(symbolsDetailBean?.scale)
                        )
                }
            } else {
                requestData(
                    price,
                    EntrustTypeConstants.SELL_AND_OPEN
                )
            }
        }

    }

    private fun initViewModel() {
        uContractViewModel.balanceResponse.observe(this) { beans ->
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()


            beans?.apply {
                positionAdapter.listAsset = beans
            }

            beans?.find { it.coin == quoteCoin }?.let { bean ->
                positionAdapter.setAsset(bean)
                // assetTotal is the balance minus the experience part. For example, assets_balance
                // "100" and experience "20" give 80. If quoteCoin is not in the list, the previous
                // value is kept.
                assetTotal = DoubleFormatUtils.parseDoubleSafely(bean.assets_balance) - DoubleFormatUtils.parseDoubleSafely(bean.experience)
            }

            binding.openLayout.mOneDeal.text =
                NumberUtils.formatCS(
                    assetTotal,
                    scale
                ) + quoteCoin


            try {//可卖币种个数
                val available_balance = beans?.find { it.coin == symbolsDetailBean?.base_coin }?.available_balance
                canSaleAsset =
                    DoubleFormatUtils.parseDoubleSafely(available_balance)
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStrException", e.toString())
            }

            refreshAsset()
            // The asset tab (now == 2) lists only coins with a balance above zero. A null balance
            // counts as "0", so it is left out.
            if (now == 2) {
                assetListAdapter.setNewData(beans?.filter {
                    (it.balance ?: "0").strToBigDecimal() > BigDecimal("0")
                })
            }
        }

        uContractViewModel.addOrderStopResultBean.observe(this) {
            WonderfulToastUtils.showToast(
                resources.getString(
                    R.string.order_ok
                )
            )
            resetAccountEdit()
            // The saved TP/SL settings and the dialog are cleared only when a symbol is loaded;
            // the asset list is refreshed either way.
            if (null != symbolsDetailBean) {
                savedEntrustMoveProfitConfirmEvent = null
                plSetDialog = null
                uContractViewModel.getAllOrders()
                uContractViewModel.getCurrentPositions()
            }
            uContractViewModel.getAssetsTradingList()
        }

        viewModel.resultSuccess.observe(this) {
            WonderfulToastUtils.showToast(getString(R.string.order_ok))
            // Clearing the saved settings stops the next order from reusing this order's TP/SL.
            savedEntrustMoveProfitConfirmEvent = null
            plSetDialog = null
            refreshData()
            resetAccountEdit()
        }

        uContractViewModel.moveProfitConfirmEvent.observe(this) {
            // The confirmed TP/SL settings are kept here until an order succeeds. The buy and sell
            // handlers read them from this field.
            savedEntrustMoveProfitConfirmEvent = it
            binding.openLayout.apply {
                llSetHighLevel.visibility = View.VISIBLE
                llTpSl.visibility = View.GONE
                // Mode 1 labels the row as a trigger price; every other mode labels it as profit
                // plus limit price.
                when (uContractViewModel.moveProfileSettingMode.value) {
                    1 -> {
                        textTpSlTv.text = getString(R.string.entrust_history_profit_trigger_price)
                    }
                    else -> {
                        textTpSlTv.text =
                            getString(R.string.text_profit) + getString(R.string.limitPrice)
                    }
                }
                // Negative limit prices are shown as "0.0" rather than as the raw value.
                tvTpPrice.text =
                    (if (it.profitLimitPrice < 0.0) "0.0 " else "${it.profitLimitPrice} ") + quoteCoin
                tvSlPrice.text =
                    (if (it.lossLimitPrice < 0.0) "0.0 " else "${it.lossLimitPrice} ") + quoteCoin
            }
            refreshPanRecyclerview()
        }

        uContractViewModel.addOrderResultBean.observe(this) {
            WonderfulToastUtils.showToast(
                resources.getString(
                    R.string.order_ok
                )
            )
            resetAccountEdit()
            refreshData()
        }

        uContractViewModel.currentPositionsListBean.observe(
            viewLifecycleOwner
        ) {
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()

            binding.tvHold.text =
                resources.getString(R.string.text_hold) + "(" + it?.size.toString() + ")"

            binding.rlHold.visibility = if (it?.size == 0) View.GONE else View.VISIBLE

            // Positions are rebound only while the position tab (now == 1) is shown. The
            // open-margin text below updates on every emission.
            if (now == 1) {
                positionAdapter.setUnit()
                positionAdapter.setNewData(it)
                binding.llHoldContent.visibility = if (BaseUtils.isEmptyList(it)) View.GONE else View.VISIBLE
            }
            //开仓可用
            binding.openLayout.mOneDeal.text =
                NumberUtils.formatCS(
                    calculateAvailableMargin(),
                    scale
                ) + quoteCoin
        }
        uContractViewModel.resultSuccess.observe(this) {
            when (it) {
                // Codes 1, 2 and 6 drop the cached entrust list before refreshing, and only 1 and
                // 2 show the cancel toast. Codes 3 and 4 just refresh; other codes are ignored.
                1, 2, 6 -> {
                    if (it in 1..2) WonderfulToastUtils.showToast(
                        getString(R.string.text_canel_order_success)
                    )
                    entrustList.clear()
                    refreshData()
                }
                3, 4 -> {
                    refreshData()
                }
            }
        }

        uContractViewModel.currentEntrustResponse.observe(
            viewLifecycleOwner
        ) { it ->
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            binding.tvCurrentTrust.text =
                resources.getString(R.string.text_current_entrust) + "(" + it?.size.toString() + ")"
            val list = ArrayList<String>()
            // The list is rebuilt only on the entrust tab (now == 0), but the header count above
            // updates on every emission.
            if (now == 0) {
                if (!BaseUtils.isEmptyList(it)) {
                    binding.llEntrustContent.visibility = View.VISIBLE
                    binding.noData.visibility = View.GONE
                    entrustList.clear()
                    entrustAdapter.setUnit(
                        LocalData.spotSaveUnit.toString(),
                        LocalData.spotUnitIndex
                    )
                    // entrustList always holds the full unfiltered list, even when the
                    // current-symbol filter is on.
                    it?.let { data -> entrustList.addAll(data) }
                    if (binding.onlyEntrustCurrentCheck.isChecked) {
                        list.clear()
                        if (it != null) {
                            for (entrust in it) {
                                // Each entry is parsed as a JSON string. A malformed entry makes
                                // JSONObject throw.
                                if (JSONObject(entrust).optString(
                                        "product_name"
                                    ) == symbolsDetailBean?.product_name
                                ) {
                                    list.add(entrust)
                                }
                            }
                        }
                        // With the filter on, the header count is overwritten with the filtered
                        // size.
                        binding.tvCurrentTrust.text =
                            resources.getString(R.string.text_current_entrust) + "(" + list.size.toString() + ")"
                        entrustAdapter.setNewData(list)
                    } else entrustAdapter.setNewData(it)
                } else {
                    entrustAdapter.setNewData(list)
                    binding.llEntrustContent.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This only updates the open panel on tab 0. Units other than 1 and 2 leave the texts
     * unchanged.
     */
    fun refreshAsset() {
        val unit = LocalData.spotSaveUnit
        binding.apply {
            if (now == 0) {
                binding.openLayout.apply {
                    when (unit) {

                        2 -> {
                            nSellAvailable.text =
                                NumberUtils.formatCS(canSaleAsset, 4)  //可卖
                            nBuyAvailable.text =
                                "≈" + NumberUtils.formatCS(assetTotal, 2) + quoteCoin
                        }
                        // In unit 1, both the sell and buy hints show canSaleAsset in the base
                        // coin.
                        1 -> {
                            amountHintTv.text = getString(R.string.text_number) + "(" + symbolsDetailBean?.base_coin + ")"//数量

                            nSellAvailable.text =
                                "≈" + NumberUtils.formatCS(canSaleAsset, 2) + symbolsDetailBean?.base_coin//可卖
                            nBuyAvailable.text =
                                "≈" + NumberUtils.formatCS(canSaleAsset, 2) + symbolsDetailBean?.base_coin//可买
                        }
                    }
                }

            }
        }
    }

    /**
     * 委托止盈止损
     */
    private fun requestSpotEntrustMoveProfitData(
        price: String,
        triggerPrice: String,
        type: Int
    ): EntrustRequestBean {
        // A missing trigger type is sent as -1 rather than omitted.
        val profitType =
            if (savedEntrustMoveProfitConfirmEvent?.profitTriggerType == null) -1 else savedEntrustMoveProfitConfirmEvent?.profitTriggerType!!
        val lossType =
            if (savedEntrustMoveProfitConfirmEvent?.lossPriceType == null) -1 else savedEntrustMoveProfitConfirmEvent?.lossPriceType!!
        // Requires savedEntrustMoveProfitConfirmEvent to be non-null; the `!!` reads of closeType
        // and the limit prices throw otherwise. closeAll is sent as the negation of closeType.
        return EntrustRequestBean(
            symbolId,
            uContractViewModel.mPrice.value!!,
            price,
            symbolsDetailBean?.leverage,
            triggerPrice,
            profitType,
            lossType,
            closeAll = !savedEntrustMoveProfitConfirmEvent?.closeType!!,
            order_price_type = uContractViewModel.moveProfileSettingMode.value!!,

            num = binding.openLayout.etAmount.text.toString(),
            position_side_id = if (isOpen) EntrustDirectionConstant.MORE else EntrustDirectionConstant.MOST,
            order_side = when (type) {
                // Order side comes only from type: both SELL types map to SELL, everything else to
                // BUY. Order type works the same way: both CLOSE types map to CLOSE_POSITION,
                // everything else to OPEN.
                EntrustTypeConstants.SELL_AND_OPEN, EntrustTypeConstants.SELL_AND_CLOSE -> EntrustSideConstants.SELL
                else -> EntrustSideConstants.BUY
            },
            order_type = when (type) {
                EntrustTypeConstants.BUY_AND_CLOSE, EntrustTypeConstants.SELL_AND_CLOSE -> EntrustOrderTypeConstants.CLOSE_POSITION
                else -> EntrustOrderTypeConstants.OPEN
            },
            lossPrice = lossType,
            profitPrice = profitType,
            lossLimitPrice = savedEntrustMoveProfitConfirmEvent?.lossLimitPrice!!,
            profitLimitPrice = savedEntrustMoveProfitConfirmEvent?.profitLimitPrice!!
        )
    }

    /**
     * 下单
     */
    private fun requestData(price: String, type: Int) {
        val triggerPrice = "0"
        // A plain order always uses trigger price "0". Unlike the stop path, mPrice.value is
        // passed here without a non-null check.
        uContractViewModel.addOrder(
            uContractViewModel.mPrice.value,
            price,
            symbolsDetailBean?.leverage,
            triggerPrice,
            uContractViewModel.moveProfileSettingMode.value!!,
            binding.openLayout.etAmount.text.toString(),
            type
        )
    }
}
