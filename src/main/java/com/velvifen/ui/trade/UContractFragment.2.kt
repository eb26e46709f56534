package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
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
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.longToast
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.dialog.ChangeFundingSourceDialog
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
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import java.math.BigDecimal
import java.util.ArrayList
import org.json.JSONObject

/**
 * Trading screen for U-margined contracts. Form state lives in plain index fields that the dialogs
 * and callbacks read and write, so an index must be updated before any code that reads it runs.
 */
class UContractFragment: BaseFragment() {
    private var avatarBitmap: Bitmap? = null
    private lateinit var binding: FragmentContractUBinding
    private var currentAvailableBalance = 0.0
    var directionIndex = 0
    var directionSelectIndexFour = 0
    private var fundingSourcedialog: ChangeFundingSourceDialog? = null
    private lateinit var iconMoreDialog: TradeMoreSettingDialog
    var modelIndex = 0
    var oneWayIndex = 0
    private var panType = 0
    private var plSetDialog: EntrustMoveProfitOrderDialog? = null
    var planIndex = 0
    var precisionIndex = 0
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null
    var scale = 0
    var selectIndexFour = 0
    var selectIndexOne = 0
    var selectIndexTwo = 0
    /**
     * Slider position in percent, 0 to 100. It is divided by 100 to get the share of available
     * margin used for a percentage amount.
     */
    private var selectProgress = 0
    var symbolsDetailBean: ContractListDetailsBean? = null
    var twoWayIndex = 0
    private var listFav: List<OptionalListBean> = ArrayList()
    private var selectEntrustIndex = 0
    var entrustIndex = 0
    private var typeIndex = 0
    var trialIndex = 0
    var leverage1 = 0f
    var leverage2 = 0f

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned. takerFee and currentPrice are parsed as doubles when the dialogs are built.
     */
    private lateinit var unit:String
    private lateinit var takerFee:String
    lateinit var currentPrice:String;

    private val positionAdapter = CurrentPositionAdapter()
    val entrustAdapter = CurrentEntrustDiffAdapter()
    /**
     * The same list instance is cleared and refilled each time the "this contract" filter is
     * applied. It is then handed to the adapter.
     */
    private val positionCheckedList: MutableList<PositionItem> = ArrayList()
    var posMode = 0
    /**
     * Last leverage values and margin mode picked in the dialogs. They are recorded before the
     * server request.
     */
    private var lsLeverage1 = 0
    private var lsLeverage2 = 0
    private var lsLeverage3 = 0
    private var lsMgnMode = 0
    private var alreadySetContBuyValue: String? = null
    private var alreadySetContSellValue: String? = null
    private var selectOnelist = ArrayList<String>()
    private var selectTwolist = ArrayList<String>()
    private var selectFourList = ArrayList<String>()
    private var selectFiveList = ArrayList<String>()
    private var selectSixList = ArrayList<String>()
    private var precisionList = ArrayList<String>()
    private var warehouseList = ArrayList<String>()


    companion object{

        // Uses an empty wallet id when none is given.
        fun getInstance(contractType:Int): UContractFragment{
            return UContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType:Int, walletId: String): UContractFragment{
            return UContractFragment().getInstance(contractType, walletId)
        }

    }

