package com.velvifen.ui.trade

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.AllOrderListBean
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.ext.strToBigDecimal
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.dialog.EntrustMoveProfitOrderDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Trading screen for one contract symbol. It wires view-model results to the order form, the
 * leverage labels and the entrust, position and asset lists.
 */
class UContractFragment : BaseFragment() {

    lateinit var binding: FragmentContractUBinding

    /**
     * Values 1 and 2 choose where availableBalance comes from: 1 reads the USDT entry of
     * balanceResponse, 2 reads balanceData. When it is 2, leverage responses leave the model label
     * and leverage untouched.
     */
    var trialIndex = 0

    /**
     * Decimal places used by the order-book adapters for amounts in the current unit.
     */
    var scale = 0
    var symbolsDetailBean: ContractListDetailsBean? = null

    private lateinit var iconMoreDialog: TradeMoreSettingDialog
    private var fragment: EntrustUConfirmDialogFragment? = null

    private var availableBalance = 0.0
    private var availableBalanceSave = 0.0
    private var fundOccupation = 0.0

    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null
    var leverage1 = 0f
    var leverage2 = 0f
    private var unit: String? = null
    private var takerFee: String? = null
    private var typeIndex = 0
    private val positionAdapter = CurrentPositionAdapter()
    val entrustAdapter = CurrentEntrustDiffAdapter()
    private var tradeSettingBean: UserTradeGetBean? = null
    /**
     * Picks which list the responses fill: 0 for entrusts, 1 for positions, 2 for assets.
     * Responses for the other lists only update their counts.
     */
    private var now = 0
    private val assetListAdapter = AssetListAdapter()

    private val positionCheckedList: MutableList<PositionItem> = ArrayList()

    var modelIndex = 0
    private val entrustList: MutableList<AllOrderListBean> = ArrayList()

    private var plSetDialog: EntrustMoveProfitOrderDialog? = null

    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? =
        null
    private var experience: String? = null

    var posMode = 0
    private var lsMgnMode = 0

    val balanceResponse = MutableLiveData<List<CoinBalance>>()

    /**
     * Registers every observer once. The position and entrust lists follow the view lifecycle, and
     * the rest follow the fragment.
     */
    private fun initViewModel() {

        MyApplication.getApp().isLogin()

        viewModel.tradeSettingBean.observe(this) {
            tradeSettingBean = it
            UnitContractUManager.saveUnitIndexByRealValue(tradeSettingBean?.tradingUnit)
            refreshUnit()
        }
        viewModel.setUintSuccess.observe(this) { pos ->
            typeIndex = UnitContractUManager.findUnitByRealValue(pos ?: -1).index
            setInputAmountHintByUnit()
            symbolsDetailBean?.let { bean ->
                val sequence = UnitContractUManager.getUnitNameByIndex(
                    typeIndex, bean.base_coin_name, context
                )
                binding.openLayout.buyAmountType.text = sequence
                binding.openLayout.tvMoveUnit.text = sequence
                binding.openLayout.tvMarketUnit.text = sequence
                binding.openLayout.llTpslLayout.tpslAmountType.text = sequence
                unit = sequence


            }
            // The unit index is saved before resetUnit and the refreshes below, so they read the
            // new unit.
            UnitContractUManager.saveUnit(typeIndex)
            resetUnit()
            binding.textTitleAmount.text = getString(R.string.number) + "\n(${unit})"
            entrustAdapter.setUnit(unit, typeIndex)
            positionAdapter.setUnit()
            refreshPrice()
            refreshBond()
            // Sets the amount scale for the chosen unit. Base uses the scale of swap_value, so
            // "0.001" gives 3. Nominal and cost values use price_precision. Zhang counts whole
            // contracts, so it uses 0. Any other unit keeps the previous scale.
            when (UnitContractUManager.currentUnit) {
                UnitContractUManager.UContractUnit.Base -> {
                    scale = BigDecimal(symbolsDetailBean!!.swap_value).scale()
                }

                UnitContractUManager.UContractUnit.NominalValue,
                UnitContractUManager.UContractUnit.CostValue -> {
                    scale = symbolsDetailBean!!.price_precision
                }

                UnitContractUManager.UContractUnit.ZhangValue-> {
                    scale = 0
                }

                else -> {}
            }
            mOneAdapter?.setUnit(typeIndex, symbolsDetailBean!!.swap_value, scale)
            mTwoAdapter?.setUnit(typeIndex, symbolsDetailBean!!.swap_value, scale)
            editChange()
            resetAccountEdit()
        }
        viewModel.resultSuccess.observe(this) { type ->
            when (type) {
                1, 2, 6 -> {
                    // Types 1 and 2 report a cancelled order, and type 6 reports a margin update.
                    // All three then reload orders, positions and assets.
                    if (type in 1..2) {
                        WonderfulToastUtils.showToast(getString(R.string.text_canel_order_success))
                    } else {
                        WonderfulToastUtils.showToast(getString(R.string.text_update_margin_success))
                    }
                    // Cleared so the reloaded orders do not add to the stale entries.
                    entrustList.clear()
                    viewModel.getAllOrders(null, null, "下单成功刷新")
                    viewModel.getCurrentPositions()

                    viewModel.getAssetsTradingList("下单成功刷新1")

                    viewModel.getExperienceAssets()

                    refreshPrice()
                    refreshBond()
                }
                3, 4 -> {
                    viewModel.getCurrentPositions()
                    viewModel.getAllOrders(null, null, "仓位操作刷新")
                    symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }

                    viewModel.getAssetsTradingList("仓位操作刷新1")


                }
                5 -> {
                    // Toggles modelIndex between 0 and 1 and shows the matching label from
                    // warehouseList.
                    modelIndex = if (modelIndex == 0) {
                        1
                    } else {
                        0
                    }

                    binding.tvModel.text = warehouseList[modelIndex]
                    symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
                }
                7 -> {
                    ucViewModel.getUCSetting()
                }
                9 -> {
                    // Only ensures the settings dialog has been initialized
                    iconMoreDialog
                }
                10 -> {
                    symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
                }
                12 -> {
                    viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                    refreshPrice()
                    refreshBond()
                }
                13 -> {
                    if (lsMgnMode==1) {
                        modelIndex = 1
                        binding.tvModel.text =
                            resources.getString(R.string.chase_model_short)

                    } else if (lsMgnMode == 2) {
                        // With trialIndex 2 this returns early, so neither the model nor the
                        // leverage is reloaded.
                        if (trialIndex == 2) return@observe

                        modelIndex = 0
                        binding.tvModel.text =
                            resources.getString(R.string.all_model_short)
                    }
                    viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                }
            }
        }
        viewModel.resultFailed.observe(this) { type ->
            when (type) {
                1, 2 -> {
                    symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
                }
            }

        }

