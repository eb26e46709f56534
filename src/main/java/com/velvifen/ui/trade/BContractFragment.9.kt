package com.velvifen.ui.trade

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.AllOrderListBean
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.ext.strToBigDecimal
import com.velvifen.manager.UnitContractBManager
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import org.json.JSONObject

class BContractFragment : BaseFragment() {
    lateinit var binding: FragmentBBinding
    private lateinit var positionAdapter: CurrentPositionAdapter
    private lateinit var entrustAdapter: CurrentEntrustDiffAdapter
    private lateinit var assetListAdapter: AssetListAdapter
    private lateinit var iconMoreDialog: TradeMoreSettingDialog
    private var tradeSettingBean: UserTradeGetBean? = null
    private var takerFee: String? = null

    private lateinit var positionCheckedList: MutableList<PositionItem>
    private lateinit var entrustList: MutableList<AllOrderListBean>

    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null
    var symbolsDetailBean: BaseContractListResponse? = null
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    private var scale = 2
    private var scaleMargin = 2
    private var unit: String? = null
    private var fragment: EntrustUConfirmDialogFragment? = null

    private var assetTotal: Double = 0.0//总资产

    private var balance: String? = null //账户余额
    private var availableBalance: Double = 0.0
    private var fundOccupation: Double = 0.0 //账户内占用资金
    private var totalBond: Double = 0.0 //保证金
    private var modelIndex = 0
    private var now = 0
    private var typeIndex = 0
    var leverage1 = 0f
    var leverage2 = 0f
    private var lsMgnMode = 0
    var bUint = ""

    // Binds the view model's live data to this screen.
    private fun initViewModel() {
        viewModel.tradeSettingBean.observe(this) {
            tradeSettingBean = it
            // The saved trading unit is stored in the manager before refreshUnit reads it.
            UnitContractBManager.saveUnitByRealValue(tradeSettingBean?.coinMarginedTradingUnit)
            refreshUnit()
        }

        viewModel.setUintSuccess.observe(this) {
            UnitContractBManager.saveUnitByRealValue(it)
            typeIndex = UnitContractBManager.getCurrentUnit().index
            unit = UnitContractBManager.getCurrentUnitName(symbolsDetailBean?.quote_coin_name ?: "", mContext)
            binding.openLayout.buyAmountType.text =unit
            binding.openLayout.tvMoveUnit.text = unit
            binding.openLayout.tvMarketUnit.text = unit
            binding.openLayout.llTpslLayout.tpslAmountType.text = unit
            binding.textTitleAmount.text=getString(R.string.number)+"\n(${unit})"
            resetUnit()
            setInputAmountHintByUnit()
            entrustAdapter.setUnit(unit, UnitContractBManager.getCurrentUnit().index)
            positionAdapter.setBaseUnit("", -1)
            // Scale is recomputed before the price, bond and adapter refreshes that use it. A
            // missing coin precision falls back to 2.
            scale=UnitContractBManager.getNumberPrecisionForCurrentUnit(symbolsDetailBean?.coin_precision?:2)
            refreshPrice()
            refreshBond()
            // Both book adapters need symbolsDetailBean to be non-null when the unit changes.
            mOneAdapter?.setUnit(UnitContractBManager.getCurrentUnit().index,symbolsDetailBean!!.swap_value, scale)
            mTwoAdapter?.setUnit(UnitContractBManager.getCurrentUnit().index,symbolsDetailBean!!.swap_value, scale)
            editChange()
            resetAccountEdit()

        }


        viewModel.resultSuccess.observe(this) { page ->
            when (page) {
                1, 2,6 -> {
                    if (page in 1..2) {
                        WonderfulToastUtils.showToast(getString(R.string.text_canel_order_success))
                    } else {
                        WonderfulToastUtils.showToast(getString(R.string.text_update_margin_success))
                    }
                    // Pages 1 and 2 show a cancel toast and page 6 a margin toast. All three clear
                    // the cached entrust list before refetching orders, positions and assets.
                    entrustList.clear()
                    viewModel.getAllOrders()
                    viewModel.getCurrentPositions()
                    viewModel.getAssetsTradingList() //刷新资产
                    refreshPrice()
                    refreshBond()
                }
                3,4 -> {
                    viewModel.getCurrentPositions()
                    viewModel.getAllOrders()
                    symbolsDetailBean?.product_name?.let {
                        viewModel.getLeverageData(it) //合约杠杆数据
                    }
                    viewModel.getAssetsTradingList()
                }
                5 -> {
                    // Flips modelIndex between 0 and 1, which also indexes getWarehouseList().
                    if (modelIndex!=0) {
                        modelIndex = 0
                    }else{
                        modelIndex = 1
                    }
                    binding.tvModel.text=getWarehouseList()[modelIndex]
                    symbolsDetailBean?.product_name?.let {
                        viewModel.getLeverageData(it) //合约杠杆数据
                    }

                }
                7 -> {
                    ucViewModel.getUCSetting()
                }
                9 -> {
                    // fails fast while the settings dialog has not been created
                    iconMoreDialog
                }
                10 ->{
                    symbolsDetailBean?.let {
                        // A null product name returns from the whole observer, not just this
                        // branch.
                        viewModel.getLeverageData(it.product_name?:return@observe)
                    }
                }
                12 ->{
                    // Pages 12 and 13 require a loaded symbol with a product name and throw
                    // otherwise.
                    viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                    refreshPrice()
                    refreshBond()
                }
                13 ->{
                    // lsMgnMode maps the same way as mgnMode below: 1 gives modelIndex 1, 2 gives
                    // modelIndex 0. Other values keep the current mode.
                    if (lsMgnMode==1){
                        modelIndex = 1
                        binding.tvModel.text=resources.getString(R.string.chase_model_short)
                    }else if (lsMgnMode==2){
                        modelIndex = 0
                        binding.tvModel.text=resources.getString(R.string.all_model_short)
                    }
                    viewModel.getLeverageData(symbolsDetailBean?.product_name!!)

                }

            }
        }
        viewModel.resultFailed.observe(this) { page ->
            when (page) {
                1 ->{
                    // On failure of page 1 or 2, leverage data is reloaded for the current
                    // product.
                    symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
                }
                2 ->{
                    symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
                }
            }
        }

        viewModel.userConfigBean.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            it?.apply {
                // Throws if the config arrives without a taker fee.
                this@BContractFragment.takerFee = coinSwapTakerFee!!
            }
        }