    /**
     * The input listeners and the view model are set up before the first symbol request, so that
     * the first data to arrive can update the form.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //初始化默认数据
        initDefaultData()
        initPan()
        editChange()
        initViewModel()
        resetUnit()
        //初始请求数据
        getSymbolData()

        setPositionData()
        setWeiTuoData()

        setAssetListData()

        //初始化默认 持仓
        setTabSelected(1)

        //初始化滑动的seekbar
        initSeekbar()
        initKline()

        refreshPanRecyclerview()

        // The avatar is loaded as a bitmap and cropped to a circle. avatarBitmap stays null until
        // the load succeeds, and also if there is no user.
        Glide.with(this)
            .asBitmap()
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


        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        //k线
        binding.iconKline.setOnClickListener {
            val name = symbolsDetailBean?.product_name
            // The K-line screen needs a product name, so nothing happens until symbol data is
            // loaded.
            if (name == null) return@setOnClickListener;
            // The close button is clicked first so the screen opens without this panel on top.
            binding.iconClose.performClick()
            OpenActUtils.openKlineAct(context, name, KLineCoinType.ContractU)
        }

        binding.mTabOne.isSelected = true
        //盘价填入
        binding.mTvPanJia.setOnClickListener {

            // "--" is shown while no market price is known, so there is nothing to copy.
            if (TextUtils.equals("--", binding.mTvPanJia.text.toString())) return@setOnClickListener
            // Index 0 and 2 fill the price field and index 4 fills the plan price. Any other
            // entrust type ignores the tap.
            when(entrustIndex){
                0,2->{
                    binding.openLayout.mOnePrice.setText(binding.mTvPanJia.text.toString())
                    binding.openLayout.etAccount.setText("")

                    // If the slider had set an amount, the MoneyValueFilter is put back and the
                    // slider goes to 0. The cleared amount then starts again from typed input.
                    if (selectProgress > 0) {
                        binding.openLayout.etAccount.editText.setFilters(arrayOf<InputFilter>(
                            MoneyValueFilter()
                        ))
                        binding.openLayout.mOneSeekBar.setProgress(0.toFloat())
                    }

                }
                4->{
                    //输入计划价格，重置下委托数量
                    binding.openLayout.etPlanPrice.setText(binding.mTvPanJia.text.toString())
                    binding.openLayout.etPlanMarketAmount.setText("")

                    if (selectProgress > 0) {
                        binding.openLayout.etPlanMarketAmount.editText.setFilters(arrayOf<InputFilter>(
                            MoneyValueFilter()
                        ))
                        binding.openLayout.mOneSeekBar.setProgress(0.toFloat())
                    }
                }
            }

        }

        //保证金
        binding.openLayout.tvMargin.setOnClickListener {
            val title  = requireContext().getString(R.string.dialog_title_margin)
            val content   = requireContext().getString(R.string.dialog_content_margin)

            TitleTextDialog(title,content).show(childFragmentManager, "Title Dialog")
        }
        binding.openLayout.tvMarginSale.setOnClickListener {
            val title  = requireContext().getString(R.string.dialog_title_margin)
            val content   = requireContext().getString(R.string.dialog_content_margin)

            TitleTextDialog(title,content).show(childFragmentManager, "Title Dialog")
        }

        // 开仓
        binding.mTabOne.setOnClickListener {
            changeTableOne()
        }

        // 平仓
        binding.mTabTwo.setOnClickListener {
            // Switching to the close tab relabels the buttons. It also replaces the margin help
            // listeners set above, so the help dialog explains the closable amount.
            binding.mTabOne.setSelected(false)
            binding.mTabTwo.setSelected(true)
            resetUnit(alreadySetContBuyValue,alreadySetContSellValue)
            // Button labels change only for a logged-in user.
            if(MyApplication.getApp().isLogin){
                binding.openLayout.btnOneBuy.setText(resources.getString(R.string.text_flatnull))
            }
            if(MyApplication.getApp().isLogin){
                binding.openLayout.btnOneSale.setText(resources.getString(R.string.text_flatmore))
            }
            binding.openLayout.tvMax.setText(resources.getString(R.string.text_empty_many))
            binding.openLayout.tvMargin.setText(resources.getString(R.string.text_Amount))
            binding.openLayout.tvMargin.setOnClickListener {
                val title  = requireContext().getString(R.string.dialog_title_available_close_amount)
                val content = requireContext().getString(R.string.dialog_content_available_close_amount)

                TitleTextDialog(title,content).show(childFragmentManager, "Title Dialog")
            }
            binding.openLayout.tvMaxSale.setText(getString(R.string.text_flat_many))
            binding.openLayout.tvMarginSale.setText(resources.getString(R.string.text_Amount))
            binding.openLayout.tvMarginSale.setOnClickListener {
                val title  = requireContext().getString(R.string.dialog_title_available_close_amount)
                val content  = requireContext().getString(R.string.dialog_content_available_close_amount)

                TitleTextDialog(title,content).show(childFragmentManager, "Title Dialog")
            }
            // For entrust type 3 the hide option and the take-profit/stop-loss section are left as
            // they are.
            if (entrustIndex != 3) {
                binding.openLayout.cbHide.setVisibility(View.GONE)
            }
            if (entrustIndex != 3) {
                binding.openLayout.cbTpSl.setChecked(false)
            }
            if (entrustIndex != 3) {
                binding.openLayout.llTpSl.setVisibility(View.GONE)
            }

            refreshPrice()
            refreshBond()
        }

        /**
         * 此合约
         */
        binding.onlyCurrentCheck.setOnClickListener {
            binding.onlyCurrentCheck.isChecked = !binding.onlyCurrentCheck.isChecked

            // With the filter on, only positions whose product_name equals the current symbol are
            // shown. With it off, the full list is shown again and the empty view follows
            // whichever list is displayed.
            var listData = viewModel.currentPositionsListBean.value

            if (binding.onlyCurrentCheck.isChecked && !BaseUtils.isEmptyList(listData)) {
                positionCheckedList.clear()
                positionCheckedList.addAll(listData!!.filter {
                    it.product_name == symbolsDetailBean?.product_name
                })
                positionAdapter.setNewData(positionCheckedList)
                if (!BaseUtils.isEmptyList(positionCheckedList)){
                    binding.noData.isVisible = false
                } else {
                    binding.noData.isVisible = true
                }
            } else {
                positionAdapter.setNewData(listData)
                if (!BaseUtils.isEmptyList(listData)){
                    binding.noData.isVisible = false
                } else {
                    binding.noData.isVisible = true
                }
            }
        }