        viewModel.userConfigBean.observe(this) {

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it != null) {
                // A missing taker fee falls back to "0.0" so fee math always has a number.
                takerFee = it.swapTakerFee ?: "0.0"
            }
        }
        viewModel.leverageConfigSetBean.observe(this) { setLe ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // Only trialIndex 1 stores and applies the position mode from the response. In the
            // other case posMode keeps its previous value.
            if (trialIndex == 1) {
                LocalData.setPosMode(setLe!!.posMode)
                posMode = setLe.posMode

                changePosMode(posMode)
            }


            // mgnMode 1 selects modelIndex 1 and mgnMode 2 selects modelIndex 0. Any other value
            // leaves the model and leverage as they were, but prices and bond are still refreshed.
            if (setLe?.mgnMode == 1) {
                if (trialIndex == 2) return@observe

                modelIndex = 1
                binding.tvModel.text =
                    resources.getString(R.string.chase_model_short)

                // posMode 1 keeps separate long and short leverage. Otherwise the one-way leverage
                // fills both sides.
                if (posMode == 1) {
                    binding.tvLeOne.text = "${setLe.isolatedLong}X"
                    binding.tvLeTwo.text = "${setLe.isolatedShort}X"

                    leverage1 = setLe.isolatedLong
                    leverage2 = setLe.isolatedShort
                } else {
                    binding.tvLeOne.text = "${setLe.oneWayLeverage}X"
                    binding.tvLeTwo.text = "${setLe.oneWayLeverage}X"

                    leverage1 = setLe.oneWayLeverage
                    leverage2 = setLe.oneWayLeverage
                }
            } else if (setLe?.mgnMode == 2) {
                if (trialIndex == 2) return@observe

                modelIndex = 0
                binding.tvModel.text =
                    resources.getString(R.string.all_model_short)
                if (posMode == 1) {
                    binding.tvLeOne.text = "${setLe.crossLong}X"
                    binding.tvLeTwo.text = "${setLe.crossShort}X"

                    leverage1 = setLe.crossLong
                    leverage2 = setLe.crossShort
                } else {
                    binding.tvLeOne.text = "${setLe.oneWayLeverage}X"
                    binding.tvLeTwo.text = "${setLe.oneWayLeverage}X"

                    leverage1 = setLe.oneWayLeverage
                    leverage2 = setLe.oneWayLeverage
                }
            }
            refreshPrice()
            refreshBond()

            resetAccountEdit()
        }

        viewModel.currentPositionsListBean.observe(viewLifecycleOwner) { currentPositionsList ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            binding.tvHold.text =
                resources.getString(R.string.text_hold) + "(" + "${currentPositionsList?.size}" + ")"

            // Only a non-null empty list hides the one-key bar, so a null list still shows it.
            if (currentPositionsList!=null&&currentPositionsList!!.size == 0) {
                binding.rlOneKey.visibility = View.GONE
            } else {
                binding.rlOneKey.visibility = View.VISIBLE
            }
            when (now) {
                1 -> {
                    if (!BaseUtils.isEmptyList(currentPositionsList)) {
                        binding.llHoldContent.visibility =
                            View.VISIBLE
                        binding.noAsset.layoutRoot.visibility = View.GONE
                        binding.noData.visibility = View.GONE
                        if (binding.onlyCurrentCheck.isChecked) {
                            positionCheckedList.clear()
                            // With "only current" checked, the list is limited to positions of the
                            // loaded product.
                            positionCheckedList.addAll(currentPositionsList!!.filter { it.product_name == symbolsDetailBean!!.product_name })


                            if (!BaseUtils.isEmptyList(positionCheckedList)) {
                                binding.noData.visibility =
                                    View.GONE
                            } else {
                                binding.noData.visibility =
                                    View.VISIBLE
                            }
                            positionAdapter.setNewData(positionCheckedList)
                        } else {
                            positionAdapter.setNewData(currentPositionsList)
                            binding.noData.visibility =
                                View.GONE
                        }
                    } else {

                        // With no positions, a zero or negative available balance shows the
                        // no-asset view rather than the empty-list view.
                        if (NumberUtils.isZeroOrLess(availableBalance.toString())) {
                            positionAdapter.setNewData(currentPositionsList)
                            binding.noAsset.layoutRoot.visibility =
                                if (BaseUtils.isEmptyList(
                                        currentPositionsList
                                    )
                                )
                                    View.VISIBLE
                                else View.GONE
                            binding.noData.visibility = View.GONE

                        } else {
                            positionAdapter.setNewData(currentPositionsList)
                            binding.noAsset.layoutRoot.visibility = View.GONE

                            binding.noData.visibility = View.VISIBLE
                        }

                    }
                    val profitLoss = NumberUtils.formatCSZero(calculateUnrealizedProfitLoss(), 2)
                    binding.totalPL.text =
                        if (profitLoss == "-0.00") "0.00" else profitLoss

                    binding.totalBond.text = NumberUtils.formatCSZero(calculateOccupiedMargin(), 2)

                }
            }

        }
        viewModel.moveProfitConfirmEvent.observe(this) { moveProfitConfirmEvent ->


            savedEntrustMoveProfitConfirmEvent = moveProfitConfirmEvent

            binding.openLayout.run {

                llSetHighLevel.visibility = View.VISIBLE
                llTpSl.visibility = View.GONE

                // Setting mode 1 labels the price as a profit trigger price. Any other mode labels
                // it as a profit limit price.
                when (viewModel.moveProfileSettingMode.value) {
                    1 -> textTpSlTv.text =
                        getString(R.string.entrust_history_profit_trigger_price)

                    else -> textTpSlTv.text =
                        getString(R.string.text_profit) + getString(
                            R.string.limitPrice
                        )
                }

                // Negative take-profit or stop-loss prices are shown as "0.0 USDT".
                tvTpPrice.text =
                    if (moveProfitConfirmEvent.profitLimitPrice < 0) "0.0 USDT" else "${
                        moveProfitConfirmEvent.profitLimitPrice
                    } USDT"
                tvSlPrice.text =
                    if (moveProfitConfirmEvent.lossLimitPrice < 0) "0.0 USDT" else "${
                        moveProfitConfirmEvent.lossLimitPrice
                    } USDT"

            }
            refreshPanRecyclerview()


        }

        // Each resume refreshes prices, bond and the symbol's other data, but only when a product
        // is loaded.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResumeRefresh() {

                refreshPrice()
                refreshBond()
                symbolsDetailBean?.product_name?.let { initOtherData(it) }
            }
        })
        viewModel.currentEntrustResponse.observe(viewLifecycleOwner) { list ->
            binding.tvCurrentTrust.text =
                resources.getString(R.string.text_current_entrust) + "(" + "${list?.size}" + ")"
            when (now) {
                0 -> {

                    if (!BaseUtils.isEmptyList(list)) {
                        binding.llEntrustContent.visibility = View.VISIBLE
                        binding.noData.visibility = View.GONE
                        entrustAdapter.setUnit(unit, typeIndex)
                        if (binding.onlyEntrustCurrentCheck.isChecked) {
                            val tList = mutableListOf<String>()
                            if (list != null) {
                                for (element in list) {

                                    // Entrust entries are JSON strings, so each one is parsed to
                                    // compare its product_name with the loaded product.
                                    if (JSONObject(element).optString("product_name") == symbolsDetailBean?.product_name) {
                                        tList.add(element)
                                    }
                                }
                            }
                            if (!BaseUtils.isEmptyList(tList)) {
                                binding.noData.visibility = View.GONE
                            } else {
                                binding.noData.visibility = View.VISIBLE
                            }
                            // With the filter on, the tab count shows the filtered size rather
                            // than the full list size.
                            binding.tvCurrentTrust.text =
                                resources.getString(R.string.text_current_entrust) + "(" + "${tList.size}" + ")"
                            entrustAdapter.setNewData(tList)
                        } else {
                            entrustAdapter.setNewData(list)
                        }
                    } else {
                        entrustAdapter.setNewData(list)
                        binding.llEntrustContent.visibility = View.GONE
                        binding.noData.visibility = View.VISIBLE
                    }
                }
            }

        }
        viewModel.addOrderResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            resetAccountEdit()
            symbolsDetailBean?.let {
                // Dropping the saved take-profit/stop-loss event and its dialog stops the next
                // order from reusing them.
                savedEntrustMoveProfitConfirmEvent = null
                plSetDialog = null
                viewModel.getAllOrders(null, null, "下单成功刷新")
                viewModel.getCurrentPositions()
            }
            viewModel.getAssetsTradingList("下单成功刷新1")

        }
        viewModel.addOrderStopResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            resetAccountEdit()
            symbolsDetailBean?.let {
                savedEntrustMoveProfitConfirmEvent = null
                plSetDialog = null
                viewModel.getAllOrders(null, null, "下单成功刷新")
                viewModel.getCurrentPositions()
            }
            viewModel.getAssetsTradingList("下单成功刷新1")

        }
        viewModel.balanceResponse.observe(this) { asset ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            asset?.let {
                positionAdapter.setListAsset(it)
            }

            // The balance list must contain a USDT entry, because the next line dereferences it
            // with !!.
            val s = asset?.firstOrNull { it.coin == "USDT" }
            positionAdapter.setAsset(s!!)

            experience = s.experience ?: "0.0"

            if (trialIndex == 1) {
                availableBalance = (s.assets_balance?.toDouble() ?: 0.0)
                availableBalanceSave = availableBalance
                // Occupied funds are the sum of four margins. For example, 10 + 0 + 20 + 5 gives
                // 35.
                fundOccupation = NumberUtils.add(
                    s.entrust_margin.toDouble(),
                    DoubleFormatUtils.parseDoubleSafely(s.spot_entrust_margin),
                    s.cross_position_margin.toDouble(),
                    s.isolated_position_margin.toDouble()
                ).toDouble()

                binding.openLayout.run {
                    mOneDeal.text =
                        "${NumberUtils.formatCS(calculateTotalAccountEquity(), 2)} USDT"
                    mOneDeal2.text =
                        "${NumberUtils.formatCS(calculateTotalAccountEquity(), 2)} USDT"
                }
                // The displayed total is occupied funds plus calculateTotalAccountEquity(1). Zero
                // or less is shown as "0.0".
                val totalProfitLoss = NumberUtils.add(
                    fundOccupation,
                    calculateTotalAccountEquity(1)
                ).toDouble()
                binding.totalAmount.text = if (totalProfitLoss <= 0.0)
                    "0.0" else NumberUtils.formatCSZero(totalProfitLoss, 2)

                binding.totalBond.text = NumberUtils.formatCSZero(calculateOccupiedMargin(trialIndex == 2), 2)
            }

            if (now == 2) {
                // The asset list keeps only coins with a positive balance. A missing balance
                // counts as "0".
                assetListAdapter.setNewData(asset?.filter {
                    (it.balance ?: "0").strToBigDecimal() > "0".toBigDecimal()
                })
            }

        }
        viewModel.getOptionalConfigBean.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // modelIndex 0 shows the cross leverage fields, and any other value shows the isolated
            // ones.
            if (modelIndex == 0) {
                binding.tvLeOne.text = it?.cross_long
                binding.tvLeTwo.text = it?.cross_short
            } else {
                binding.tvLeOne.text = it?.isolated_long
                binding.tvLeTwo.text = it?.isolated_short
            }
        }

        viewModel.balanceData.observe(this) {
            if (trialIndex == 2) {
                availableBalance = it?.balance?.toDouble() ?: 0.0
            }
            binding.totalAmount.text = it?.total?.let { total ->
                try {
                    // Non-positive totals are shown as zero
                    if (BigDecimal(total) <= BigDecimal("0")) return@let "0.0"
                } catch (e: Exception) {
                    // A total that cannot be parsed is logged here, and formatting is still
                    // attempted below.
                    e.printStackTrace()
                }
                NumberUtils.formatCSZero(total, 2)
            } ?: "0.0"
        }

    }


}
