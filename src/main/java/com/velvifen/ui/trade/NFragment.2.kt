package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvifen.R
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ext.gone
import com.velvifen.ext.longToast
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.MarketSelectListDialog
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.dialog.SpotMoveProfitOrderDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.market.fragment.MarketSelectTabType
import com.velvifen.ui.order_center.OrderCenterActivity
import com.velvifen.ui.trade.fragment.EntrustTypeIntroductionFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.UCManager
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.seekbar.EqualSplitLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Trade screen fragment. The K-line button opens the chart as ChiNext or Spot, depending on
 * LocalData.saveSpotIsChiNext.
 */
class NFragment : BaseFragment() {
    companion object {
        /**
         * JvmOverloads adds a Java overload that leaves out walletId and uses its default.
         */
        @JvmOverloads
        fun getInstance(contractType: Int, walletId: String = ""): UContractFragment {
            return NFragment().getInstance(contractType, walletId)
        }
    }

    private var assetTotal = 0.0

    private var avatarBitmap: Bitmap? = null

    lateinit var binding: FragmentNBinding

    var directionIndex = 0
    var directionSelectIndexFour = 0
    var oneWayIndex = 0
    var precisionIndex = 0

    var scale = 0

    var selectIndexOne = 0

    private var selectProgress = 0


    var symbolsDetailBean: SpotListBean? = null
    var twoWayIndex = 0

    private var typeIndex = 0

    private var listFav: List<OptionalListBean> = ArrayList()

    var entrustIndex = 0
    private var unit = ""
    private var plSetDialog: SpotMoveProfitOrderDialog? = null
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null


    private var panType = 0
    private var currentPrice = ""

    private var scaleB = 0
    val entrustAdapter = CurrentEntrustDiffAdapter()
    private val positionAdapter = CurrentPositionAdapter()

    private var selectOnelist = ArrayList<String>()
    private var selectFourList = ArrayList<String>()
    private var selectFiveList = ArrayList<String>()
    private var selectSixList = ArrayList<String>()
    private var precisionList = ArrayList<String>()


    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initDefaultData()
        initPan()
        editChange()
        initViewModel()
        getSymbolData()
        // Tab indices are shared with the header listeners: 0 is current entrusts, 1 is holdings
        // and 2 is assets. The screen opens on current entrusts.
        setTabSelected(0)
        initSeekbar()
        setWeiTuoData()
        setPositionData()
        setAssetListData()