        /**
         * 此合约
         */
        binding.onlyEntrustCurrentCheck.setOnClickListener {
            binding.onlyEntrustCurrentCheck.isChecked = !binding.onlyEntrustCurrentCheck.isChecked
            val listData = ArrayList<String>()
            if (binding.onlyEntrustCurrentCheck.isChecked) {
                val list = viewModel.currentEntrustResponse.value
                list?.forEach {
                    // Entrust items are raw JSON strings, and each one is parsed to read
                    // product_name. A string that is not a JSON object makes JSONObject throw.
                    if (JSONObject(it).optString("product_name") == symbolsDetailBean?.product_name)
                        listData.add(it)
                }
                // The tab title count shows the size of the list being displayed, not the total.
                binding.tvCurrentTrust.text = "${resources.getString(R.string.text_current_entrust)}(${listData.size})"
                entrustAdapter.setNewData(listData)
                if (!BaseUtils.isEmptyList(listData)){
                    binding.noData.isVisible = false
                } else {
                    binding.noData.isVisible = true
                }
            } else {
                val list = viewModel.currentEntrustResponse.value
                list?.forEach {
                    listData.add(it)
                }
                binding.tvCurrentTrust.text = "${resources.getString(R.string.text_current_entrust)}(${listData.size})"
                entrustAdapter.setNewData(listData)
                if (!BaseUtils.isEmptyList(listData)){
                    binding.noData.isVisible = false
                } else {
                    binding.noData.isVisible = true
                }
            }
        }

        //更多
        binding.iconMore.setOnClickListener {

            // Type 2 is used for the favourites lookup, the collect check, the dialog and the
            // listener. These must stay the same.
            listFav = CoinData.getOptionalList(2)
            var isFav = false
            var productName = ""
            symbolsDetailBean?.product_name?.let {
                productName = it
                isFav = CoinData.isCollect(2, it)
            }

            iconMoreDialog = TradeMoreSettingDialog(
                getmActivity()!!, getString(R.string.text_contract),
                productName, symbolsDetailBean?.base_coin_name ?: "",
                symbolsDetailBean?.swap_value ?: "0",
                isFav, 2,
                childFragmentManager,
                trialIndex == 2,
                1
            )
            iconMoreDialog.setClickListener(MoreSettingClickListener(this, 2, productName, isFav))
            iconMoreDialog.showDialog()

        }


