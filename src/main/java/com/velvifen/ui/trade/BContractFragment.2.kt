package com.velvifen.ui.trade

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.longToast
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractBManager
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.EntrustMoveProfitOrderDialog
import com.velvifen.ui.dialog.LeverageSelectionDialog
import com.velvifen.ui.dialog.MarketSelectListDialog
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.ui.dialog.WholeWarehouseByWarehouseDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.market.fragment.MarketSelectTabType
import com.velvifen.ui.order_center.OrderCenterActivity
import com.velvifen.ui.trade.fragment.EntrustTypeIntroductionFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal

class BContractFragment : BaseFragment() {

    val viewModel by viewModels<UContractViewModel>()
    internal var selectIndexOne = 0
    internal var selectIndexTwo = 0
    internal var directionSelectIndexFour = 0
    private var modelIndex = 0
    internal var precisionIndex = 0
    private var panType = 0
    private lateinit var iconMoreDialog: TradeMoreSettingDialog
    internal var scale = 0
    internal var selectIndexFour = 0
    private var availableBalance = 0.0
    lateinit var binding: FragmentBBinding
    internal var planIndex = 0
    internal var leverage1 = 0f
    internal var leverage2 = 0f
    internal var symbolsDetailBean: BaseContractListResponse? = null
    private var listFav: List<OptionalListBean> = ArrayList()
    private var avatarBitmap: Bitmap? = null

    private var selectEntrustIndex = 0
    private var selectProgress = 0
    internal var entrustIndex = 0
    internal var twoWayIndex = 0
    internal var oneWayIndex = 0
    internal var directionIndex = 0
    private var typeIndex = 0

    private lateinit var unit: String
    private lateinit var takerFee: String

    /**
     * 最新价
     */
    internal lateinit var currentPrice: String
    private lateinit var positionAdapter: CurrentPositionAdapter
    internal lateinit var entrustAdapter: CurrentEntrustDiffAdapter

    /**
     * 持仓合约列表 已选中
     */
    private lateinit var positionCheckedList: MutableList<PositionItem>
    internal var posMode = 0
    private var lsLeverage1 = 0
    private var lsLeverage2 = 0
    private var lsLeverage3 = 0
    private var lsMgnMode = 0

    private lateinit var selectOnelist: ArrayList<String>
    private lateinit var selectTwolist: ArrayList<String>
    private lateinit var selectFourList: ArrayList<String>
    private lateinit var selectFiveList: ArrayList<String>
    private lateinit var selectSixList: ArrayList<String>
    private lateinit var precisionList: ArrayList<String>
    private lateinit var warehouseList: ArrayList<String>