        // The avatar is cropped to a centred square, then to a circle. avatarBitmap stays null
        // until Glide delivers a bitmap, and it is never set if the load fails, so readers must
        // handle null.
        Glide.with(this)
            .asBitmap()
            .load(UCManager.getUserInfo()?.avatar)
            .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap?>?
                ) {
                    avatarBitmap = resource
                }
            })


        binding!!.iconKline.setOnClickListener {
            //K线
            symbolsDetailBean?.let {
                it.product_name?.let {
                    OpenActUtils.openKlineAct(
                        requireContext(),
                        it,
                        if (LocalData.saveSpotIsChiNext) KLineCoinType.ChiNext else KLineCoinType.Spot
                    )
                }
            }

        }

        binding!!.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        //默认选中买入
        binding!!.mTabOne.isSelected = true

        // 盘价
        binding!!.mTvPanJia.setOnClickListener {
            // "--" is the placeholder shown while no price is known. Clicks on it are ignored so
            // that text never lands in the price field.
            if (TextUtils.equals("--", binding!!.mTvPanJia.text.toString())) return@setOnClickListener
            // 限价和计划单点击赋值盘价
            if (entrustIndex == 0 || entrustIndex == 3) {
                binding!!.openLayout.mOnePrice.setText(binding!!.mTvPanJia.text.toString())
                // 点击盘价，清空数量已经进度
                binding!!.openLayout.etAccount.setText("")
                // If the slider was used, the amount field may hold a percentage. Reinstalling
                // MoneyValueFilter and zeroing the slider puts it back into typed-amount mode.
                if (selectProgress > 0) {
                    binding!!.openLayout.etAccount.filters = arrayOf<InputFilter>(MoneyValueFilter())
                    binding!!.openLayout.mOneSeekBar.setProgress(0F)
                }
            }
        }
        binding!!.openLayout.tvMargin.setOnClickListener {
        }
        binding!!.mTabOne.setOnClickListener { changeTab(0) }
        binding!!.mTabTwo.setOnClickListener { changeTab(1) }

        // 持仓 只看当前交易对
        binding!!.onlyCurrentCheck.setOnClickListener {
            binding!!.onlyCurrentCheck.isChecked = !binding!!.onlyCurrentCheck.isChecked
            if (binding!!.onlyCurrentCheck.isChecked) {
                binding!!.recyclerPosition.gone()
                binding!!.noData.visibility()
            } else {
                binding!!.noData.gone()
                binding!!.recyclerPosition.visibility()
            }
        }
        // 当前委托
        binding!!.onlyEntrustCurrentCheck.setOnClickListener {
            binding!!.onlyEntrustCurrentCheck.isChecked =
                !binding!!.onlyEntrustCurrentCheck.isChecked
            if (binding!!.onlyEntrustCurrentCheck.isChecked) {
                // Entries are raw JSON strings, and each one is parsed here, so a malformed entry
                // throws JSONException. If no symbol is loaded, optString never equals null and
                // the list comes out empty.
                val list = arrayListOf<String>()
                getUContractViewModel().currentEntrustResponse.value?.forEach { item ->
                    val obj = JSONObject(item)
                    if (obj.optString("product_name") == symbolsDetailBean?.product_name) {
                        list.add(item)
                    }
                }
                // The header count always equals the number of rows handed to the adapter, for
                // example "(3)".
                binding!!.tvCurrentTrust.text =
                    resources.getString(R.string.text_current_entrust) + "(" + list.size + ")"
                entrustAdapter.setNewData(list)
                if (!BaseUtils.isEmptyList(list)) {
                    binding!!.noData.visibility = View.GONE
                } else {
                    binding!!.noData.visibility = View.VISIBLE
                }
            } else {
                val list = arrayListOf<String>()
                // If there is no response yet, the list stays empty and the no-data view is shown.
                getUContractViewModel().currentEntrustResponse.value?.forEach { item ->
                    list.add(item)
                }
                binding!!.tvCurrentTrust.text =
                    resources.getString(R.string.text_current_entrust) + "(" + list.size + ")"
                entrustAdapter.setNewData(list)
                if (!BaseUtils.isEmptyList(list)) {
                    binding!!.noData.visibility = View.GONE
                } else {
                    binding!!.noData.visibility = View.VISIBLE

                }
            }

        }
        binding!!.oneKeyCancel.setOnClickListener {
            if (MyApplication.getApp().isLogin.not()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }

            // With no open entrusts the confirm dialog is not shown at all. Cancelling only runs
            // after the user confirms.
            if (entrustAdapter.data.size == 0) return@setOnClickListener

            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_setting_cancel_order_dialog_content)
            ) {
                cancelEntrustConfirm()
            }.show(childFragmentManager, "Confirm Info")
        }
        binding!!.oneKeyFlat.setOnClickListener {
            if (MyApplication.getApp().isLogin.not()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // Gated on positionAdapter rather than entrustAdapter. Nothing is sent until the
            // dialog is confirmed.
            if (positionAdapter.data.size == 0) return@setOnClickListener
            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_batch_cancel_orders)
            ) {
                batchCancelConfirm()
            }.show(childFragmentManager, "Confirm Info")
        }
        binding!!.iconMore.setOnClickListener {
            if (symbolsDetailBean == null) return@setOnClickListener
            // The same type 1 is passed to getOptionalList, isCollect, optType and
            // moreSettingClickListener, so the favourite state shown and the one changed stay
            // consistent.
            listFav = CoinData.getOptionalList(1)
            val isCollect = CoinData.isCollect(
                1, symbolsDetailBean!!.product_name
            )
            TradeMoreSettingDialog(
                getmActivity()!!,
                getString(R.string.home_coin_type_spot),
                symbolsDetailBean?.product_name,
                symbolsDetailBean?.base_coin,
                marketValue = "0",
                isCollect,
                optType = 1,
                childFragmentManager,
                false,
                0,
                isCPER = LocalData.saveSpotIsChiNext
            ).apply {
                setClickListener(moreSettingClickListener(1, isCollect))
                showDialog()
            }
        }
        binding!!.llChange.setOnClickListener {
            // panType cycles 0, 1, 2, then back to 0.
            panType++
            if (panType >= 3) {
                panType = 0
            }
            setRecyclerviewNum(panType)
        }
        binding!!.iconToAll.setOnClickListener {
            if (MyApplication.getApp().isLogin.not()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            OrderCenterActivity.start(getmActivity()!!, 1)
        }
        binding!!.llCurrentTrust.setOnClickListener {
            if (MyApplication.getApp().isLogin)
                setTabSelected(0)
        }
        binding!!.llAsset.setOnClickListener {
            if (MyApplication.getApp().isLogin)
                setTabSelected(2)
        }
        // selectCoin
        binding!!.tvTitle.setOnClickListener {

            val dialog =
                childFragmentManager.findFragmentByTag("SelectCoinUDialogFragment")
            // This stops a second coin picker from stacking while one is visible. The tag must
            // match the one used in show below.
            if (dialog != null && dialog.isVisible) return@setOnClickListener
            MarketSelectListDialog.getInstance(if (LocalData.saveSpotIsChiNext) MarketSelectTabType.ChiNext else MarketSelectTabType.Spot)
                .run {
                    setListener { productName, tradeType ->
                        when (tradeType) {
                            // tradeType 1 switches the symbol inside this fragment. Types 2 and 3
                            // hand the coin to MainActivity, so the host must be MainActivity or
                            // the cast throws. Any other type only closes the dialog, and a null
                            // productName throws.
                            1 -> {
                                resetSymbol(productName!!)
                            }
                            2 -> {
                                (this@NFragment.activity as MainActivity).changeTradeCoin(
                                    1, productName!!
                                )
                            }
                            3 -> {
                                (this@NFragment.activity as MainActivity).changeTradeCoin(
                                    2, productName!!
                                )
                            }
                        }
                        dismiss()
                    }
                    show(this@NFragment.childFragmentManager, "SelectCoinUDialogFragment")
                }
        }
        // 持仓tab
        binding!!.llHold.setOnClickListener {
            if (MyApplication.getApp().isLogin)
                setTabSelected(1)
        }
        binding!!.openLayout!!.cdAdvanceSetting.setOnClickListener {
            val price = getInputPrice()
            var input = binding!!.openLayout.etAccount.text.toString()
            if (TextUtils.equals("--", binding!!.mTvPanJia.text.toString())) return@setOnClickListener
            if (price.isBlank()) {
                MyApplication.app.longToast(getString(R.string.fragment_contract_u_enter_price_toast_2))
                return@setOnClickListener
            }
            if (input.isBlank()) {
                MyApplication.app.longToast(getString(R.string.fragment_contract_u_enter_price_toast))
                return@setOnClickListener
            }
            // Example of the percentage case: with assetTotal 1000 and progress 25, the rate is
            // 0.25, giving 250. At price 50 that is 5, rounded to scaleB digits.
            val rate = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
            val rateValue = rate.toDouble()
            var count = ""
            if (input.contains("%")) {
                count = NumberUtils.multiply(assetTotal, rateValue).let {
                    AmountCalculationUtils.divide(it.toDouble(), price.toDouble(), scaleB)
                }
            } else {
                // When typeIndex is 1 the input is a value in the pricing unit and is converted to
                // a quantity. For example, 100 at price 20 gives 5. Otherwise the input is already
                // a quantity.
                count =
                    if (typeIndex == 1) (AmountCalculationUtils.divide(
                        input.toDouble(), price.toDouble(), scaleB
                    )) else (input)
            }
            if (count.isBlank()) {
                MyApplication.app.longToast(getString(R.string.fragment_contract_u_enter_price_toast))
                return@setOnClickListener
            }
            if (plSetDialog == null) {
                plSetDialog = SpotMoveProfitOrderDialog.getInstance(
                    symbolsDetailBean?.product_name!!,
                    entrustIndex,
                    1,
                    3,
                    currentPrice.toDouble(),
                    price.toDouble(),
                    count,
                    unit,
                    typeIndex,
                    symbolsDetailBean?.price_precision!!,
                    symbolsDetailBean?.price_precision!!,
                    symbolsDetailBean?.num_precision!!
                )
                plSetDialog!!.handleEvent(planEventHandler(getUContractViewModel()))
            } else {
                plSetDialog!!.refreshPriceAndCount(
                    currentPrice.toDouble(), price.toDouble(), count
                )
            }

            plSetDialog!!.show(childFragmentManager, "SpotMoveProfitOrderDialog")
        }
        binding!!.tvPrecision.setOnClickListener {
            SelectListBottomDialog.getInstance(precisionList,
                precisionIndex,
                precisionCallBack()).show(childFragmentManager, "SelectListBottomDialog")
        }
        binding!!.noAsset.iconRecharge.setOnClickListener {
            if (MyApplication.getApp().isLogin.not()) {
                OpenActUtils.openLoginAct()
            }
        }
        binding!!.noAsset.iconTransfer.setOnClickListener {
            if (MyApplication.getApp().isLogin) {
                jumpTransfer()
            } else {
                OpenActUtils.openLoginAct()
            }
        }
        binding!!.openLayout.mOneSeekBarLin.setOnPointClickListener(object :
            EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Maps a marker index to slider progress. For example, with max 100 and 4
                // sections, index 2 gives 50.
                val moveIndex =
                    index * (binding!!.openLayout.mOneSeekBar.max.toFloat() / binding!!.openLayout.mOneSeekBar.getSectionCount())
                binding!!.openLayout.mOneSeekBar.setProgress(moveIndex)
                setProgressBarValue(moveIndex.toInt())
            }
        })
        binding!!.openLayout.apply {
            iconEntrust.setOnClickListener {
                EntrustTypeIntroductionFragment.getInstance(entrustIndex)
                    .show(childFragmentManager, "EntrustTypeIntroductionFragment")
            }
            layoutBalanceOne.setOnClickListener {
                if (MyApplication.getApp().isLogin) {
                    jumpTransfer()
                } else {
                    OpenActUtils.openLoginAct()
                }
            }
            // 委托类型
            llEntrust.setOnClickListener {
                val entrustTypeUData =
                    resources.getStringArray(R.array.entrust_type_select_u).toList().subList(0, 4)
                SelectListBottomDialog.getInstance(ArrayList(entrustTypeUData).run {
                    arrayListOf<String>().apply {
                        this@run.forEach { item ->
                            add(item)
                        }
                    }
                }, entrustIndex, entrustTypeCallBack(this, entrustTypeUData))
                    .show(childFragmentManager, "SelectListBottomDialog")
            }
            // 止盈止损
            cbTpSl.setOnClickListener {
                cbTpSl.isChecked = !cbTpSl.isChecked
                val isChecked = cbTpSl.isChecked
                llTpSl.run {
                    if (isChecked) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                if (isChecked) {
                    cdAdvanceSetting.visibility = View.VISIBLE
                } else {
                    cdAdvanceSetting.visibility = View.GONE
                }
                llSetHighLevel.visibility = View.GONE
                // Toggling TP/SL drops the saved confirm event and the cached dialog, so the next
                // advanced-setting open rebuilds them from the current inputs. It also clears both
                // trigger prices.
                savedEntrustMoveProfitConfirmEvent = null
                plSetDialog = null
                mUpPrice.setText("")
                mDownPrice.setText("")
                refreshPanRecyclerview()
            }
            buyAmountType.setOnClickListener {
                // The amount unit can only be switched for entrust types 1 and 2.
                if (entrustIndex == 1 || entrustIndex == 2) {
                    changeUnit()
                }
            }
            // 高级委托选择，所选序号在多次点击之间保留
            var selectIndex = 0
            tvSelect.setOnClickListener {
                var list = ArrayList<String>()
                // Only type 3 fills the list and restores its saved index. For other types the
                // dialog opens empty with whatever index was last used.
                if (entrustIndex == 3) {
                    list.addAll(selectOnelist)
                    selectIndex = selectIndexOne
                }
                SelectListBottomDialog.getInstance(
                    list, selectIndex, selectCallBack(this, list)
                ).show(childFragmentManager, "SelectDialog")

            }
            // 触发价格
            tvSelectPrice.setOnClickListener {
                val list = ArrayList<String>()
                list.add(requireContext().getString(R.string.common_entrust_profit_price))
                list.add(requireContext().getString(R.string.common_entrust_trigger_profit))
            }

            // 买入
            btnOneBuy.setOnClickListener {
                // Entrust type 2 always sends side 2, whatever tab is selected. Otherwise the buy
                // tab sends 1 and the sell tab sends 2.
                var type = if (entrustIndex == 2) 2 else {
                    if (binding!!.mTabOne.isSelected) {  // 买入
                        1
                    } else {
                        2
                    }
                }
                if (MyApplication.getApp().isLogin) {
                    buyAndSale(type)
                } else {
                    OpenActUtils.openLoginAct()
                }
            }
            // 增加 减少
            mOneAdd.setOnClickListener {
                symbolsDetailBean?.let { detail ->
                    BaseUtils.setEdittextAddOrSub(mOnePrice, detail.price_precision, true)
                }
            }
            mOneSum.setOnClickListener {
                symbolsDetailBean?.let { detail ->
                    BaseUtils.setEdittextAddOrSub(mOnePrice, detail.price_precision, false)
                }
            }
            mAccountAdd.setOnClickListener {
                // Step buttons are disabled while the amount is a percentage, since stepping would
                // corrupt the "%" text. Steps use scale, not the price precision.
                if (etAccount.text.toString().endsWith("%")) {
                    return@setOnClickListener
                }
                if (symbolsDetailBean != null) {
                    BaseUtils.setEdittextAddOrSub(etAccount, scale, true)
                }
            }
            mAccountSum.setOnClickListener {
                if (etAccount.text.toString().endsWith("%")) {
                    return@setOnClickListener
                }
                // Subtracting is skipped when the field reads exactly "0".
                if (etAccount.text.toString() != "0" && symbolsDetailBean != null) {
                    BaseUtils.setEdittextAddOrSub(etAccount, scale, false)
                }
            }
            // 盈亏说明
            iconPlAskOne.setOnClickListener {
                TitleTextDialog(
                    getString(R.string.fragment_contract_u_profit_loss_txt),
                    getString(R.string.fragment_contract_u_profit_loss_content)
                ).show(childFragmentManager, "Title Dialog")
            }
            //  止盈止损
            llTpslLayout.apply {
                // 方向
                tvDirection.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectSixList,
                        directionIndex,
                        directionCallBack(this)
                    )?.run {
                        // The confirm button is hidden, so a choice is applied only through the
                        // callback when an item is tapped.
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "directionDialog")
                    }
                }
                // 绑定委托类型
                tvEntrustType.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectFourList,
                        directionSelectIndexFour,
                        entrustTypeDialogCallBack(this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "entrustTypeDialog")
                    }
                }
                tvOneWayEntrust.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectFiveList,
                        oneWayIndex,
                        oneWayEntrustCallBack(this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "oneWayEntrustDialog")
                    }
                }
                tvTwoWayEntrust.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectFiveList,
                        twoWayIndex,
                        twoWayEntrustCallBack(this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "twoWayEntrustDialog")
                    }
                }
            }
        }
    }

}