        viewModel.leverageConfigSetBean.observe(this) {

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            // The position mode is persisted and applied to the view before the leverage labels
            // are filled.
            LocalData.setPosMode(it.posMode)
            changePosMode(it.posMode)

            // mgnMode 1 uses isolated leverage (modelIndex 1) and mgnMode 2 uses cross (modelIndex
            // 0). Any other value keeps the previous leverage, but price and bond are still
            // refreshed.
            when (it.mgnMode) {
                1 -> {
                    modelIndex = 1
                    binding.tvModel.text=resources.getString(R.string.chase_model_short)
                    // posMode 1 shows separate long and short leverage. Otherwise the one-way
                    // leverage is copied to both.
                    if (it.posMode == 1) {
                        binding.tvLeOne.text = "${it.isolatedLong}X"
                        binding.tvLeTwo.text = "${it.isolatedShort}X"
                        leverage1 = it.isolatedLong
                        leverage2 = it.isolatedShort
                    } else {
                        binding.tvLeOne.text = "${it.oneWayLeverage}X"
                        binding.tvLeTwo.text = "${it.oneWayLeverage}X"
                        leverage1 = it.oneWayLeverage
                        leverage2 = it.oneWayLeverage
                    }
                }
                2 -> {
                    modelIndex = 0
                    binding.tvModel.text=resources.getString(R.string.all_model_short)
                    if (it.posMode == 1) {
                        binding.tvLeOne.text = "${it.crossLong}X"
                        binding.tvLeTwo.text = "${it.crossShort}X"
                        leverage1 = it.crossLong
                        leverage2 = it.crossShort
                    } else {
                        binding.tvLeOne.text = "${it.oneWayLeverage}X"
                        binding.tvLeTwo.text = "${it.oneWayLeverage}X"
                        leverage1 = it.oneWayLeverage
                        leverage2 = it.oneWayLeverage
                    }
                }
            }

            refreshPrice()
            refreshBond()

        }