    /**
     * 止盈移动确认事件，切换止盈止损勾选框时清除
     */
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    private var alreadySetContBuyValue: String? = null
    private var alreadySetContSellValue: String? = null
    /**
     * Switching to the open tab rebuilds button labels and margin hints. It also replaces the
     * tvMargin and tvMarginSale click handlers so their explanation matches the tab. Nothing but
     * the last line runs until a symbol is loaded.
     */
    private fun changeTableOne() {

        symbolsDetailBean?.let {
            binding.mTabOne.isSelected = true
            binding.mTabTwo.isSelected = false

            resetUnit(alreadySetContBuyValue, alreadySetContSellValue)

            // 复位 买入开平 按钮状态
            if (MyApplication.app.isLogin) binding.openLayout.btnOneBuy.text =
                resources.getString(R.string.text_open_more)
            if (MyApplication.app.isLogin) binding.openLayout.btnOneSale.text =
                resources.getString(R.string.text_open_empty)
            binding.openLayout.tvMax.text = resources.getString(R.string.text_max_more)
            binding.openLayout.tvMargin.text = resources.getString(R.string.text_available_more)
            binding.openLayout.tvMargin.setOnClickListener {
                val title =
                    requireContext().getString(R.string.dialog_title_available_open_amount_ing)
                val content =
                    requireContext().getString(R.string.dialog_content_available_open_amount_ing)
                TitleTextDialog(title, content, false)
                    .show(childFragmentManager, "Title Dialog")
            }
            binding.openLayout.tvMaxSale.text = resources.getString(R.string.text_max_empty)
            binding.openLayout.tvMarginSale.text = resources.getString(R.string.text_available_more)
            binding.openLayout.tvMarginSale.setOnClickListener {
                val title =
                    requireContext().getString(R.string.dialog_title_available_open_amount_ing)
                val content =
                    requireContext().getString(R.string.dialog_content_available_open_amount_ing)
                TitleTextDialog(title, content, false)
                    .show(childFragmentManager, "Title Dialog")
            }


            // The TP/SL box is unchecked and its views hidden on a tab switch unless entrustIndex
            // is 3.
            if (entrustIndex != 3) {
                binding.openLayout.cbHide.visibility = View.GONE
            }
            if (entrustIndex != 3) {
                binding.openLayout.cbTpSl.isChecked = false
            }
            if (entrustIndex != 3) {
                binding.openLayout.llTpSl.visibility = View.GONE
            }

            refreshPrice()
            refreshBond()

        }

        // Runs even without a symbol, so the advanced-setting row is always hidden after a tab
        // switch.
        binding.openLayout.llSetHighLevel.gone()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_b
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView. Each view creation registers exactly once.
        EventBus.getDefault().register(this)
        initDefaultData()
        initPan()
        editChange()
        initViewModel()
        resetUnit()
        getSymbolData()
        setPositionData()
        setWeiTuoData()
        setAssetListData()
        setTabSelected(1)
        initSeekbar()
        initKline()

        refreshPanRecyclerview()

        // avatarBitmap stays null until Glide delivers the circle-cropped image.
        Glide.with(this).asBitmap()
            .load(getUser()?.avatar)
            .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    avatarBitmap = resource
                }
            })
        binding.run {
            refreshLayout.setOnRefreshListener {
                refreshData()
            }
            iconKline.setOnClickListener {
                //K线
                symbolsDetailBean?.product_name?.let {
                    binding.iconClose.performClick()
                    OpenActUtils.openKlineAct(
                        requireContext(),
                        it,
                        KLineCoinType.ContractB
                    )
                }
            }

            binding.mTabOne.isSelected = true

            binding.mTvPanJia.setOnClickListener {
                // "--" means no price is available yet, so the tap is ignored.
                if (TextUtils.equals("--", mTvPanJia.text.toString())) return@setOnClickListener
                when (entrustIndex) {
                    // Limit types 0 and 2 copy the tapped price and clear the amount. A non-zero
                    // seekbar choice is also reset so a percentage does not stay attached to the
                    // new price.
                    0, 2 -> {
                        openLayout.mOnePrice.setText(mTvPanJia.text.toString())
                        openLayout.etAccount.setText("")
                        if (selectProgress > 0) {
                            openLayout.etAccount.editText.filters =
                                arrayOf(MoneyValueFilter())
                            openLayout.mOneSeekBar.progress = 0f
                        }
                    }
                    4 -> {
                        openLayout.etPlanPrice.setText(mTvPanJia.text.toString())
                        openLayout.etPlanMarketAmount.setText("")
                        if (selectProgress > 0) {
                            openLayout.etPlanMarketAmount.editText.filters =
                                arrayOf(MoneyValueFilter())
                            openLayout.mOneSeekBar.progress = 0f
                        }
                    }
                }
            }

            // These initial margin explanations stay in place until the first tab switch replaces
            // them.
            binding.openLayout.tvMargin.setOnClickListener {
                val title = requireContext().getString(R.string.dialog_title_margin)
                val content = requireContext().getString(R.string.dialog_content_margin)
                TitleTextDialog(title, content).show(childFragmentManager, "Title Dialog")
            }

            binding.openLayout.tvMarginSale.setOnClickListener {
                val title = requireContext().getString(R.string.dialog_title_margin)
                val content = requireContext().getString(R.string.dialog_content_margin)
                TitleTextDialog(title, content).show(childFragmentManager, "Title Dialog")
            }



            mTabOne.setOnClickListener {
                changeTableOne()


            }

            // Mirror of changeTableOne for the close tab. It applies the close labels and
            // close-amount explanations.
            mTabTwo.setOnClickListener {
                symbolsDetailBean?.let {
                    binding.mTabOne.isSelected = false
                    binding.mTabTwo.isSelected = true

                    resetUnit(alreadySetContBuyValue, alreadySetContSellValue)

                    // 复位 买入开平 按钮状态
                    if (MyApplication.app.isLogin) binding.openLayout.btnOneBuy.text =
                        resources.getString(R.string.text_flatnull)
                    if (MyApplication.app.isLogin) binding.openLayout.btnOneSale.text =
                        resources.getString(R.string.text_flatmore)
                    binding.openLayout.tvMax.text = resources.getString(R.string.text_empty_many)
                    binding.openLayout.tvMargin.text = resources.getString(R.string.text_Amount)
                    binding.openLayout.tvMargin.setOnClickListener {
                        val title =
                            requireContext().getString(R.string.dialog_title_available_close_amount)
                        val content =
                            requireContext().getString(R.string.dialog_content_available_close_amount)
                        TitleTextDialog(title, content)
                            .show(childFragmentManager, "Title Dialog")
                    }
                    binding.openLayout.tvMaxSale.text =
                        getString(R.string.text_flat_many)
                    binding.openLayout.tvMarginSale.text = resources.getString(R.string.text_Amount)
                    binding.openLayout.tvMarginSale.setOnClickListener {
                        val title =
                            requireContext().getString(R.string.dialog_title_available_close_amount)
                        val content =
                            requireContext().getString(R.string.dialog_content_available_close_amount)
                        TitleTextDialog(title, content)
                            .show(childFragmentManager, "Title Dialog")
                    }


                    if (entrustIndex != 3) {
                        binding.openLayout.cbHide.visibility = View.GONE
                    }
                    if (entrustIndex != 3) {
                        binding.openLayout.cbTpSl.isChecked = false
                    }
                    if (entrustIndex != 3) {
                        binding.openLayout.llTpSl.visibility = View.GONE
                    }

                    refreshPrice()
                    refreshBond()


                }

                binding.openLayout.llSetHighLevel.gone()
            }


            binding.onlyCurrentCheck.setOnClickListener {
                /*    仅看当前合约    */
                binding.onlyCurrentCheck.setChecked(!binding.onlyCurrentCheck.isChecked())
                val isC = binding.onlyCurrentCheck.isChecked()
                val list = viewModel.currentPositionsListBean.value
                if (isC && !BaseUtils.isEmptyList(list)) {
                    positionCheckedList.clear()
                    // positionCheckedList is reused and refilled on every toggle. Matching is by
                    // product_name against the loaded symbol.
                    positionCheckedList.addAll(list!!.filter { it.product_name == symbolsDetailBean?.product_name })
                    positionAdapter.setNewData(positionCheckedList)
                    if (!BaseUtils.isEmptyList(positionCheckedList)) {
                        noData.visibility = View.GONE
                    } else {
                        noData.visibility = View.VISIBLE
                    }
                } else {
                    positionAdapter.setNewData(list)
                    if (!BaseUtils.isEmptyList(list)) {
                        noData.visibility = View.GONE
                    } else {
                        noData.visibility = View.VISIBLE
                    }
                }
            }


            /*仅看当前合约*/
            binding.onlyEntrustCurrentCheck.setOnClickListener {
                binding.onlyEntrustCurrentCheck.setChecked(!binding.onlyEntrustCurrentCheck.isChecked())
                val isC = binding.onlyEntrustCurrentCheck.isChecked()
                val dataList = ArrayList<String>()
                if (isC) {
                    val x = viewModel.currentEntrustResponse.value
                    // Each entrust entry is a raw JSON string. Only entries whose product_name
                    // equals the current symbol's are kept, and the counter shows the filtered
                    // size.
                    x?.forEach {
                        val josn = JSONObject(it)
                        val contractName = josn.optString("product_name")
                        if (contractName == symbolsDetailBean?.product_name) {
                            dataList.add(it)
                        }
                    }
                    binding.tvCurrentTrust.text =
                        resources.getString(R.string.text_current_entrust) + "(" + dataList.size + ")"
                    entrustAdapter.setNewData(dataList)
                    if (!BaseUtils.isEmptyList(dataList)) {
                        noData.visibility = View.GONE
                    } else {
                        noData.visibility = View.VISIBLE
                    }
                } else {
                    val x = viewModel.currentEntrustResponse.value
                    x?.forEach {
                        dataList.add(it)
                    }
                    binding.tvCurrentTrust.text =
                        resources.getString(R.string.text_current_entrust) + "(" + dataList.size + ")"
                    entrustAdapter.setNewData(dataList)
                    if (!BaseUtils.isEmptyList(dataList)) {
                        noData.visibility = View.GONE
                    } else {
                        noData.visibility = View.VISIBLE
                    }
                }
            }

            binding.iconMore.setOnClickListener {
                //跟多
                listFav = CoinData.getOptionalList(2)
                val collect = CoinData.isCollect(2, symbolsDetailBean!!.product_name)
                val currencyName = symbolsDetailBean?.product_name
                iconMoreDialog = TradeMoreSettingDialog(
                    mActivity!!, getString(R.string.text_contract),
                    currencyName, symbolsDetailBean?.quote_coin_name,
                    symbolsDetailBean?.swap_value ?: "0", collect,
                    2, childFragmentManager, false, 2
                ).also {
                    it.setClickListener(IconMoreSettingClickListener(this@BContractFragment, 2, currencyName, collect))
                    it.showDialog()
                }
            }

            binding.llChange.setOnClickListener {
                // panType cycles through 0, 1 and 2.
                panType++
                if (panType >= 3) panType = 0
                setRecyclerviewNum(panType)
            }

            binding.iconToAll.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                OrderCenterActivity.start(mActivity!!, 2)
            }
            binding.llCurrentTrust.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    return@setOnClickListener
                }
                setTabSelected(0)
            }
            binding.llAsset.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    return@setOnClickListener
                }
                setTabSelected(2)
            }
            tvTitle.setOnClickListener {
                val selectCoinSDialogFragment =
                    childFragmentManager.findFragmentByTag("SelectCoinUDialogFragment")
                // If the picker under this tag is already showing, no second one is stacked.
                if (selectCoinSDialogFragment != null && selectCoinSDialogFragment.isVisible) {
                    return@setOnClickListener
                }
                val dialogFragment =
                    MarketSelectListDialog.getInstance(MarketSelectTabType.ContractB)
                dialogFragment.setListener { data, type ->
                    when (type) {
                        // Types 1 and 2 hand the selection to MainActivity with 0 and 1. Type 3
                        // switches the symbol in place.
                        1 ->
                            (activity as MainActivity).changeTradeCoin(
                                0,
                                data!!
                            )
                        2 ->
                            (activity as MainActivity).changeTradeCoin(
                                1,
                                data!!
                            )
                        3 -> resetSymbol(data!!)
                    }
                    dialogFragment.dismiss()
                }
                dialogFragment.show(childFragmentManager, "SelectCoinUDialogFragment")
            }

            llHold.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    return@setOnClickListener
                }
                setTabSelected(1)
            }


            openLayout.cdAdvanceSetting.setOnClickListener {
                val price = getInputPrice()
                var catchInvest =
                    binding.openLayout.etAccount.text.toString()
                if (entrustIndex == 3) {
                    catchInvest =
                        binding.openLayout.etMoveAmount.text.toString()
                } else if (entrustIndex == 4) {
                    catchInvest =
                        binding.openLayout.etPlanMarketAmount.text.toString()
                }

                // catchInvestxx converts with leverage2 and catchInvest2 with leverage1. The
                // dialog takes both as whole counts. A "%" entry is sized from
                // calculateAvailableMargin() and selectProgress.
                var catchInvestxx = if (catchInvest.isNullOrBlank()) catchInvest else
                    if (catchInvest.contains("%")) {
                        ContractBCalculator.convertAmountToZhangWithUnit(
                            BContractUnit.CostValue,
                            (calculateAvailableMargin() * AmountCalculationUtils.divide(
                                selectProgress,
                                100.0
                            ).toDouble()).toString(),
                            price, symbolsDetailBean!!.swap_value, leverage2.toString(), takerFee
                        ).toString()
                    } else {
                        ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                            catchInvest,
                            price, symbolsDetailBean!!.swap_value, leverage2.toString(), takerFee
                        ).toString()
                    }


                var catchInvest2 =
                    if (catchInvest.isNullOrBlank()) catchInvest else
                        if (catchInvest.contains("%")) {
                            ContractBCalculator.convertAmountToZhangWithUnit(
                                BContractUnit.CostValue,
                                (calculateAvailableMargin() * AmountCalculationUtils.divide(
                                    selectProgress,
                                    100.0
                                ).toDouble()).toString(),
                                price, symbolsDetailBean!!.swap_value, leverage1.toString(), takerFee
                            ).toString()
                        } else {
                            ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                                catchInvest,
                                price, symbolsDetailBean!!.swap_value, leverage1.toString(), takerFee
                            ).toString()
                        }

                var entruPrice =
                    binding.openLayout.mOnePrice.text.toString()

                // For a plan order, planIndex 0 uses the latest price as the entrust price. Any
                // other planIndex uses the typed entrust price.
                if (entrustIndex == 4) {
                    entruPrice =
                        if (planIndex == 0) currentPrice else binding.openLayout.mEntrustPrice.text.toString()
                }

                if (catchInvest2.isBlank()) {
                    MyApplication.app.longToast(getString(R.string.fragment_contract_u_enter_price_toast))
                    return@setOnClickListener
                }
                //输入的不足以买1张
                if (catchInvest2!!.toLong() == 0L) {
                    MyApplication.app.longToast(getString(R.string.fragment_contract_u_amount_too_small))
                    return@setOnClickListener
                }

                if (entruPrice.isBlank()) {
                    MyApplication.app.longToast(getString(R.string.fragment_contract_u_enter_price_toast_2))
                    return@setOnClickListener
                }
                // Without a live quote ("--") the dialog is not opened and no message is shown.
                if (TextUtils.equals("--", binding.mTvPanJia.text.toString())) {
                    return@setOnClickListener
                }
                symbolsDetailBean?.let {

                    // These modes are set before the dialog is built because getInstance reads
                    // their current values.
                    viewModel.moveProfileSettingMode.value = 1
                    viewModel.priceSettingMode.value = 3
                    // "LG" is sent while the open tab is selected and "ST" while the close tab is.
                    val accountType = if (binding.mTabOne.isSelected) "LG" else "ST"
                    val dialog =
                        EntrustMoveProfitOrderDialog.getInstance(
                            it.product_name,
                            entrustIndex,
                            leverage1.toFloat(),
                            leverage2.toFloat(),
                            accountType,
                            viewModel.moveProfileSettingMode.value!!,
                            viewModel.priceSettingMode.value!!,
                            currentPrice.toDouble(),
                            entruPrice.toDouble(),
                            catchInvest2!!.toLong(),
                            catchInvestxx.toLong(),
                            unit,
                            UnitContractBManager.getCurrentUnit().index,
                            it.price_precision,
                            it.price_precision,
                            it.coin_precision,
                            takerFee.toDouble(),
                            it.swap_value,
                            "BASE"
                        )
                    dialog.handleEvent(EntrustMoveProfitEventHandler(viewModel))
                    dialog.show(childFragmentManager, "EntrustMoveProfitOrderDialog")
                }
            }

            tvModel.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }

                // Only positions in the current product decide whether the margin-mode dialog is
                // told positions exist. An absent list counts as empty.
                val positions = viewModel.currentPositionsListBean.value
                var currentPositions: List<PositionItem>? = null
                if (positions != null) {
                    val matched = mutableListOf<PositionItem>()
                    positions.forEach {
                        if (it.product_name == symbolsDetailBean?.product_name) {
                            matched.add(it)
                        }
                    }
                    currentPositions = matched
                }

                WholeWarehouseByWarehouseDialog.getInstance(
                    modelIndex,
                    !BaseUtils.isEmptyList(currentPositions)
                ) {
                    val realIndex = it
                    // Dialog index 0 maps to margin mode 2 and any other index to 1. Mode 1 shows
                    // the isolated leverages and mode 2 the cross leverages.
                    lsMgnMode = if (realIndex == 0) 2 else 1
                    binding.tvModel.text = warehouseList[realIndex]
                    val data = viewModel.leverageConfigSetBean.value
                    data?.let {
                        when (lsMgnMode) {
                            1 -> {
                                binding.tvLeOne.text = "${data.isolatedLong}X"
                                binding.tvLeTwo.text = "${data.isolatedShort}X"

                            }
                            2 -> {
                                binding.tvLeOne.text = "${data.crossLong}X"
                                binding.tvLeTwo.text = "${data.crossShort}X"
                            }
                        }
                    }

                    symbolsDetailBean?.product_name?.let {
                        viewModel.mgnModeConfigPut(it, lsMgnMode)
                    }
                }.show(childFragmentManager, "WholeWarehouseByWarehouseDialog")
            }

            llLeverage.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                // The label without its "X" suffix wins when it differs from leverage1. A leverage
                // shown from the server config but not yet stored is therefore what the dialog
                // starts from. The label must parse as a number.
                val lev1 =
                    if (tvLeOne.text.toString().replace("X", "")
                            .toFloat() != leverage1
                    ) tvLeOne.text.toString()
                        .replace("X", "").toFloat() else leverage1
                val lev2 =
                    if (tvLeTwo.text.toString().replace("X", "")
                            .toFloat() != leverage2
                    ) tvLeTwo.text.toString()
                        .replace("X", "").toFloat() else leverage2
                symbolsDetailBean?.let { contractListResponse ->
                    LeverageSelectionDialog.getInstance(
                        lev1,
                        lev2,
                        contractListResponse.max_leverage,
                        posMode == 1,
                        contractListResponse.product_name,
                        false,
                        typeIndex, unit,

                        this@BContractFragment.getInputPrice(),
                        availableBalance,
                        scale, takerFee.toDouble()
                    ) { newLeverage1, newLeverage2, applyAll ->
                        var mgnMode = 1
                        // modelIndex 0 maps to margin mode 2 and any other index to 1. This
                        // matches the mapping in the margin-mode dialog callback.
                        if (modelIndex == 0) mgnMode = 2
                        lsLeverage1 = newLeverage1
                        lsLeverage2 = newLeverage2
                        lsLeverage3 = newLeverage1
                        binding.tvLeOne.text = "${newLeverage1}X"
                        binding.tvLeTwo.text = "${newLeverage2}X"
                        symbolsDetailBean?.product_name?.let { product_name ->
                            val java = com.alibaba.fastjson.JSONObject()
                            java.put("product_name", product_name)  // 产品名称
                            java.put("mgn_mode", mgnMode) // 仓位模式
                            java.put("long_leverage", newLeverage1)  //  多头杠杆倍数
                            // When the user chose apply-all, the short leverage is forced to equal
                            // the long one.
                            val shortLeverage = if (applyAll) newLeverage1 else newLeverage2
                            java.put("short_leverage", shortLeverage)  //  空头杠杆倍数
                            java.put("one_way_leverage", newLeverage1)  //  单向杠杆倍数
                            java.put("pos_mode", posMode)  // 持仓模式
                            // apply_all is taken from the stored preference. The callback's
                            // applyAll only decides the short leverage above.
                            java.put("apply_all", LocalData.isLeverageApplyAll()) // 是否全部生效
                            val params = Gson().toJson(java)
                            viewModel.LeverageUpDataPut(params)
                        }
                    }
                }?.show(childFragmentManager, "LeverageSelectionDialog")
            }


            tvPrecision.setOnClickListener {
                SelectListBottomDialog.getInstance(
                    precisionList, precisionIndex, PrecisionSelectCallBack(this@BContractFragment,ref = binding)
                ).show(childFragmentManager, "SelectListBottomDialog")
            }

            /*一键平仓*/
            oneKeyFlat.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                // With no positions listed, no confirmation is shown.
                if (positionAdapter.data.size == 0) return@setOnClickListener
                ConfirmInfoDialog(
                    requireContext().getString(R.string.common_entrust_notice),
                    requireContext().getString(R.string.dialog_entrust_move_profit_batch_cancel_orders),
                    null,
                    BatchCancelPositionsAction(this@BContractFragment)
                ).show(childFragmentManager, "Confirm Info")
            }

            /*去充值*/
            noAsset.iconRecharge.setOnClickListener {
                if (MyApplication.app.isLogin) {
                    requireContext().jumpToActivity(SelectDeposiCoinActivity::class.java)
                } else {
                    OpenActUtils.openLoginAct()
                }
            }

            /*划转*/
            noAsset.iconTransfer.setOnClickListener {
                if (MyApplication.app.isLogin) {
                    jumpTransfer()
                } else {
                    OpenActUtils.openLoginAct()
                }
            }

            /*一键撤单*/
            oneKeyCancel.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                // With no entrusts listed, no confirmation is shown.
                if (entrustAdapter.data.size == 0) return@setOnClickListener
                ConfirmInfoDialog(
                    requireContext().getString(R.string.common_entrust_notice),
                    requireContext().getString(R.string.dialog_entrust_move_profit_setting_cancel_order_dialog_content),
                    null,
                    CancelAllEntrustsAction(this@BContractFragment)
                ).show(childFragmentManager, "Confirm Info")
            }

            /*委托类型描述*/
            openLayout.iconEntrust.setOnClickListener {
                EntrustTypeIntroductionFragment.getInstance(selectEntrustIndex)
                    .show(childFragmentManager, "EntrustTypeIntroductionFragment")
            }

            /*展开/收起触发价格*/
            openLayout.btnHidePrice.setOnClickListener {
                val dropDown = resources.getDrawable(R.drawable.svg_icon_drop_down)
                val dropUp = resources.getDrawable(R.drawable.svg_icon_drop_up)
                // Toggling this row also changes how tradeAction prices and types the order.
                if (openLayout.rlActivatePrice.visibility == View.VISIBLE) {
                    openLayout.btnHidePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDown, null)
                    openLayout.rlActivatePrice.visibility = View.GONE
                } else {
                    openLayout.rlActivatePrice.visibility = View.VISIBLE
                    openLayout.btnHidePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, dropUp, null)
                }
                refreshPanRecyclerview()
            }

            /*可用余额 划转*/
            openLayout.layoutBalanceOne.setOnClickListener {
                if (MyApplication.app.isLogin) {
                    jumpTransfer()
                } else {
                    OpenActUtils.openLoginAct()
                }
            }
            openLayout.layoutBalanceTwo.setOnClickListener {
                if (MyApplication.app.isLogin) {
                    jumpTransfer()
                } else {
                    OpenActUtils.openLoginAct()
                }
            }


            /*点击委托类型*/
            openLayout.llEntrust.setOnClickListener {
                val strings = resources.getStringArray(R.array.entrust_type_select_u)
                val array = ArrayList(strings.toList())
                SelectListBottomDialog.getInstance(
                    array, selectEntrustIndex, EntrustTypeSelectCallBack(this@BContractFragment)
                )
                    .show(childFragmentManager, "SelectListBottomDialog")
            }

            /*点击切换订单类型 按钮*/
            openLayout.quickSwitchOrderType.setOnClickListener {
                // Index 1 switches to 0. Every other index switches to 1.
                switchOrderTypeWithChoiceIndex(if (entrustIndex == 1) 0 else 1)
            }

            /*点击设置止盈止损 勾选框*/
            openLayout.cbTpSl.setOnClickListener {
                // The box is flipped by hand and read back. The TP/SL inputs and the
                // advanced-setting card follow its state.
                openLayout.cbTpSl.isChecked = !openLayout.cbTpSl.isChecked
                val checked = openLayout.cbTpSl.isChecked
                if (checked) {
                    openLayout.llTpSl.visibility = View.VISIBLE
                } else {
                    openLayout.llTpSl.visibility = View.GONE
                }

                if (checked) {
                    openLayout.cdAdvanceSetting.visibility = View.VISIBLE
                } else {
                    openLayout.cdAdvanceSetting.visibility = View.GONE
                }

                // Any toggle clears both TP/SL prices and the saved move-profit event, so stale
                // values are never sent.
                openLayout.llSetHighLevel.visibility = View.GONE
                openLayout.mUpPrice.setText("")
                openLayout.mDownPrice.setText("")
                savedEntrustMoveProfitConfirmEvent = null
                refreshPanRecyclerview()
            }

            /*点击成交额 切换成合约张数*/
            openLayout.buyAmountType.setOnClickListener {
                showSwitchUnitDialog()
            }
            openLayout.tvMoveUnit.setOnClickListener {
                showSwitchUnitDialog()
            }
            openLayout.tvMarketUnit.setOnClickListener {
                showSwitchUnitDialog()
            }

            /*加仓5%*/
            openLayout.btnPercent5.setOnClickListener {
                openLayout.etPercent.setText("5")
            }

            /*加仓10%*/
            openLayout.btnPercent10.setOnClickListener {
                openLayout.etPercent.setText("10")
            }

            /*选择加仓价格类型*/
            var selectIndex = 0
            openLayout.tvSelect.setOnClickListener {
                val data = ArrayList<String>()
                when (entrustIndex) {
                    2 -> {
                        data.addAll(selectOnelist)
                        selectIndex = selectIndexOne
                    }
                    3 -> {
                        data.addAll(selectTwolist)
                        selectIndex = selectIndexTwo
                    }
                    4 -> {
                        data.addAll(selectFourList)
                        selectIndex = selectIndexFour
                    }
                }
                SelectListBottomDialog.getInstance(data, selectIndex, SelectDialogCallBack(this@BContractFragment,openLayout,data))
                    .show(childFragmentManager, "SelectDialog")
            }

            /*止盈止损选择价格类型*/
            openLayout.tvSelectPrice.setOnClickListener {
                val str1 = getString(R.string.common_entrust_profit_price)
                val str2 = getString(R.string.common_entrust_trigger_profit)
                // The dialog always opens with the first entry selected, whatever the label shows.
                var _index = 0
                val data = ArrayList<String>()
                data.add(str1)
                data.add(str2)
                SelectListBottomDialog.getInstance(data, _index, TpslPriceTypeCallBack(index = _index,openLayout, data = data))
                    .show(childFragmentManager, "SelectListBottomDialog")
            }

            /*点击大按鈕买入*/
            openLayout.btnOneBuyLay.setOnClickListener {
                symbolsDetailBean?.apply {
                    buyAndSale(1)
                }
            }

            /*点击大按鈕卖出*/
            openLayout.btnOneSaleLay.setOnClickListener {
                symbolsDetailBean?.apply {
                    buyAndSale(2)
                }
            }

            /*价格加*/
            openLayout.mOneAdd.setOnClickListener {
                symbolsDetailBean?.let {
                    BaseUtils.setEdittextAddOrSub(openLayout.mOnePrice.editText, it.price_precision, true)
                }
            }
            /*价格减*/
            openLayout.mOneSum.setOnClickListener {
                symbolsDetailBean?.let {
                    BaseUtils.setEdittextAddOrSub(openLayout.mOnePrice.editText, it.price_precision, false)
                }
            }
            /*选择计划委托类型*/
            openLayout.tvEntrustPlan.setOnClickListener {
                val data = ArrayList<String>()
                data.addAll(selectFiveList)
                val index = planIndex
                SelectListBottomDialog.getInstance(data, index, EntrustPlanSelectCallBack(this@BContractFragment,openLayout, data))
                    .show(childFragmentManager, "SelectListBottomDialog")
            }

            /*问号*/
            openLayout.iconPlAskOne.setOnClickListener {

                var title = getString(R.string.fragment_contract_u_profit_loss_txt)
                var content = getString(R.string.fragment_contract_u_profit_loss_content)

                TitleTextDialog(title, content).show(
                    childFragmentManager,
                    "Title Dialog"
                )
            }

            val llTpslLayout = openLayout.llTpslLayout

            /*点击止盈止损下面 方向*/
            llTpslLayout.tvDirection.setOnClickListener {
                SelectListBottomDialog.getInstance(
                    selectSixList,
                    directionIndex,
                    DirectionSelectCallBack(this@BContractFragment,ref = llTpslLayout)
                )
                    .apply {
                        showButton(false, "")
                    }
                    .show(childFragmentManager, "directionDialog")
            }

            /*止盈止损 选择委托类型*/
            llTpslLayout.tvEntrustType.setOnClickListener {
                SelectListBottomDialog.getInstance(selectFourList, directionSelectIndexFour, EntrustTypeTpslCallBack(this@BContractFragment,ref = llTpslLayout))
                    ?.apply {
                        showButton(false, "")
                    }
                    ?.show(childFragmentManager, "entrustTypeDialog")
            }

            /*止盈止损 单向委托类型选择*/
            llTpslLayout.tvOneWayEntrust.setOnClickListener {
                SelectListBottomDialog.getInstance(selectFiveList, oneWayIndex, OneWayEntrustCallBack(this@BContractFragment,ref = llTpslLayout))
                    .apply {
                        showButton(false, "")
                    }
                    .show(childFragmentManager, "oneWayEntrustDialog")
            }
            /*止盈止损 双向委托类型选择*/
            llTpslLayout.tvTwoWayEntrust.setOnClickListener {
                SelectListBottomDialog.getInstance(selectFiveList, twoWayIndex, TwoWayEntrustCallBack(this@BContractFragment,ref = llTpslLayout))
                    .apply {
                        showButton(false, "")
                    }
                    .show(childFragmentManager, "twoWayEntrustDialog")
            }
            /*止盈止损 委托数量加*/
            llTpslLayout.mTpslAccountAdd.setOnClickListener {
                var txt = llTpslLayout.etAccountTpsl.text.toString()
                // Percentage amounts are not stepped.
                if (txt.endsWith("%")) return@setOnClickListener
                symbolsDetailBean?.let {
                    // typeIndex 0 steps with price_precision decimals. Other unit types step in
                    // whole numbers.
                    val data = if (typeIndex == 0) it.price_precision else 0
                    BaseUtils.setEdittextAddOrSub(llTpslLayout.etAccountTpsl, data, true)
                }
            }
            /*止盈止损 委托数量减*/
            llTpslLayout.mTpslAccountSum.setOnClickListener {
                // Percentage amounts and "0" are not decremented.
                if (llTpslLayout.etAccountTpsl.text.toString().endsWith("%") ||
                    llTpslLayout.etAccountTpsl.text.toString() == "0"
                ) return@setOnClickListener
                symbolsDetailBean?.let {
                    val data = if (typeIndex == 0) it.price_precision else 0
                    BaseUtils.setEdittextAddOrSub(llTpslLayout.etAccountTpsl, data, false)
                }
            }

            llTpslLayout.tpslAmountType.setOnClickListener {
                showSwitchUnitDialog()
            }
        }
    }

    /**
     * The try/catch covers only the listener setup. Exceptions thrown later inside
     * onProgressChanged are not caught here.
     */
    internal fun initSeekbar() {
        resetSeekbar(50)
        //竖的seekbar
        try {
            binding.openLayout.mOneSeekBar.setOnSeekBarChangeListener(object : VerticalSeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(p0: VerticalSeekBar?) {}

                override fun onStartTrackingTouch(p0: VerticalSeekBar?) {}

                override fun onProgressChanged(p0: VerticalSeekBar?, p1: Int, p2: Boolean) {

                    val progress = binding.openLayout.mOneSeekBar.progress
                    binding.openLayout.etPercent.setText(progress.toString())
                    val inputPrice = getInputPrice()
                    var catchInvest2 = binding.openLayout.etAccount.text.toString()

                    if (progress > 0) {
                        // seekbar3 is moved only at the 25, 50, 75 and 100 stops. Other values
                        // leave it where it was.
                        when (progress) {
                            25 -> {
                                binding.openLayout.seekbar3.progress = progress
                            }
                            50 -> {
                                binding.openLayout.seekbar3.progress = progress
                            }
                            75 -> {
                                binding.openLayout.seekbar3.progress = progress
                            }
                            100 -> {
                                binding.openLayout.seekbar3.progress = progress
                            }
                        }

                        //谁改变计算谁
                        when (entrustIndex) {
                            0, 2 -> {

                                // With typeIndex 0 the amount field is limited to price_precision
                                // digits before it is filled.
                                if (typeIndex == 0) {
                                    symbolsDetailBean?.price_precision.apply {

                                        binding.openLayout.etAccount.editText.filters =
                                            arrayOf(MoneyValueFilter().setDigits(this!!))
                                    }
                                }

                                // The raw cost is balance × progress / 100. For example, 200 at 25
                                // gives 50.0. The percentage below is computed from this raw cost
                                // before the next step overwrites the field.
                                binding.openLayout.etAccount.editText.setText(
                                    (availableBalance * AmountCalculationUtils.divide(
                                        progress,
                                        100.0
                                    ).toDouble()).toString()
                                )

                                catchInvest2 = binding.openLayout.etAccount.text.toString()
                                if (!TextUtils.isEmpty(catchInvest2)) {
                                    // The percentage is measured against the balance net of the
                                    // taker fee, scaled by 10000. For example, balance 200 and
                                    // takerFee 5 gives a base of 200 × 9995 / 10000 = 199.9, so an
                                    // amount of 100 shows about 50.
                                    binding.openLayout.etPercent.setText(
                                        AmountCalculationUtils.divide(
                                            catchInvest2,
                                            availableBalance * (10000 - takerFee.toDouble()) / 10000,
                                            2
                                        )
                                            .multiply("100")
                                            .toString()
                                    )
                                } else {
                                    binding.openLayout.etPercent.setText("0")
                                }


                                // Overwrites the raw cost with its converted text. This is why
                                // catchInvest2 was read back first.
                                binding.openLayout.etAccount.setText(
                                    ContractBCalculator.convertAmountToZhangWithText(
                                        requireContext(), BContractUnit.CostValue,
                                        catchInvest2, inputPrice, symbolsDetailBean!!.swap_value,
                                        leverage2.toString(), takerFee, viewModel.contractSetting.value!!
                                    )
                                )

                                // An empty or zero cost shows a fixed "0 USDT" rather than calling
                                // the converter.
                                if (TextUtils.isEmpty(catchInvest2) || catchInvest2 == "0") {
                                    binding.openLayout.etAvailable.text = "0 USDT"
                                } else {
                                    binding.openLayout.etAvailable.text = ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                                        catchInvest2, inputPrice,
                                        symbolsDetailBean!!.swap_value, leverage1.toString(),
                                        takerFee
                                    ).formatToString(2) + unit
                                }

                                refreshBond()
                            }

                            /*计划委托*/
                            4 -> {
                                if (typeIndex == 0) {
                                    symbolsDetailBean?.price_precision.also {
                                        binding.openLayout.etPlanMarketAmount.editText.filters =
                                            arrayOf(MoneyValueFilter().setDigits(it!!))
                                    }
                                }
                                // The plan-order branch repeats the limit branch's steps on
                                // etPlanMarketAmount.
                                binding.openLayout.etPlanMarketAmount.editText.setText(
                                    (availableBalance * AmountCalculationUtils.divide(
                                        progress,
                                        100.0
                                    ).toDouble()).toString()
                                )
                                catchInvest2 =
                                    binding.openLayout.etPlanMarketAmount.text.toString()
                                catchInvest2 =
                                    binding.openLayout.etPlanMarketAmount.text.toString()
                                if (!TextUtils.isEmpty(catchInvest2)) {
                                    binding.openLayout.etPercent.setText(
                                        AmountCalculationUtils.divide(
                                            catchInvest2,
                                            availableBalance * (10000 - takerFee.toDouble()) / 10000,
                                            2
                                        )
                                            .multiply("100")
                                            .toString()
                                    )
                                } else {
                                    binding.openLayout.etPercent.setText("0")
                                }
                                binding.openLayout.etPlanMarketAmount.setText(
                                    ContractBCalculator.convertAmountToZhangWithText(
                                        requireContext(), BContractUnit.CostValue,
                                        catchInvest2, inputPrice, symbolsDetailBean!!.swap_value,
                                        leverage2.toString(), takerFee, viewModel.contractSetting.value!!
                                    )
                                )

                                if (TextUtils.isEmpty(catchInvest2) || catchInvest2 == "0") {
                                    binding.openLayout.etPercent.setText("0")
                                } else {
                                    if (entrustIndex == 3)
                                        return
                                    binding.openLayout.etAvailable.text = ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                                        amount = catchInvest2.toString(), price = inputPrice, swapValue = symbolsDetailBean!!.swap_value,
                                        leverage = leverage1.toString(), takerFee = takerFee
                                    ).formatToString(2) + unit
                                }

                                refreshBond()
                            }
                        }
                    } else {
                        // Progress 0 clears both amount fields and puts the "--" placeholder into
                        // the available and bond labels.
                        binding.openLayout.etAccount.setText("")
                        binding.openLayout.etPlanMarketAmount.setText("")
                        binding.openLayout.etAvailable.text = "--"
                        binding.openLayout.tvRealBond.text = "--"
                        binding.openLayout.etAvailable.text = "--"
                    }
                }
            })
        } catch (e: Exception) {

        }

    }

    /**
     * 判断选择计划委托类型(限价)
     * @param int index 计划委托类型(限价)的下标
     */
    private fun getEntrustPlanLimit(index: Int?): Boolean {
        // True only for a plan order (entrustIndex 4) with planIndex 1.
        return entrustIndex == 4 && index == 1
    }
    /**
     * 判断选择计划委托类型(市价)
     * @param int index 计划委托类型(市价)的下标
     */
    private fun getEntrustPlanMarket(index: Int?): Boolean {
        // True only for a plan order (entrustIndex 4) with planIndex 0.
        return entrustIndex == 4 && index == 0
    }


    /**
     * 卖出或者买入的下单校验
     * @param type:String = "1": 需要的是买入   "2": 需要的是卖出
     */

    private fun buyAndSale(type: Int) {
        //单量
        val catchInvest = if (getEntrustPlanLimit(planIndex) or getEntrustPlanMarket(planIndex)) {
            binding.openLayout.etPlanMarketAmount.text.toString()
        } else {
            binding.openLayout.etAccount.text.toString()
        }
        //价格
        val catchInvestPrice =
            if (getEntrustPlanLimit(planIndex) or getEntrustPlanMarket(planIndex)) {
                binding.openLayout.etPlanPrice.text.toString()
            } else {
                binding.openLayout.mOnePrice.text.toString()
            }

        val inputPrice = getInputPrice()

        // A blank amount stays blank. A "%" entry is sized from selectProgress, not from the
        // digits typed, and is taken as a share of availableBalance.
        val amount = if (catchInvest.isNullOrBlank()) catchInvest else {
            if (catchInvest.contains("%")) {
                ContractBCalculator.convertAmountToZhangWithUnit(
                    BContractUnit.CostValue,
                    (availableBalance * AmountCalculationUtils.divide(
                        selectProgress,
                        100.0
                    ).toDouble()).toString(),
                    inputPrice, symbolsDetailBean!!.swap_value, leverage1.toString(), takerFee
                ).toString()
            } else {
                ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                    catchInvest,
                    inputPrice, symbolsDetailBean!!.swap_value, leverage1.toString(), takerFee
                ).toString()
            }
        }

        // An empty price counts as "0" in the amount-times-price product.
        val priceLong = if (TextUtils.isEmpty(catchInvestPrice)) "0" else catchInvestPrice
        val priceLongAmount = AmountCalculationUtils.multiply(amount, priceLong)

        // Entrust type 3 places no order from the big buttons.
        if (entrustIndex == 3) {
            return
        }
        if (amount?.isBlank()!!){
            askType = type
            tradeAction(type, amount)
            return
        }
        // Every path below ends in the same askType and tradeAction call. The balance comparison
        // only selects a branch and never stops the order.
        val catchInvest2 =
            binding.openLayout.etAccount.text.toString().replace("USDT", "").trim()
        if (catchInvest2.toBigDecimal() > availableBalance.toBigDecimal()) {
            //不够
            askType = type
            tradeAction(type, amount)
            return
        }
        askType = type
        tradeAction(type, amount)

    }

    /**
     * 买入代码 跟卖出代码
     * @param type:String = "1": 需要的是买入   "2": 需要的是卖出
     * @param amount:String 买入或者卖出的价格  如果类型是限价买入是有价格
     *
     * tradeType 0合约；1撤单
     * quote_asset 交易币对
     * price_type 交易价格    限价交易必填 5
     * swap_direction 交易方向
     * user_choice 用户选择 0否；1是  scin传参
     * amount 交易数量  swap_unit  0 UC 1 张   scin传参
     * leverage_ratio 杠杆倍数
     * wallet_id 钱包ID
     * mgnMode 逐仓/全仓
     * type 交易类型    限价 5；市价 3；指令 4
     * trigger_tradetype 限价
     */
    private var askType = -1
    private var wallet_id = "00000000-0000-0000-0000-000000000000"
    internal fun tradeAction(tradeType: Int, amount: String) {
        if (!MyApplication.app.isLogin) {
            OpenActUtils.openLoginAct()
            return
        }


        symbolsDetailBean?.let { it ->

            val price =
                if (TextUtils.equals(binding.openLayout.rlActivatePrice.getVisibility().toString(), "0"))
                    binding.openLayout.mEntrustPrice.text.toString()
                else
                    binding.openLayout.mOnePrice.text.toString()

            var trAmount = amount


            // Rejects the "--" placeholder and an entry that is only a "%" sign.
            if (trAmount == "--" || (trAmount.contains("%") && trAmount.isBlank()) || (trAmount.contains("%") && trAmount.length <= 1))
                return MyApplication.app.longToast(R.string.fragment_contract_u_empty_toast)
            if (price.isBlank()) return MyApplication.app.longToast(R.string.fragment_contract_u_enter_price_toast_2)

            // The order type follows the same visibility rule. With the trigger-price row shown it
            // is "5". Otherwise it is tradeType + 2, so a buy (1) sends "3" and a sell (2) sends
            // "4".
            val type = if (TextUtils.equals(binding.openLayout.rlActivatePrice.visibility.toString(), "0"))
                "5" else (tradeType + 2).toString()

            //点击 下单的时候如果输入有%才有用
            trAmount = if (trAmount.contains("%")) {
                ContractBCalculator.convertAmountToZhangWithUnit(
                    BContractUnit.CostValue,
                    (availableBalance * AmountCalculationUtils.divide(
                        trAmount.replace("%", "").toDouble(), 100.0
                    ).toDouble()).toString(), price, symbolsDetailBean!!.swap_value,
                    (if (tradeType == 1) leverage1 else leverage2).toString(), takerFee
                ).toString()
            } else {
                ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                    trAmount, price, symbolsDetailBean!!.swap_value,
                    (if (tradeType == 1) leverage1 else leverage2).toString(), takerFee
                ).toString()
            }

            val pricex = BigDecimal(price)
            val count = BigDecimal(
                trAmount.formatToString(0)
            )
            var totalAmout = pricex * count
            // When swap_value is "1", the value becomes count divided by price instead of price
            // times count.
            if (it.swap_value == "1") {
                totalAmout = 1.toBigDecimal() / pricex*count
            }
            // The order value is rounded half-up to coin_precision. For example, price 2.5 and
            // count 3 gives 7.5, which becomes "8" at precision 0.
            var totalAmoutS = totalAmout.setScale(it.coin_precision, BigDecimal.ROUND_HALF_UP).toPlainString()



            val unitType = if (binding.openLayout.tvBuyAmountType.text.toString() == "U") "0" else "1"

            // Orders under one unit after conversion are rejected with a toast before any request
            // is built.
            if (trAmount.breakDownUnit().toInt() < 1 || trAmount == "0")
                return MyApplication.app.longToast(R.string.fragment_contract_u_amount_too_small)

            var json = com.alibaba.fastjson.JSONObject()
            json["swap_direction"] = tradeType
            json["quote_asset"] = it.product_name
            json["price"] = price
            json["amount"] = trAmount
            json["type"] = type
            json["mgnMode"] = 2
            json["positionEffect"] = "1"
            json["tradeType"] = 0
            json["swap_unit"] = unitType.toInt()
            json["trigger_tradetype"] = "LIMIT"
            json["leverage_ratio"] = if (tradeType == 1) leverage2 else leverage1
            json["user_choice"] = "0"

            if (binding.openLayout.cbTpSl.isChecked) {

                json["stop_gain_price"] = binding.openLayout.mUpPrice.text.toString()
                json["stop_loss_price"] = binding.openLayout.mDownPrice.text.toString()

                // Stop-gain and stop-loss read the same tvSelectPrice label, so both always carry
                // the same price type: "0" for the profit-price label and "1" otherwise.
                json["stop_gain_price_type"] =
                    if (binding.openLayout.tvSelectPrice.text == getString(
                            R.string.common_entrust_profit_price
                        )
                    ) "0" else "1"
                json["stop_loss_price_type"] =
                    if (binding.openLayout.tvSelectPrice.text == getString(
                            R.string.common_entrust_profit_price
                        )
                    ) "0" else "1"

                // price_range depends on the tvSelect label only for types "2" and "3". Every
                // other type sends "0". The whole block runs only while the TP/SL box is checked.
                if (type == "2" || type == "3") {
                    json["price_range"] = if (type == "2") {
                        if (binding.openLayout.tvSelect.text.toString() == getString(
                                R.string.common_entrust_current_price
                            )
                        ) "0" else "1"
                    } else {
                        if (binding.openLayout.tvSelect.text.toString() == getString(
                                R.string.common_entrust_take_price
                            )
                        ) "0" else "1"
                    }
                } else {
                    json["price_range"] = "0"
                }
            }

            json.put("wallet_id", wallet_id)

            // This replaces the mgnMode of 2 set above. An unset lsMgnMode (0) sends 2, 1 sends 1,
            // and any other value sends 2. lsMgnMode gets its value from the margin-mode dialog.
            json["mgnMode"] = if (lsMgnMode == 0) 2 else {
                if (lsMgnMode == 1) {
                    1
                } else {
                    2
                }
            }
            // This replaces the "1" set above, so every request built here carries positionEffect
            // "0".
            json["positionEffect"] = "0" //开平仓

            val orderResJson = json.toJSONString()

            /*获取checktoken*/
            Timber.i("orderResJson---------------:$orderResJson")

            // The loading dialog is shown before checkToken, so it covers the whole token check
            // and order round trip.
            val dialogLoading: BaseDialogFragment =
                BDialogFragment.getInstance(BDialogFragment.LOADING)
            dialogLoading.setDimAmount(0f)
            dialogLoading.show(childFragmentManager, BDialogFragment.LOADING)
            viewModel.checkToken(orderResJson, success = {
                BDialog(
                    requireContext(),
                    mSuccessIcon = true,
                    mTitle = getString(R.string.common_success),
                    tips = getString(R.string.fragment_contract_u_order_success),
                    isCancelJump = false,
                    btnText = getString(R.string.common_confirm)
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Refreshes the entrust list only after the user confirms the success dialog.
                    entrustAdapter.notifyDataSetChanged()

                }.show(childFragmentManager)
            }, error = {
                MyApplication.app.longToast(it)
            })
        }
    }

    override fun onDestroyView() {
        // iconMoreDialog exists only after the more-menu has been opened once, hence the
        // initialization check.
        if (::iconMoreDialog.isInitialized) iconMoreDialog.destroy()
        if (onBackPressedCallback.isEnabled) onBackPressedCallback.remove()

        // The chart and event registration are released before super.onDestroyView.
        binding.kline.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Opens the transfer screen with the home coin as input, USDT as the default coin and no
     * market id.
     */
    fun jumpTransfer() {
        val bundle = Bundle()
        val intent = Intent(requireContext(), TransferActivity::class.java)
        bundle.putString(TransferActivity.INPUT_COIN, UzxConfig.HOME_COIN)
        bundle.putString(TransferActivity.MARKET_ID, "")
        bundle.putString(TransferActivity.BTN_ACTION, TransferActivity.ACTION_SAVINGS)
        bundle.putString(TransferActivity.DEFAULT_COIN, "USDT")
        intent.putExtras(bundle)
        requireContext().jumpToActivity(intent)
    }

    companion object {
        /**
         * The single-argument overload passes an empty wallet id.
         */
        fun getInstance(contractType: Int): BContractFragment {
            return BContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): BContractFragment {
            return BContractFragment().getInstance(contractType, walletId)
        }
    }

}