        // 切换体验金账户
        binding.rlTrialAccount.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // In position mode 2 the funding source cannot be switched.
            if (posMode == 2) {
                WonderfulToastUtils.showToast(getString(R.string.text_trial_show_tip2))
            } else {
                fundingSourcedialog=null
                // The total defaults to "0.0" while balance data has not arrived.
                val ahcountTotal = viewModel.balanceData.value?.total ?: "0.0"
                fundingSourcedialog = ChangeFundingSourceDialog.getInstance(
                    trialIndex,
                    ahcountTotal,
                    FundingSourceCallBack(this@UContractFragment, binding)
                )
                fundingSourcedialog?.show(
                    childFragmentManager,
                    "ChangeFundingSourceDialog"
                )
            }
        }


        // tab2 详情展示改变
        binding.llChange.setOnClickListener {
            // panType cycles 0, 1, 2, then back to 0.
            panType++
            if (panType >= 3) {
                panType = 0
            }
            setRecyclerviewNum(panType)
        }

        binding.iconToAll.setOnClickListener {
            if (!MyApplication.getApp().isLogin) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            OrderCenterActivity.start(getmActivity()!!,1)
        }

        // 当前委托
        binding.llCurrentTrust.setOnClickListener {
            if (MyApplication.getApp().isLogin) {
                setTabSelected(0)
            }
        }

        // 资产
        binding.llAsset.setOnClickListener {
            if (MyApplication.getApp().isLogin) {
                setTabSelected(2)
            }
        }
        //主导航标题
        binding.tvTitle.setOnClickListener {

            //合约U本位 选择主交易币种
            val dialog =
                childFragmentManager.findFragmentByTag("SelectCoinUDialogFragment")
            // Guards against opening a second selector when the button is tapped twice.
            if (dialog != null && dialog.isVisible) {
                return@setOnClickListener
            }

            //合约U本位
            val marketSelectListDialog = MarketSelectListDialog.getInstance(MarketSelectTabType.ContractU)
            marketSelectListDialog.setListener { item, position ->
                when(position){
                    1->{
                        (activity as MainActivity).changeTradeCoin(0, item!!)
                    }
                    2->{
                        resetSymbol(item!!);
                    }

                    3->{
                        (activity as MainActivity).changeTradeCoin(2, item!!)
                    }
                }
                marketSelectListDialog.dismiss()
            }
            marketSelectListDialog.show(childFragmentManager, "SelectCoinUDialogFragment")


        }

        // 持仓
        binding.llHold.setOnClickListener {
            if (MyApplication.getApp().isLogin) {
                setTabSelected(1)
            }
        }


        //高级设置
        binding.openLayout.cdAdvanceSetting.setOnClickListener {
            // The amount is taken from the field that belongs to the current entrust type: 0 and 2
            // use the plain amount, 3 the move amount, 4 the plan amount.
            val tempPrice = inputPrice

            var tempAmount = binding.openLayout.etAccount.text.toString()

            when(entrustIndex){
                0,2->{
                    tempAmount = binding.openLayout.etAccount.text.toString()
                }
                3->{
                    tempAmount = binding.openLayout.etMoveAmount.text.toString()
                }
                4->{
                    tempAmount = binding.openLayout.etPlanMarketAmount.text.toString()
                }
            }


            // The symbol is reloaded from CoinData. product_name must be non-null here or this
            // throws. If the lookup returns null, the conversions are skipped and the null check
            // below returns.
            symbolsDetailBean = CoinData.findCurrencyBySymbol(symbolsDetailBean?.product_name!!)

            var buyValue = ""
            // buyValue is the amount in contracts worked out with leverage2. tempAmount is worked
            // out below with leverage1, so both sides reach the dialog.
            if (symbolsDetailBean != null && !tempAmount.isBlank()) {
                // A "%" amount is a share of available margin. For example, a margin of 200 with
                // the slider at 25 gives 200 × 25 / 100 = 50 of margin to convert. Only typeIndex
                // 3 is passed through, and every other type is sent as 1.
                if (tempAmount.contains("%")) {
                    buyValue = CalculationUtils.convertUnitToZhang(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        tempPrice.toDouble(),
                        leverage2.toInt(),
                        if (typeIndex == 3) typeIndex else 1,
                        takerFee!!.toDouble(),
                        calculateAvailableMargin() * AmountCalculationUtils.divide(
                            selectProgress.toDouble(),
                            100.0
                        ).toDouble()
                    ).toString()
                } else {
                    buyValue = CalculationUtils.convertUnitToZhangWithoutLeverage2(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        tempPrice.toDouble(),
                        typeIndex,
                        tempAmount.toDouble(),
                        leverage2.toInt(),
                        takerFee!!.toDouble(),
                    ).toString()
                }
            }

            //手动计算换为张数
            if (symbolsDetailBean != null && !tempAmount.isBlank()) {
                if (tempAmount.contains("%")) {
                    tempAmount = CalculationUtils.convertUnitToZhang(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        tempPrice.toDouble(),
                        leverage1.toInt(),
                        if (typeIndex == 3) typeIndex else 1,
                        takerFee!!.toDouble(),
                        calculateAvailableMargin() * AmountCalculationUtils.divide(
                            selectProgress.toDouble(),
                            100.0
                        ).toDouble()
                    ).toString()
                } else {
                    tempAmount = CalculationUtils.convertUnitToZhangWithoutLeverage2(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        tempPrice.toDouble(),
                        typeIndex,
                        tempAmount.toDouble(),
                        leverage1.toInt(),
                        takerFee!!.toDouble(),
                    ).toString()
                }
            }
            var price = binding.openLayout.mOnePrice.text.toString()

            if (entrustIndex == 4) {
                if (planIndex == 0) {
                    price = currentPrice
                } else {
                    price = binding.openLayout.mEntrustPrice.text.toString()
                }
            }
            if (tempAmount.isBlank()) {
                longToast(MyApplication.app, getString(R.string.fragment_contract_u_enter_price_toast))
                return@setOnClickListener;
            }

            // The converted amount must be a whole number of contracts above zero.
            if(tempAmount.toLong() == 0L)
            {
                longToast(MyApplication.app,getString(R.string.fragment_contract_u_amount_too_small))
                return@setOnClickListener;
            }

            if (price.isBlank()) {
                longToast(MyApplication.app, getString(R.string.fragment_contract_u_enter_price_toast_2))
                return@setOnClickListener
            }

            // No order can be set up until a market price is shown.
            if (TextUtils.equals("--", binding.mTvPanJia.text.toString())) return@setOnClickListener

            if (symbolsDetailBean == null) return@setOnClickListener;
            // These modes are set before the dialog is built, because the dialog reads them from
            // the view model.
            viewModel.moveProfileSettingMode.value = 1
            viewModel.priceSettingMode.value = 3

            // The dialog is created once and reused. Later taps only refresh the current price,
            // the input price and the count. The take-profit/stop-loss toggle sets it back to null
            // so it is built again.
            if (plSetDialog == null) {
                plSetDialog = EntrustMoveProfitOrderDialog.getInstance(
                    symbolsDetailBean!!.product_name,
                    entrustIndex!!,
                    leverage1.toFloat(),
                    leverage2.toFloat(),
                    if(binding.mTabOne.isSelected)"LG" else "ST",
                    viewModel.moveProfileSettingMode.value!!,
                    viewModel.priceSettingMode.value!!,
                    currentPrice.toDouble(),
                    price.toDouble(),
                    tempAmount.toLong(),
                    buyValue.toLong(),
                    this.unit!!,
                    this.typeIndex,
                    this.symbolsDetailBean!!.price_precision,
                    this.symbolsDetailBean!!.price_precision,
                    scale,
                    takerFee!!.toDouble(),
                    symbolsDetailBean!!.swap_value
                )
                plSetDialog!!.handleEvent(EntrustMoveProfitHandler(this.viewModel))
            } else {
                plSetDialog!!.refreshPriceAndCount(
                    currentPrice.toDouble(),
                    tempPrice.toDouble(),
                    tempAmount.toLong())
            }
            plSetDialog!!.show(childFragmentManager, "EntrustMoveProfitOrderDialog")
        }

        //模式切换
        binding.tvModel.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            if (trialIndex == 2) {
                WonderfulToastUtils.showToast(getString(R.string.text_trial_show_tip))
            } else {
                val listData = viewModel.currentPositionsListBean.value?.filter {
                    it.product_name == symbolsDetailBean?.product_name
                }
                val contains =
                    if (BaseUtils.isEmptyList(listData)) false else true
                val modelDialog =
                    WholeWarehouseByWarehouseDialog.getInstance(modelIndex, contains) {
                        // Dialog index 0 maps to margin type 2, which uses the cross leverage
                        // values. Any other index maps to type 1, the isolated values.
                        val type = if (it == 0) 2 else 1
                        binding.tvModel.setText(warehouseList[it])
                        viewModel.leverageConfigSetBean.value?.let { lev ->
                            when (type) {
                                1 -> {
                                    // Position mode 1 shows separate long and short leverage. Any
                                    // other mode shows the one-way value on both labels.
                                    if (posMode == 1) {
                                        binding.tvLeOne.text = "${lev.isolatedLong}X"
                                        binding.tvLeTwo.text = "${lev.isolatedShort}X"
                                    } else {
                                        binding.tvLeOne.text = "${lev.oneWayLeverage}X"
                                        binding.tvLeTwo.text = "${lev.oneWayLeverage}X"
                                    }
                                }
                                2 -> {
                                    if (posMode == 1) {
                                        binding.tvLeOne.text = "${lev.crossLong}X"
                                        binding.tvLeTwo.text = "${lev.crossShort}X"
                                    } else {
                                        binding.tvLeOne.text = "${lev.oneWayLeverage}X"
                                        binding.tvLeTwo.text = "${lev.oneWayLeverage}X"
                                    }
                                }
                            }
                        }
                        // The chosen mode is kept locally before the request is sent.
                        lsMgnMode = type
                        symbolsDetailBean?.run {
                            if (this.product_name != null)
                                viewModel.mgnModeConfigPut(this.product_name, type)
                        }
                    }
                modelDialog.show(childFragmentManager, "WholeWarehouseByWarehouseDialog")
            }
        }

        //杠杆
        binding.llLeverage.setOnClickListener {

            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            if (trialIndex == 2) {
                WonderfulToastUtils.showToast(getString(R.string.text_trial_show_tip))
            } else {
                var leverageDialog: LeverageSelectionDialog? = null
                // The current leverage is read back from the labels by removing "X". A label that
                // is not a number makes toFloat throw.
                var origin1 = binding.tvLeOne.text.toString().replace("X", "").toFloat()
                var origin2 = binding.tvLeTwo.text.toString().replace("X", "").toFloat()

                if (origin1 != leverage1.toFloat()) origin1 = binding.tvLeOne.text.toString().replace("X", "").toFloat()
                if (origin2 != leverage2.toFloat()) origin2 = binding.tvLeTwo.text.toString().replace("X", "").toFloat()
                symbolsDetailBean?.let { symbol ->
                    leverageDialog = LeverageSelectionDialog.getInstance(
                        origin1, origin2, symbol.max_leverage,
                        posMode == 1, symbol.product_name, true, typeIndex, unit,
                        inputPrice, currentAvailableBalance, scale, takerFee.toDouble()
                    ) { onoe, other, isUnified ->
                        val type = if (modelIndex == 0) 2 else 1
                        lsLeverage1 = onoe
                        lsLeverage2 = other
                        lsLeverage3 = onoe
                        binding.tvLeOne.text = "${onoe}X"
                        binding.tvLeTwo.text = "${other}X"
                        symbolsDetailBean?.product_name?.let {
                            // fastjson's JSONObject is a Map, so Gson writes it out as a plain
                            // JSON object.
                            val json = com.alibaba.fastjson.JSONObject()
                            json.put("product_name", it)
                            json.put("mgn_mode", type)
                            json.put("long_leverage", onoe)
                            // With unified leverage the short side takes the long value.
                            json.put("short_leverage", if (isUnified) onoe else other)
                            json.put("one_way_leverage", onoe)
                            json.put("pos_mode", posMode)
                            json.put("apply_all", LocalData.isLeverageApplyAll())
                            viewModel.LeverageUpDataPut(Gson().toJson(json))
                        }
                    }
                }
                leverageDialog?.show(childFragmentManager, "LeverageSelectionDialog")
            }
        }

        //小数点
        binding.tvPrecision.setOnClickListener {
            val precisionDialog = SelectListBottomDialog.getInstance(precisionList,precisionIndex, PrecisionSelectCallBack(this@UContractFragment,binding))
            precisionDialog.show(childFragmentManager, "SelectListBottomDialog")
        }

        //一键平仓
        binding.oneKeyFlat.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // Nothing to close when the position list is empty.
            if (positionAdapter.data.size == 0) return@setOnClickListener

            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_batch_cancel_orders)
            ) {
                BatchCancelOrdersAction(this@UContractFragment).invoke()
            }.show(childFragmentManager, "Confirm Info")
        }

        binding.noAsset.iconRecharge.setOnClickListener {
            if (MyApplication.getApp().isLogin()) {
                requireContext().jumpToActivity(SelectDeposiCoinActivity::class.java)
            }else{
                OpenActUtils.openLoginAct()
            }
        }

        binding.noAsset.iconTransfer.setOnClickListener {
            if (MyApplication.getApp().isLogin()) {
                jumpTransfer()
            }else{
                OpenActUtils.openLoginAct()
            }
        }

        //一键撤单
        binding.oneKeyCancel.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // Nothing to cancel when the entrust list is empty.
            if (entrustAdapter.data.size == 0) return@setOnClickListener

            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_setting_cancel_order_dialog_content)
            ) {
                CancelAllEntrustAction(this@UContractFragment).invoke()
            }.show(childFragmentManager, "Confirm Info")
        }

        //委托类型介绍
        binding.openLayout.iconEntrust.setOnClickListener {
            EntrustTypeIntroductionFragment.getInstance(selectEntrustIndex).show(childFragmentManager, "EntrustTypeIntroductionFragment")
        }

        val openLayout = binding.openLayout
        //隐藏触发价
        openLayout.btnHidePrice.setOnClickListener {
            val drawable1: Drawable = resources.getDrawable(R.drawable.svg_icon_drop_down)
            val drawable2: Drawable = resources.getDrawable(R.drawable.svg_icon_drop_up)

            // The arrow points up while the trigger price row is expanded and down while it is
            // hidden.
            if (openLayout.rlActivatePrice.visibility == View.VISIBLE) {
                openLayout.btnHidePrice.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable1,null)
                openLayout.rlActivatePrice.visibility = View.GONE
            } else {
                openLayout.rlActivatePrice.visibility = View.VISIBLE
                openLayout.btnHidePrice.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable2,null)
            }

            // The list is refreshed because the form's visible rows changed.
            refreshPanRecyclerview()
        }


        openLayout.layoutBalanceOne.setOnClickListener {
            if (MyApplication.getApp().isLogin()) {
                jumpTransfer()
            }else{
                OpenActUtils.openLoginAct()
            }
        }
        openLayout.layoutBalanceTwo.setOnClickListener {
            if (MyApplication.getApp().isLogin()) {
                jumpTransfer()
            }else{
                OpenActUtils.openLoginAct()
            }
        }

        //委托
        openLayout.llEntrust.setOnClickListener {

            var list = resources.getStringArray(R.array.entrust_type_select_u)
            val _list = ArrayList<String>(list!!.toList())
            val entrustDialog = SelectListBottomDialog.getInstance(_list,selectEntrustIndex, EntrustTypeSelectCallBack(this@UContractFragment))
            entrustDialog.show(childFragmentManager, "SelectListBottomDialog")
        }
        openLayout.quickSwitchOrderType.setOnClickListener {
            // Type 1 toggles to 0. Every other type switches to 1.
            switchOrderTypeWithChoiceIndex(if (this@UContractFragment.entrustIndex == 1) 0 else 1)
        }

        //止盈止损
        openLayout.cbTpSl.setOnClickListener {

            // The checked state is flipped here by this listener.
            openLayout.cbTpSl.setChecked(!openLayout.cbTpSl.isChecked)
            if (openLayout.cbTpSl.isChecked) {
                openLayout.llTpSl.visibility = View.VISIBLE
            } else {
                openLayout.llTpSl.visibility = View.GONE
            }
            //高级
            if (openLayout.cbTpSl.isChecked) {
                openLayout.cdAdvanceSetting.visibility = View.VISIBLE
            } else {
                openLayout.cdAdvanceSetting.visibility = View.GONE
            }
            //高级
            openLayout.llSetHighLevel.visibility = View.GONE
            openLayout.mUpPrice.setText("")
            openLayout.mDownPrice.setText("")
            savedEntrustMoveProfitConfirmEvent = null
            plSetDialog = null
            refreshPanRecyclerview()
        }

        //type
        openLayout.buyAmountType.setOnClickListener {

            showSwitchUnitDialog()



        }

        //type move
        openLayout.tvMoveUnit.setOnClickListener {
            showSwitchUnitDialog()

        }

        //type market
        openLayout.tvMarketUnit.setOnClickListener {

            showSwitchUnitDialog()

        }

        openLayout.btnPercent5.setOnClickListener {
            openLayout.etPercent.setText("5")
        }
        openLayout.btnPercent10.setOnClickListener {
            openLayout.etPercent.setText("10")
        }

        //类型选择
        var selectIndex = 0
        openLayout.tvSelect.setOnClickListener {
            var list = ArrayList<String>()
            when(entrustIndex){
                2->{
                    list.addAll(selectOnelist)
                    selectIndex = selectIndexOne;
                }
                3->{
                    list.addAll(selectTwolist)
                    selectIndex = selectIndexTwo;

                }
                4->{
                    list.addAll(selectFourList)
                    selectIndex = selectIndexFour;

                }
            }
            val selectDialog = SelectListBottomDialog.getInstance(list,selectIndex, SelectTypeCallBack(this, openLayout, list))
            selectDialog.show(childFragmentManager, "SelectDialog")
        }

        //委托价格类型选择
        var tpslIndex = 0
        openLayout.tvSelectPrice.setOnClickListener {
            val list = ArrayList<String>()
            list.add(requireContext().getString(R.string.common_entrust_profit_price))
            list.add(requireContext().getString(R.string.common_entrust_trigger_profit))
            // tpslIndex is passed as a value, so the callback gets a copy of it.
            val priceDialog = SelectListBottomDialog.getInstance(list,tpslIndex, TpslTypeCallBack(tpslIndex,openLayout, list))
            priceDialog.show(childFragmentManager, "SelectListBottomDialog")
        }

        //买多
        openLayout.btnOneBuyLay.setOnClickListener {
            // 1 buys (long) and 2 sells (short).
            buyAndSale(1)
        }
        //买空
        openLayout.btnOneSaleLay.setOnClickListener {
            buyAndSale(2)
        }

        //加
        openLayout.mOneAdd.setOnClickListener {
            symbolsDetailBean?.apply {
                BaseUtils.setEdittextAddOrSub(openLayout.mOnePrice.editText,this.price_precision,true)
            }
        }
        //减
        openLayout.mOneSum.setOnClickListener {
            symbolsDetailBean?.apply {
                BaseUtils.setEdittextAddOrSub(openLayout.mOnePrice.editText,this.price_precision,false)
            }
        }

        //触发价类型
        openLayout.tvEntrustPlan.setOnClickListener {
            val list = ArrayList<String>()
            list.addAll(selectFiveList)
            val selectDialog = SelectListBottomDialog.getInstance(list,planIndex, PlanTypeCallBack(this, openLayout,list))
            selectDialog.show(childFragmentManager, "SelectListBottomDialog")
        }

        //止盈止损说明
        openLayout.iconPlAskOne.setOnClickListener {
            TitleTextDialog(
                getString(R.string.fragment_contract_u_profit_loss_txt),
                getString(R.string.fragment_contract_u_profit_loss_content)
            ).show(childFragmentManager, "Title Dialog")
        }




        //两路选择
        val llTpslLayout = binding.openLayout.llTpslLayout

        //方向
        llTpslLayout.tvDirection.setOnClickListener {
            val directionDialog = SelectListBottomDialog.getInstance(selectSixList,directionIndex, DirectionCallBack(this, llTpslLayout))
            // Hides the dialog's confirm button. A choice is applied through the callback.
            directionDialog.showButton(false,"")
            directionDialog.show(childFragmentManager, "directionDialog")
        }

        //委托类型
        llTpslLayout.tvEntrustType.setOnClickListener {
            val entrustTypeDialog: SelectListBottomDialog? = SelectListBottomDialog.getInstance(
                selectFourList,
                directionSelectIndexFour,
                EntrustTypeCallBack(this@UContractFragment, llTpslLayout)
            )
            entrustTypeDialog?.showButton(false, "")
            entrustTypeDialog?.show(childFragmentManager, "entrustTypeDialog")
        }

        //单向类型
        llTpslLayout.tvOneWayEntrust.setOnClickListener {
            val oneWayEntrustDialog = SelectListBottomDialog.getInstance(selectFiveList,oneWayIndex, OneWayEntrustCallBack(this, llTpslLayout))
            oneWayEntrustDialog.showButton(false,"")
            oneWayEntrustDialog.show(childFragmentManager, "oneWayEntrustDialog")
        }

        //双向类型
        llTpslLayout.tvTwoWayEntrust.setOnClickListener {
            val twoWayEntrustDialog = SelectListBottomDialog.getInstance(selectFiveList,twoWayIndex, TwoWayEntrustCallBack(this, llTpslLayout))
            twoWayEntrustDialog.showButton(false,"")
            twoWayEntrustDialog.show(childFragmentManager, "twoWayEntrustDialog")

        }

        //加
        llTpslLayout.mTpslAccountAdd.setOnClickListener {
            val tempAmount = llTpslLayout.etAccountTpsl.text.toString()

            // Percentage amounts are not stepped.
            if(tempAmount.endsWith("%"))return@setOnClickListener

            var precision = 0;

            symbolsDetailBean?.apply {
                // Unit type 0 steps at the swap_value scale, so "0.001" gives 3 decimals. Type 1
                // uses price_precision, and any other type steps whole numbers.
                if(typeIndex == 0) {
                    precision = BigDecimal(this.swap_value).scale()
                }else if (typeIndex == 1) {
                    precision = this.price_precision
                }

                BaseUtils.setEdittextAddOrSub(llTpslLayout.etAccountTpsl,precision,true)
            }
        }

        //减
        llTpslLayout.mTpslAccountSum.setOnClickListener {
            // Stepping down is skipped for a percentage or for "0".
            if(!llTpslLayout.etAccountTpsl.text.toString().endsWith("%") && llTpslLayout.etAccountTpsl.text.toString() != "0"){
                var precision = 0;

                symbolsDetailBean?.apply {
                    if(typeIndex == 0) {
                        precision = BigDecimal(this.swap_value).scale()
                    }else if (typeIndex == 1) {
                        precision = this.price_precision
                    }

                    BaseUtils.setEdittextAddOrSub(llTpslLayout.etAccountTpsl,precision,false)

                }
            }
        }

        llTpslLayout.tpslAmountType.setOnClickListener {
            showSwitchUnitDialog()

        }



    }
}