        viewModel.currentPositionsListBean.observe(viewLifecycleOwner) { list ->

            if (!BaseUtils.isEmptyList(list)) binding.noAsset.layoutRoot.visibility=View.GONE

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            // 更新持仓数量标题
            binding.tvHold.text=
                resources.getString(R.string.text_hold) + "(${list?.size})"

            //根据数据源中的持仓数量更新一键按钮的显示
            binding.rlOneKey.visibility = if (list?.size == 0) View.GONE else View.VISIBLE

            // Only the position tab (now == 1) fills the list. The title count and one-key button
            // above are still updated while another tab is showing.
            if (now != 1) return@observe

            if (!BaseUtils.isEmptyList(list)) {
                binding.llHoldContent.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
                binding.noAsset.layoutRoot.visibility = View.GONE

                if (binding.onlyCurrentCheck.isChecked) {
                    positionCheckedList.clear()
                    // Requires symbolsDetailBean to be set whenever the current-symbol filter is
                    // checked.
                    positionCheckedList.addAll(list!!.filter { it.product_name == symbolsDetailBean!!.product_name })
                    if (BaseUtils.isEmptyList(positionCheckedList)) {
                        binding.noData.isVisible = true
                    } else {
                        binding.noData.isVisible = false
                    }
                    positionAdapter.setNewData(positionCheckedList)
                } else {

                    positionAdapter.setNewData(list)
                    binding.noData.visibility = View.GONE
                }
            } else {
                // With no positions, a balance of zero or less shows the no-asset placeholder
                // instead of the plain no-data view. balance is wallet plus experience, set in the
                // balance observer.
                if (NumberUtils.isZeroOrLess(balance) && BaseUtils.isEmptyList(viewModel.currentPositionsListBean.value)) {
                    positionAdapter.setNewData(list)
                    binding.noAsset.layoutRoot.visibility = View.VISIBLE
                    binding.noData.visibility = View.GONE
                }else{
                    positionAdapter.setNewData(list)
                    binding.noAsset.layoutRoot.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                }


            }

            val totalPL=NumberUtils.formatCSZero(calculateUnrealizedProfitLoss(),scaleMargin)
            // Rounding a small loss to two places can produce "-0.00", which is shown as "0.00".
            binding.totalPL.text = if (totalPL == "-0.00") "0.00" else totalPL
            binding.totalBond.text=NumberUtils.formatCSZero(totalBond, 2)

        }

        viewModel.moveProfitConfirmEvent.observe(this) {
            savedEntrustMoveProfitConfirmEvent = it
            binding.openLayout.apply {
                llSetHighLevel.isVisible = true
                llTpSl.isVisible = false
                if (viewModel.moveProfileSettingMode.value == 1) {
                    textTpSlTv.text = getString(R.string.entrust_history_profit_trigger_price)
                } else {
                    textTpSlTv.text = getString(R.string.text_profit) + getString(R.string.limitPrice)
                }
                // A negative limit price is displayed as 0.0.
                tvTpPrice.text =
                    if (it.profitLimitPrice < 0) "0.0 ${bUint}" else "${it.profitLimitPrice} ${bUint}"
                tvSlPrice.text =
                    if (it.lossLimitPrice < 0) "0.0  ${bUint}" else "${it.lossLimitPrice} ${bUint}"
            }
            refreshPanRecyclerview()
        }

        // Every resume refreshes price and bond and reloads data for the current product, if one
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
                resources.getString(R.string.text_current_entrust) + "(${list?.size})"

            val symbolEntrustList = ArrayList<String>()
            // Only the entrust tab (now == 0) fills the list. The title count above is still
            // updated on every emission.
            if (now != 0) return@observe
            if (!BaseUtils.isEmptyList(list)) {
                binding.llEntrustContent.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
                entrustAdapter.setUnit(unit, UnitContractBManager.getCurrentUnit().index)
                if (binding.onlyEntrustCurrentCheck.isChecked) {
                    list?.forEach {
                        // Each entrust entry is a JSON string parsed only to read product_name.
                        // JSONObject throws JSONException on a malformed entry.
                        val json = JSONObject(it)
                        if (json.optString("product_name") == symbolsDetailBean?.product_name) symbolEntrustList.add(it)
                    }
                    // This local shadows the field entrustList, so the field is left unchanged
                    // here.
                    val entrustList: List<String> = symbolEntrustList

                    if (BaseUtils.isEmptyList(entrustList)) {
                        binding.noData.isVisible = true
                    } else {
                        binding.noData.isVisible = false
                    }
                    // Overrides the total count set above with the count for the current symbol
                    // only.
                    binding.tvCurrentTrust.text =
                        resources.getString(R.string.text_current_entrust) + "(${symbolEntrustList.size})"
                    entrustAdapter.setNewData(entrustList)
                } else {

                    entrustAdapter.setNewData(list)
                }

            } else {
                entrustAdapter.setNewData(list)
                binding.llEntrustContent.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE

            }
        }

        viewModel.addOrderResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
             resetAccountEdit()
            symbolsDetailBean?.let {

                // The saved move-profit event is cleared once an order is accepted, but only when
                // a symbol is loaded.
                savedEntrustMoveProfitConfirmEvent = null

                viewModel.getAllOrders()//全部订单
                viewModel.getCurrentPositions()//持仓列表
            }
            viewModel.getAssetsTradingList() //刷新资产
        }

        viewModel.addOrderStopResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
          resetAccountEdit()
            symbolsDetailBean?.let {

                savedEntrustMoveProfitConfirmEvent = null

                viewModel.getAllOrders()//全部订单
                viewModel.getCurrentPositions()//持仓列表
            }
            viewModel.getAssetsTradingList() //刷新资产
        }

        viewModel.balanceResponse.observe(viewLifecycleOwner) {

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // Only the entry for the quote coin drives the account figures below. The full list
            // still goes to the position adapter.
            val assetList: CoinBalance? = it?.firstOrNull { data ->
                data.coin == symbolsDetailBean?.quote_coin_name
            }

            it?.let { item ->
                // 更新持仓页的资金信息
                positionAdapter.setListAsset(item)
            }

            assetList?.run {
                assetTotal = DoubleFormatUtils.parseDoubleSafely(balance) //总资产
                availableBalance =
                    DoubleFormatUtils.parseDoubleSafely(available_balance) //钱包可用余额
                //账户余额(钱包+体验)

                this@BContractFragment.balance = NumberUtils.add(
                    assetTotal,
                    experience?.toDouble() ?: 0.0
                )

                //账户内占用资金

                fundOccupation = NumberUtils.add(
                    entrust_margin.toDouble(),
                    cross_position_margin.toDouble(),
                    isolated_position_margin.toDouble(),
                    spot_entrust_margin?.toDouble() ?: 0.0
                ).toDouble()


                // Total bond counts position margin only. With cross 10 and isolated 5 it is 15.
                totalBond = NumberUtils.add(
                    cross_position_margin.toDouble(),
                    isolated_position_margin.toDouble(),
                ).toDouble()

                            binding.openLayout.mOneDeal.text =
                                NumberUtils.formatCS(calculateAvailableMargin(),scaleMargin) + ' ' + symbolsDetailBean?.quote_coin_name
                            binding.openLayout.mOneDeal2.text =
                                NumberUtils.formatCS(calculateAvailableMargin(),scaleMargin) + ' ' + symbolsDetailBean?.quote_coin_name
                            binding.totalBond.text=NumberUtils.formatCSZero(totalBond, scaleMargin)

                //计算总账户权益
                val totalAmount = NumberUtils.add(
                    fundOccupation,
                    calculateTotalAccountEquity(1)
                ).toDouble()
            // Equity of zero or less is shown as "0.0".
            binding.totalAmount.text = if (totalAmount<=0.0) "0.0" else  NumberUtils.formatCSZero(totalAmount,scaleMargin)
            }
            // Only the asset tab (now == 2) rebuilds the asset list, so balance changes on other
            // tabs don't touch it.
            if (now == 2) {
                assetListAdapter.setNewData(it?.filter {
                    (it.balance ?: "0").strToBigDecimal() > "0".toBigDecimal()
                })
            }
        }

        viewModel.getOptionalConfigBean.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // modelIndex 0 shows the cross leverages and 1 shows the isolated ones. These raw
            // strings carry no "X" suffix.
            if (modelIndex == 0) {
                binding.tvLeOne.text = it?.cross_long
                binding.tvLeTwo.text = it?.cross_short
            }else{
                binding.tvLeOne.text = it?.isolated_long
                binding.tvLeTwo.text = it?.isolated_short

            }
        }
    }
}
