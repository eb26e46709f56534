package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.AllOrderListBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.SpotMoveProfitOrderDialog
import com.velvifen.viewmodel.SpotDataViewModel
import com.velvifen.viewmodel.UContractViewModel
import kotlinx.coroutines.Job
import com.velvifen.adapter.PagerAdapter
import com.velvifen.ui.kline.KlineMarketFragment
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
import com.velvifen.app.INTENSITY_ONE
import com.velvifen.app.MyApplication
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.CoinData
import com.velvifen.ext.gone
import com.velvifen.ext.longToast
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.MarketSelectListDialog
import com.velvifen.ui.dialog.SelectListBottomDialog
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
import com.velvifen.widget.seekbar.EqualSplitLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import io.sentry.android.core.SentryLogcatAdapter
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.WonderfulToastUtils
import java.math.BigDecimal
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.utils.SvgThemeUtils
import java.util.ArrayList
import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import com.velvifen.base.getSpotSymbolsList
import kotlin.math.max
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvifen.widget.seekbar.BubbleSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.ui.dialog.MarginAdjustmentDialog
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.GsonUtils
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.math.min
import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.velvifen.ui.dialog.EntrustDialogFragment
import com.velvifen.utils.VibrationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvifen.entity.uc.UserResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.ui.kline.obverseWsFillsDataNew
import com.velvifen.utils.setConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.velvifen.entity.NormalEvent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.TransferActivity

class NFragment : BaseFragment() {

    private val TAG = "UContractFragment"
    /**
     * Ask-side rows backing mOneAdapter; initOneTwoList fills it with 31 "--" placeholders and
     * setSellBuyAdapter overwrites entries in place, so its size stays fixed while the screen is
     * shown.
     */
    private var mOne = mutableListOf<Exchange>()
    /**
     * Number of depth levels copied from each feed side into the row lists by setSellBuyAdapter;
     * refreshPanRecyclerview sets it back to 6 before every height recalculation.
     */
    var maxCount = 6
    /**
     * Bid-side counterpart of mOne, shown by mTwoAdapter in the non-reversed recyclerTwo.
     */
    private var mTow = mutableListOf<Exchange>()
    var balance = "0"
    /**
     * Selected bottom tab: 0 open orders, 1 positions, 2 assets. The LiveData observers only push
     * list data into an adapter when this matches their tab, and initViews switches it to 0
     * through setTabSelected.
     */
    private var now = 1

    /**
     * Decimal places of the selected depth price step, e.g. 2 for "0.01"; used to format the
     * last-price label and handed to both depth adapters.
     */
    var intervalScale = 0

    /**
     * Depth layout mode cycled by llChange: 0 shows both sides, 1 only the asks in recyclerOne, 2
     * only the bids in recyclerTwo.
     */
    var panType = 0
    /**
     * Entry type picked in llEntrust. getInputPrice reads the price box for 0 and 3, uses
     * currentPrice for the market type 1, and the TP/SL fields for 2; getOrderType maps 0 to
     * order_type 2, 1 to 1, and 3 to a value chosen by selectIndexOne.
     */
    var entrustIndex = 1

    // 单向持仓选中的tab位置
    var selectIndexOne = 0

    // 双向持仓选中的tab位置
    private var selectIndexTwo = 0

    // 标记价格
    private var cachedTagPrice = 0.0

    // 指数价格
    private var cachedIndexPrice = 0.0

    /**
     * Details of the symbol being traded, resolved by getSymbolData from LocalData.saveSpotSymbol;
     * it stays null while the symbol lists lack that entry, and most handlers then return early or
     * show placeholders.
     */
    var symbolsDetailBean: SpotListBean? = null

    /**
     * Seek-bar percentage from 0 to 100. Order building divides it by 100 to get the share of
     * assetTotal or canSaleAsset, so an amount box reading "25%" is only meaningful together with
     * this value.
     */
    private var selectProgress = 0

    /**
     * Base coin name, written by refreshUnit from selectThreeList[0] and passed to the advance
     * TP/SL dialog as its unit.
     */
    private var unit = ""
    private var takerFee = "0.0"
    /**
     * Last traded price as text; resetSymbol seeds it from CoinData, and it is the order price for
     * market orders and the reference price that decides whether a single TP/SL leg is a
     * take-profit or a stop-loss.
     */
    var currentPrice = "0"

    /**
     * Prices of the first bid and first ask level, taken from row 0 of each row list in
     * setSellBuyAdapter; they read "--" when a side is empty, and resetSymbol sets both back to
     * "0".
     */
    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"

    /**
     * Holds open orders as raw JSON strings, each parsed on demand, either for the product_name
     * filter or into CommOrderData when a row is tapped.
     */
    var entrustAdapter = CurrentEntrustDiffAdapter()
    private var positionAdapter = CurrentPositionAdapter()
    private var assetListAdapter = AssetListAdapter()
    /**
     * Price mode of the first and second TP/SL legs: 0 sends -1 (market) as the order price, 1
     * sends the typed limit price; resetAccountEdit only clears the limit-price boxes while the
     * mode is 1.
     */
    var oneWayIndex = 0
    var twoWayIndex = 0

    private var selectIndexFour = 0

    /**
     * Decimals used by the amount add/subtract buttons: num_precision when typeIndex is 0 (base
     * coin) and price_precision when it is 1 (quote coin), as set by refreshUnit and
     * changeDrawableView.
     */
    var scale = 0
    var precisionIndex = 0
    /**
     * TP/SL direction selector. With 0, buyAndSale sends a single leg and decides from
     * currentPrice whether it is a take-profit or a stop-loss; any other value sends both legs.
     */
    var directionIndex = 0

    /**
     * Amount unit: 0 means the amount box is in the base coin, 1 means it is in the quote coin and
     * is divided by the price before sending. It is persisted through LocalData.spotUnitIndex, but
     * changeDrawableView forces 0 for entry types 0 and 3.
     */
    var typeIndex = 0
    var directionSelectIndexFour = 0
    /**
     * Snapshot of the TP/SL trigger and limit-price boxes, captured at the start of buyAndSale and
     * read back when the attach_algo legs are built.
     */
    private var oneWayPrice = "0.0"
    private var oneWayEntrustPrice = "0.0"
    private var twoWayPrice = "0.0"
    private var twoWayEntrustPrice = "0.\u01920"
    /**
     * Copy of the latest open-order strings; cleared on cancel results so stale rows are dropped
     * before the refetch arrives.
     */
    private val entrustList = mutableListOf<String>()
    private val cancelList = mutableListOf<AllOrderListBean>() // 撤单数据实体list
    private val entrustCheckedList = mutableListOf<AllOrderListBean>()  //委托选中的item
    private val positionList = mutableListOf<PositionItem>() // 仓位数据
    private val positionCheckedList = mutableListOf<PositionItem>()  //仓位选中的item

    /**
     * Option lists for the bottom-sheet selectors, loaded from string arrays in initDefaultData;
     * the position in each list is the index kept in the matching field, such as selectIndexOne,
     * directionSelectIndexFour, oneWayIndex or directionIndex.
     */
    var selectOnelist = ArrayList<String>()
    var selectTwolist = ArrayList<String>()
    var selectThreeList = ArrayList<String>()
    var selectFourList = ArrayList<String>()
    var selectFiveList = ArrayList<String>()
    var selectSixList = ArrayList<String>()
    /**
     * Depth price steps built by getSymbolData: the tick size and its 10x, 100x and 1000x
     * multiples, shown in the precision selector.
     */
    var precisionList = ArrayList<String>()
    var warehouseList = ArrayList<String>()
    /**
     * First measured height of llPan, captured once by refreshPanRecyclerview and used as the
     * preferred depth height whenever it fits between the two heights measured later.
     */
    private var defHeight = 0

    lateinit var binding: FragmentNBinding
    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null

    /**
     * Dialogs kept in fields so overview pushes in onGetMessage can update their current price;
     * plSetDialog is reused across advance-setting taps and cleared whenever its TP/SL choice is
     * consumed or discarded.
     */
    private var leverageSelectDialog: LeverageSelectDialog? = null
    private var closePositionDialog: ClosePositionDialog? = null
    private var plSetDialog: SpotMoveProfitOrderDialog? = null
    private var lastTime: Long? = null

    /**
     * Quote coin of the current symbol, set by refreshUnit; it selects the balance row that feeds
     * assetTotal and labels the balance fields.
     */
    private var quoteCoin: String = ""
    private var trialPrice = "0.0"
    private var trialAmount = "0.0"
    var posMode = LocalData.posMode
    private var availablePosition: String? = null
    private var availablePositionSale: String? = null
    /**
     * Buy-side available amount in the quote coin from calculateAvailableMargin, shown in mOneDeal
     * and multiplied by the seek-bar fraction when a percentage is entered.
     */
    private var newCanUse = 0.0
    /**
     * Available balance of the base coin, i.e. what can be sold; a percentage sell amount is
     * canSaleAsset times the seek-bar fraction.
     */
    private var canSaleAsset = 0.0
    /**
     * Display precision for quote-side values (price_precision); scaleB holds num_precision for
     * base-side quantities. refreshUnit refreshes both from the symbol.
     */
    var scaleU = 4
    private var scaleB = 4
    /**
     * Circular avatar loaded in initViews and drawn on the position share card; it stays null
     * until the load completes.
     */
    private var avatarBitmap: Bitmap? = null
    var interval: String = "0"
    /**
     * Quote-coin balance minus its experience part, recomputed on every balance response; it is
     * the basis for percentage buys and for the buy-side maximum label.
     */
    private var assetTotal = 0.0
    private var pnl = 0.0

    // 是否按最新价格设置一次默认价格
    private var setCurrentPrice = false
    private var modelIndex = 0

    // 是不是在X的输入框输入
    var isUpdatingFromX = false
    private var isUpdatingA = false
    private var isUpdatingB = false
    /**
     * Set by onPause once a symbol was loaded and its market streams were cancelled.
     */
    var isPause = false
    private var timer: CountDownTimer? = null
    /**
     * Jobs collecting the order book of the current symbol; unRegisterPublicAllWsSubscription
     * cancels every job in this list.
     */
    private val publicWsJobList = mutableListOf<Job>()
    private val publicoOverviewJobList = mutableListOf<Job>()

    /**
     * Take-profit/stop-loss choice confirmed in the advance dialog; buyAndSale merges its prices
     * into attach_algo, and it is set back to null after a successful order or when the TP/SL
     * checkbox is toggled.
     */
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? =
        null
    private var selectEntrustIndex = 0
    private var orderBookSelectIntervalJob: Job? = null
    /**
     * Trade-feed job for the current symbol; getFillsData cancels the previous one before starting
     * another, so at most one feed is collected at a time.
     */
    private var fillJobs: Job? = null
    /**
     * Built by its constructor on first access and held by this fragment instance; every observer,
     * dialog callback and refetch goes through this one object.
     */
    val uContractViewModel by lazy { UContractViewModel() }
    /**
     * Depth levels parsed from the latest push and kept for setPercent; setSellBuyAdapter receives
     * copies, so the adapter row lists never share storage with these.
     */
    private val askList = mutableListOf<Exchange>()
    private val bidList = mutableListOf<Exchange>()
    /**
     * Monitor taken by onMainEvent around its tag dispatch.
     */
    private val lock = Any()
    /**
     * Latest swap overview push; getTagPrice and getCurrentPrice look prices up in it and fall
     * back to defaults until the first push arrives.
     */
    private var overviewResponse: OverviewResponse? = null

    val viewModel by lazy { SpotDataViewModel() }

    /**
     * Favourite list reloaded each time the more-settings dialog is opened.
     */
    private var listFav: MutableList<OptionalListBean>? = ArrayList()

    companion object {

        // Shorthand for the two-argument factory with an empty wallet id.
        fun getInstance(contractType: Int): UContractFragment {
            return NFragment().getInstance(contractType, walletId = "")
        }

        // A temporary NFragment is created only to reach the member factory that builds and
        // returns the configured fragment.
        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return NFragment().getInstance(contractType, walletId)
        }
    
    }

    // Builds a UContractFragment carrying the contract type and wallet id as arguments
    fun getInstance(contractType: Int, walletId: String): UContractFragment {
        val fragment = UContractFragment()
        val args = Bundle()
        args.putInt("contractType", contractType)
        args.putString("walletID", walletId)
        fragment.arguments = args
        return fragment
    }

    /**
     * Each time the fragment becomes visible its orders, positions and balances are refetched
     * through refreshData.
     */
    override fun onViewShow() {
        super.onViewShow()
        refreshData()
    }




    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters: EventBus registration and default lists come first, initPan creates the
        // depth adapters that getSymbolData dereferences, input filters and LiveData observers are
        // attached before getSymbolData fires the first requests, and the tabs, seek bar and
        // bottom lists are set up afterwards.
        EventBus.getDefault().register(this)
        initDefaultData()
        initPan()
        editChange()
        initViewModel()
        getSymbolData()
        setTabSelected(0)
        initSeekbar()
        setWeiTuoData()
        setPositionData()
        setAssetListData()


        // The avatar is fetched once as a center-cropped circular bitmap and only cached in
        // avatarBitmap for the position share card.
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


        // Opens the chart only once a symbol is loaded, choosing the ChiNext or the spot chart
        // type from the saved flag.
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
            // "--" is the label shown before any price arrives, so taps are ignored until a real
            // price is present.
            if (TextUtils.equals("--", binding!!.mTvPanJia.text.toString())) return@setOnClickListener
            // 限价和计划单点击赋值盘价
            if (entrustIndex == 0 || entrustIndex == 3) {
                // Only price-box entry types (0 and 3) take the tapped price. A pending percentage
                // amount no longer matches the new price, so the amount is cleared and, if the
                // slider was used, the numeric filter that setProgressBarValue removed is restored
                // and the slider reset.
                binding!!.openLayout.mOnePrice.setText(binding!!.mTvPanJia.text.toString())
                // 点击盘价，清空数量已经进度
                binding!!.openLayout.etAccount.setText("")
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
            // The checked flag is flipped in code; when set, the position list is swapped for the
            // empty view, and unchecking brings the list back.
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
                // Each order is a JSON string; only those whose product_name equals the current
                // symbol are kept, and the tab title shows how many remain.
                val list = arrayListOf<String>()
                uContractViewModel.currentEntrustResponse.value?.forEach { item ->
                    val json = JSONObject(item)
                    if (json.optString("product_name") == symbolsDetailBean?.product_name) {
                        list.add(item)
                    }
                }
                binding!!.tvCurrentTrust.text =
                    resources.getString(R.string.text_current_entrust) + "(" + list.size + ")"
                entrustAdapter.setNewData(list)
                if (!BaseUtils.isEmptyList(list)) {
                    binding!!.noData.visibility = View.GONE
                } else {
                    binding!!.noData.visibility = View.VISIBLE
                }
            } else {
                // Unchecking restores the full order list and its total count.
                val list = arrayListOf<String>()
                uContractViewModel.currentEntrustResponse.value?.forEach { item ->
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

            // With no orders in the adapter no confirmation is shown and nothing is cancelled.
            if (entrustAdapter.data.size == 0) return@setOnClickListener

            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_setting_cancel_order_dialog_content)
            ) {
                // The batch cancel runs only from the dialog's confirm action.
                CancelEntrustsCallback(this@NFragment)()
            }.show(childFragmentManager, "Confirm Info")
        }
        binding!!.oneKeyFlat.setOnClickListener {
            if (MyApplication.getApp().isLogin.not()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // Same guard for positions: the close-all confirmation is only offered when at least
            // one position row exists.
            if (positionAdapter.data.size == 0) return@setOnClickListener
            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_batch_cancel_orders)
            ) {
                CloseAllPositionsCallback(this@NFragment)()
            }.show(childFragmentManager, "Confirm Info")
        }
        binding!!.iconMore.setOnClickListener {
            if (symbolsDetailBean == null) return@setOnClickListener
            // The favourite list and the collected state are read fresh on every tap, with 1
            // selecting the spot list, so the dialog reflects changes made elsewhere.
            listFav = CoinData.getOptionalList(1)
            val isCollect = CoinData.isCollect(
                1, symbolsDetailBean!!.product_name
            )
            TradeMoreSettingDialog(
                getmActivity()!!,
                getString(R.string.home_coin_type_spot),
                symbolsDetailBean?.product_name,
                symbolsDetailBean?.base_coin,
                swapValue = "0",
                isCollect,
                type = 1,
                childFragmentManager,
                false,
                0,
                isChiNext = LocalData.saveSpotIsChiNext
            ).apply {
                setClickListener(TradeMoreSettingListener(this@NFragment, 1, isCollect))
                showDialog()
            }
        }
        binding!!.llChange.setOnClickListener {
            // Cycles 0, 1, 2 and back to 0; setRecyclerviewNum then shows the matching lists and
            // icon.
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
        // The order and asset tabs only switch when logged in; logged out, their content stays
        // hidden as set by setNotLoginState.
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

            // A visible selector already registered under this tag stops a second one from opening
            // on repeated taps.
            val dialog =
                childFragmentManager.findFragmentByTag("SelectCoinUDialogFragment")
            if (dialog != null && dialog.isVisible) return@setOnClickListener
            MarketSelectListDialog.getInstance(if (LocalData.saveSpotIsChiNext) MarketSelectTabType.ChiNext else MarketSelectTabType.Spot)
                .run {
                    setListener { productName, tradeType ->
                        when (tradeType) {
                            // tradeType 1 stays on this screen and swaps the symbol; 2 and 3 hand
                            // the product to MainActivity with trade type 1 or 2 respectively, and
                            // the selector closes in every case.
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
            // Validates the form and works out a base-coin quantity for the advance TP/SL dialog.
            // With a percentage: assetTotal 1000, slider 25 and price 50 give 1000 × 0.25 / 50 =
            // 5; a typed quote amount of 200 at price 50 gives 4; a typed base amount is passed
            // through unchanged.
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
            val rate = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
            val rateValue = rate.toDouble()
            var count = ""
            if (input.contains("%")) {
                count = NumberUtils.multiply(assetTotal, rateValue).let {
                    AmountCalculationUtils.divide(it.toDouble(), price.toDouble(), scaleB)
                }
            } else {
                count =
                    if (typeIndex == 1) (AmountCalculationUtils.divide(
                        input.toDouble(), price.toDouble(), scaleB
                    )) else (input)
            }
            if (count.isBlank()) {
                MyApplication.app.longToast(getString(R.string.fragment_contract_u_enter_price_toast))
                return@setOnClickListener
            }
            // The dialog is built once with the symbol's precisions and its events routed to
            // uContractViewModel; later taps only refresh its prices and quantity, until a
            // successful order or a checkbox toggle clears it.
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
                plSetDialog!!.handleEvent(UContractEventHandler(uContractViewModel))
            } else {
                plSetDialog!!.refreshPriceAndCount(
                    currentPrice.toDouble(), price.toDouble(), count
                )
            }

            plSetDialog!!.show(childFragmentManager, "SpotMoveProfitOrderDialog")
        }
        // The chosen step is applied through PrecisionSelectCallback, starting from the current
        // precisionIndex.
        binding!!.tvPrecision.setOnClickListener {
            SelectListBottomDialog.getInstance(precisionList,
                precisionIndex,
                PrecisionSelectCallback(this@NFragment, binding)).show(childFragmentManager, "SelectListBottomDialog")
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
        // A marker tap maps its index onto the slider range, e.g. max 100 with 4 sections puts
        // marker 2 at 50, then writes the matching percentage into the amount box.
        binding!!.openLayout.mOneSeekBarLin.setOnPointClickListener(object :
            EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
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
                // Only the first four entry types of the array are offered; their positions are
                // the 0 to 3 values stored in entrustIndex.
                val entrustTypeUData =
                    resources.getStringArray(R.array.entrust_type_select_u).toList().subList(0, 4)
                SelectListBottomDialog.getInstance(ArrayList(entrustTypeUData).run {
                    arrayListOf<String>().apply {
                        this@run.forEach { item ->
                            add(item)
                        }
                    }
                }, entrustIndex, SpotEntrustSelectCallback(this@NFragment, this, entrustTypeUData))
                    .show(childFragmentManager, "SelectListBottomDialog")
            }
            // 止盈止损
            cbTpSl.setOnClickListener {
                // The checkbox state is flipped in code. Toggling either way discards any saved
                // advance TP/SL choice and its dialog and empties the quick TP/SL boxes, so an
                // order never carries settings from before the toggle.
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
                savedEntrustMoveProfitConfirmEvent = null
                plSetDialog = null
                mUpPrice.setText("")
                mDownPrice.setText("")
                refreshPanRecyclerview()
            }
            buyAmountType.setOnClickListener {
                // The unit selector only reacts for entry types 1 and 2; changeDrawableView shows
                // the selector arrow only for those types.
                if (entrustIndex == 1 || entrustIndex == 2) {
                    changeUnit()
                }
            }
            // 高级委托选择，所选序号在多次点击之间保留
            var selectIndex = 0
            tvSelect.setOnClickListener {
                var list = ArrayList<String>()
                // Only entry type 3 fills the list with selectOnelist; for other types the dialog
                // opens with an empty list.
                if (entrustIndex == 3) {
                    list.addAll(selectOnelist)
                    selectIndex = selectIndexOne
                }
                SelectListBottomDialog.getInstance(
                    list, selectIndex, SpotSelectCallback(this@NFragment, this, list)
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
                // Entry type 2 always sells; otherwise the buy/sell tab decides, 1 for buy and 2
                // for sell.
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
                // Steps the price box by one tick of the symbol's price precision; nothing happens
                // before a symbol is loaded.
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
                // A percentage amount cannot be stepped, so both buttons do nothing while the box
                // ends with "%".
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
                // Decrement is also skipped when the box reads exactly "0".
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
                    // Each TP/SL selector opens on its current index without a bottom button and
                    // writes the choice back through its own callback.
                    SelectListBottomDialog.getInstance(selectSixList,
                        directionIndex,
                        DirectionSelectCallback(this@NFragment, this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "directionDialog")
                    }
                }
                // 绑定委托类型
                tvEntrustType.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectFourList,
                        directionSelectIndexFour,
                        EntrustTypeSelectCallback(this@NFragment, this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "entrustTypeDialog")
                    }
                }
                tvOneWayEntrust.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectFiveList,
                        oneWayIndex,
                        OneWayEntrustSelectCallback(this@NFragment, this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "oneWayEntrustDialog")
                    }
                }
                tvTwoWayEntrust.setOnClickListener {
                    SelectListBottomDialog.getInstance(selectFiveList,
                        twoWayIndex,
                        TwoWayEntrustSelectCallback(this@NFragment, this)
                    )?.run {
                        showButton(false, "")
                        show(this@NFragment.childFragmentManager, "twoWayEntrustDialog")
                    }
                }
            }
        }
    }



    private fun changeTab(index: Int) {
        // Index 0 is the buy tab and 1 the sell tab. The button reads "sell" whenever entry type 2
        // is active, matching btnOneBuy which always sells for that type.
        binding.mTabOne.isSelected = index == 0
        binding.mTabTwo.isSelected = index == 1
        val actionLabel = if (index == 0 && entrustIndex != 2) {
            resources.getString(R.string.text_buy)
        } else {
            resources.getString(R.string.text_sale)
        }
        if (MyApplication.app.isLogin) {
            // The label is only rewritten when logged in; logged out it keeps the login prompt set
            // by setNotLoginState.
            binding.openLayout.btnOneBuy.text = actionLabel + symbolsDetailBean?.base_coin
        }
        binding.openLayout.btnOneBuy.setBackgroundResource(
            if (index == 1) R.drawable.shape_bg_sall_6 else R.drawable.shape_bg_buy_6
        )

        binding.openLayout.tvMax.text =
            resources.getString(if (index == 0) R.string.text_special_can_buy else R.string.text_special_can_sell)
        // The hide option is only offered on the buy tab. Switching tabs also closes the TP/SL
        // section and clears the amount inputs, because the available balance and its unit change
        // with the side.
        binding.openLayout.cbHide.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.openLayout.cbTpSl.isChecked = false
        binding.openLayout.llTpSl.visibility = View.GONE
        refreshPanRecyclerview()
        refreshAsset()
        resetAccountEdit()
    }

    override fun getContentView(inflater: LayoutInflater): View {
        // Stores the binding that every other method dereferences.
        binding = FragmentNBinding.inflate(layoutInflater)
        return binding.root
    }


    private fun changeUnit() {
        val instance = SelectListBottomDialog.getInstance(
            selectThreeList,
            typeIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    // The choice is persisted, so refreshUnit, which reads
                    // LocalData.spotUnitIndex, keeps it after a symbol change; labels, balances
                    // and amount inputs are then refreshed for the new unit.
                    typeIndex = index
                    LocalData.setSpotUnitIndex(index)
                    binding.openLayout.buyAmountType.text = selectThreeList[index]
                    refreshUnit()
                    refreshAsset()
                    resetAccountEdit()
                }

            })
        instance.showButton(true, resources.getString(R.string.cancel))
        instance.show(childFragmentManager, "AmountDialog")
    }


    /**
     * 获取可用余额
     */
    internal fun refreshAsset() {
        // The labels are priced with the same value the order would use, so they follow the entry
        // type.
        val inputPrice = getInputPrice()

        // Logged out, both labels show zero in the units of the active side, and the check below
        // stops the method.
        if (!MyApplication.app.isLogin) {
            //未登录处理
            if (binding.mTabOne.isSelected && entrustIndex != 2) {
                binding.openLayout.tvMaxPrice.text = "0.0 ${symbolsDetailBean?.base_coin}"
                binding.openLayout.mOneDeal.text = "0.0 $quoteCoin"
            } else {
                binding.openLayout.tvMaxPrice.text = "0.0 $quoteCoin"
                binding.openLayout.mOneDeal.text = "0.0 ${symbolsDetailBean?.base_coin}"
            }
        }
        if (inputPrice.isEmpty() || !MyApplication.app.isLogin) {
            return
        }
        // Buy side: tvMaxPrice is the base amount the whole balance buys, e.g. assetTotal 1000 at
        // price 250 gives 4, and mOneDeal shows newCanUse in the quote coin. Entry type 2 always
        // takes the sell branch.
        if (binding.mTabOne.isSelected && entrustIndex != 2) {
            //买入：可买数量与可用余额
            newCanUse = calculateAvailableMargin()

            binding.openLayout.tvMaxPrice.text =
                "${
                    NumberUtils.formatCS(
                        AmountCalculationUtils.divide(assetTotal, inputPrice.toDouble(), scaleB).toDouble(),
                        scaleB
                    )
                } ${symbolsDetailBean?.base_coin}"
            binding.openLayout.mOneDeal.text = "${NumberUtils.formatCS(newCanUse, scaleU)} ${quoteCoin}"
        } else {
            //卖出：可卖金额与可卖数量

            binding.openLayout.tvMaxPrice.text =
                "${NumberUtils.formatCS(NumberUtils.multiply(canSaleAsset, inputPrice.toDouble()), scaleU)} $quoteCoin"
            // Sell side: mOneDeal shows the sellable base amount, and the line above values it at
            // the input price, e.g. canSaleAsset 2 at price 250 reads 500 in the quote coin.
            binding.openLayout.mOneDeal.text =
                "${NumberUtils.formatCS(canSaleAsset, scaleB)} ${symbolsDetailBean?.base_coin}"

        }


    }

    /**
     * 设置输入框过滤与焦点监听
     */
    private fun editChange() {


        // Every numeric box gets the decimal filter and a text watcher; the focus listeners below
        // deal with the percentage text that setProgressBarValue writes.
        binding.openLayout.run {
            setEditScale(mUpPrice)
            setEditScale(mDownPrice)
            setEditScale(mOnePrice)
            setEditScale(llTpslLayout.etOneWay)
            setEditScale(llTpslLayout.etTwoWay)
            setEditScale(llTpslLayout.mOneWayEntrustPrice)
            setEditScale(llTpslLayout.mTwoWayEntrustPrice)
            setEditScale(etAccount)
            setEditScale(etUsdt)
            setEditScale(llTpslLayout.etAccountTpsl)

            // Runs on gaining and on losing focus: a percentage left in the box is dropped, the
            // numeric filter restored and the slider reset. setProgressBarValue clears focus
            // before writing "%" so this listener does not erase the new value.
            etAccount.setOnFocusChangeListener { v, hasFocus ->

                if (etAccount.text.toString().contains("%")) {

                    etAccount.setText("")

                    etAccount.filters = arrayOf(MoneyValueFilter())

                    mOneSeekBar.setProgress(0f)

                }

            }
            // Unlike the main amount box, the TP/SL amount box only drops its percentage when
            // focus is gained.
            llTpslLayout.etAccountTpsl.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && llTpslLayout.etAccountTpsl.text.toString().contains("%")) {

                    llTpslLayout.etAccountTpsl.setText("")

                    llTpslLayout.etAccountTpsl.filters = arrayOf(MoneyValueFilter())

                    mOneSeekBar.setProgress(0f)

                }
            }


        }
    }

    private fun setEditScale(edit: EditText) {
        // MoneyValueFilter is the default; setProgressBarValue and changeView replace the filters
        // when non-numeric text has to be shown.
        edit.filters = arrayOf(MoneyValueFilter())
        edit.addTextChangedListener(NFragmentEditScaleWatcher(edit, this))
    }


    /**
     * Text watcher that normalises decimal input in place. Each rewrite calls setText, which fires
     * this watcher again; every rewritten value ends in ".", so the re-entry stops at the
     * trailing-dot check. Any exception, such as indexing past the end after a deletion, leaves
     * the text unchanged.
     */
    open class EditScaleWatcher(private val edit: EditText, private val fragment: NFragment) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                // An empty box resets the view tag to 0 and is otherwise left alone.
                if (s.isNullOrEmpty()) {
                    edit.tag = 0
                    return
                }
                // Percentages, negative signs and a trailing dot (a decimal still being typed) are
                // left untouched.
                if (s.contains("%")) {
                    return
                }
                if (s.contains("-")) {
                    return
                }
                if (s.last().toString() == ".") {
                    return
                }

                // A dot inserted before existing digits (the character at start) replaces the
                // whole text with "0." and moves the cursor to the end.
                if (s[start].toString() == ".") {
                    edit.setText("0.")
                    edit.setSelection(edit.text.length)
                    return
                }

                // More than one dot, e.g. typing 5 after "1.2." to get "1.2.5", splits into three
                // parts, so the last character is removed and "1.2." remains.
                val list = s.toString().split(".")
                if (list.size > 2) {
                    edit.setText(s.substring(0, s.length - 1))
                    edit.setSelection(edit.text.length)
                    return
                }


            } catch (e: Exception) {
            }
        }

    }
    /**
     * Keeps the amount box (etAccount) and the total box (etUsdt) in step: type 0 writes the total
     * from amount × price, type 1 writes the amount from total ÷ price at scaleB. Market and TP/SL
     * entry types (1 and 2) skip syncing entirely.
     */
    fun changeBuyAmount(type: Int, amount: String) {
        SentryLogcatAdapter.e("changeBuyAmount","type=="+type+" ----"+amount )
        if (entrustIndex == 1 || entrustIndex == 2) {
            return
        }

        val inputPrice = getInputPrice()
        // With no price or no amount, the box on the other side is emptied instead of computed.
        if (TextUtils.isEmpty(inputPrice) || TextUtils.isEmpty(amount)) {
            // 如果 Y 或 X 为空，则清空其他值
            if (type == 1) {
                binding.openLayout.etAccount.text.clear()
            } else {
                binding.openLayout.etUsdt.text.clear()
            }
        } else {
            // A trailing dot means the number is still being typed, so nothing is recomputed yet.
            if (amount.endsWith(".")) {
                return
            }
            // 如果 Y 和 X 都不为空，则进行计算
            val fraction = AmountCalculationUtils.divide(selectProgress.toDouble(),100.0).toDouble()
            // A percentage is turned into a quote total: newCanUse × fraction on the buy tab, or
            // canSaleAsset × price × fraction on the sell tab, e.g. 2 × 250 × 0.5 = 250.
            val inputUsdt = if( amount.contains("%") ){
                if (binding.mTabOne.isSelected) {
                    NumberUtils.multiply(newCanUse, fraction)
                }else{
                    NumberUtils.multiply(canSaleAsset, inputPrice.toDouble(),fraction)
                }
            }else{
                amount
            }
            // Focus shows which box the user is typing in; the focused box is never overwritten.
            val hasFocusAmount = binding.openLayout.etAccount.hasFocus()

            val hasFocusUsdt = binding.openLayout.etUsdt.hasFocus()
            when (type) {
                0 -> {
                    if (hasFocusUsdt) {
                        return
                    }
                    if (amount.contains("%")) {
                        // Each write is skipped when the target already holds the computed text;
                        // otherwise setText would fire the watchers again and bounce values
                        // between the two boxes.
                        if(binding.openLayout.etUsdt.text.toString()==inputUsdt){
                            return
                        }
                        binding.openLayout.etUsdt.setText(inputUsdt)
                    }else{
                        // With isUpdatingFromX set, the target depends on which boxes already hold
                        // text: with both filled the total is rewritten from amount × price,
                        // otherwise the amount box is rewritten from amount ÷ price.
                        if (isUpdatingFromX) {
                            if( binding.openLayout.etAccount.text.toString().length>0&&binding.openLayout.etUsdt.text.toString().length>0 ){
                                val se = NumberUtils.multiply(
                                    inputUsdt.toDouble(),
                                    inputPrice.toDouble()
                                )
                                if( binding.openLayout.etUsdt.text.toString()==se){
                                    return
                                }
                                binding.openLayout.etUsdt.setText(
                                    NumberUtils.multiply(
                                        inputUsdt.toDouble(),
                                        inputPrice.toDouble()
                                    )
                                )
                            }else if(binding.openLayout.etAccount.text.toString().length>0){
                                val se = AmountCalculationUtils.divide(
                                    inputUsdt.toDouble(),
                                    inputPrice.toDouble(), scaleB
                                )
                                if( binding.openLayout.etAccount.text.toString()==se){
                                    return
                                }
                                binding.openLayout.etAccount.setText(
                                    AmountCalculationUtils.divide(inputUsdt.toDouble(), inputPrice.toDouble(), scaleB)
                                )
                            }else{
                                val se = AmountCalculationUtils.divide(
                                    inputUsdt.toDouble(),
                                    inputPrice.toDouble(), scaleB
                                )
                                if( binding.openLayout.etAccount.text.toString()==se){
                                    return
                                }
                                binding.openLayout.etAccount.setText(
                                    AmountCalculationUtils.divide(inputUsdt.toDouble(), inputPrice.toDouble(), scaleB)
                                )
                            }
                            return
                        }

                        // Normal path: amount 2 at price 250 writes the product 500 into the total
                        // box.
                        val se = NumberUtils.multiply(
                            inputUsdt.toDouble(),
                            inputPrice.toDouble()
                        )
                        if( binding.openLayout.etUsdt.text.toString()==se){
                            return
                        }
                        binding.openLayout.etUsdt.setText(
                            NumberUtils.multiply(
                                inputUsdt.toDouble(),
                                inputPrice.toDouble()
                            )
                        )

                    }
                }
                1 -> {
                    // Type 1 only acts while the total box has focus, writing total ÷ price into
                    // the amount box, e.g. 500 ÷ 250 = 2.
                    if (hasFocusAmount) {
                        return
                    }

                    if (hasFocusAmount || hasFocusUsdt) {
                        val se = AmountCalculationUtils.divide(
                            inputUsdt.toDouble(),
                            inputPrice.toDouble(), scaleB
                        )
                        if( binding.openLayout.etAccount.text.toString()==se){
                            return
                        }
                        binding.openLayout.etAccount.setText(se)
                    }
                }
            }
        }
    }


    
    


    private fun initViewModel() {
        // Each balance response ends the pull-to-refresh, updates the position adapter, recomputes
        // assetTotal from the quote coin and canSaleAsset from the base coin, then re-renders the
        // available-balance labels.
        uContractViewModel.balanceResponse.observe(this) { beans ->
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()


            beans?.apply {
                positionAdapter.setListAsset(beans)
            }

            beans?.find { it.coin == quoteCoin }?.let { bean ->
                positionAdapter.setAsset(bean)
                // Experience funds are excluded, e.g. assets_balance 120.5 with experience 20.5
                // gives 100.
                assetTotal = DoubleFormatUtils.parseDoubleSafely(bean.assets_balance) - DoubleFormatUtils.parseDoubleSafely(bean.experience)
            }

            // Interim label; refreshAsset below overwrites it except when logged in with no input
            // price.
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
            // The asset tab lists only coins with a positive balance, and only while that tab is
            // selected.
            if (now == 2) {
                assetListAdapter.setNewData(beans?.filter {
                    (it.balance ?: "0").strToBigDecimal() > BigDecimal("0")
                })
            }
        }

        // After a stop order succeeds the form is cleared and, with a symbol loaded, the saved
        // TP/SL choice is dropped so it is not attached to the next order; orders, positions and
        // balances are refetched.
        uContractViewModel.addOrderStopResultBean.observe(this) {
            WonderfulToastUtils.showToast(
                resources.getString(
                    R.string.order_ok
                )
            )
            resetAccountEdit()
            if (null != symbolsDetailBean) {
                savedEntrustMoveProfitConfirmEvent = null
                plSetDialog = null
                uContractViewModel.getAllOrders()
                uContractViewModel.getCurrentPositions()
            }
            uContractViewModel.getAssetsTradingList()
        }

        // Spot order placed through SpotDataViewModel: the same clean-up, followed by a full
        // refresh.
        viewModel.resultSuccess.observe(this) {
            WonderfulToastUtils.showToast(getString(R.string.order_ok))
            savedEntrustMoveProfitConfirmEvent = null
            plSetDialog = null
            refreshData()
            resetAccountEdit()
        }

        // Shows the confirmed advance TP/SL as a summary row in place of the quick TP/SL inputs; a
        // negative price means that leg is unset and is displayed as 0.0.
        uContractViewModel.moveProfitConfirmEvent.observe(this) {
            savedEntrustMoveProfitConfirmEvent = it
            binding.openLayout.apply {
                llSetHighLevel.visibility = View.VISIBLE
                llTpSl.visibility = View.GONE
                // Mode 1 labels the row as trigger prices; any other mode labels it as limit
                // prices.
                when (uContractViewModel.moveProfileSettingMode.value) {
                    1 -> {
                        textTpSlTv.text = getString(R.string.entrust_history_profit_trigger_price)
                    }
                    else -> {
                        textTpSlTv.text =
                            getString(R.string.text_profit) + getString(R.string.limitPrice)
                    }
                }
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

        // Bound to the view lifecycle, unlike most observers here, which use the fragment itself
        // as owner.
        uContractViewModel.currentPositionsListBean.observe(
            viewLifecycleOwner
        ) {
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()

            binding.tvHold.text =
                resources.getString(R.string.text_hold) + "(" + it?.size.toString() + ")"

            // Only an empty list hides the hold header; a null value leaves it visible.
            binding.rlHold.visibility = if (it?.size == 0) View.GONE else View.VISIBLE

            // Position rows are only replaced while the positions tab is selected, but the count
            // and the available-margin label are updated on every response.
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
                // Codes 1 and 2 are cancellations and show a toast, 6 clears entrustList and
                // refreshes silently, 3 and 4 only refresh; other codes are ignored.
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
            // The title count is updated on every response; the list itself only while the
            // open-orders tab is selected, applying the current-symbol filter when it is checked.
            binding.tvCurrentTrust.text =
                resources.getString(R.string.text_current_entrust) + "(" + it?.size.toString() + ")"
            val list = ArrayList<String>()
            if (now == 0) {
                if (!BaseUtils.isEmptyList(it)) {
                    binding.llEntrustContent.visibility = View.VISIBLE
                    binding.noData.visibility = View.GONE
                    entrustList.clear()
                    entrustAdapter.setUnit(
                        LocalData.spotSaveUnit.toString(),
                        LocalData.spotUnitIndex
                    )
                    it?.let { data -> entrustList.addAll(data) }
                    if (binding.onlyEntrustCurrentCheck.isChecked) {
                        list.clear()
                        if (it != null) {
                            for (entrust in it) {
                                if (JSONObject(entrust).optString(
                                        "product_name"
                                    ) == symbolsDetailBean?.product_name
                                ) {
                                    list.add(entrust)
                                }
                            }
                        }
                        binding.tvCurrentTrust.text =
                            resources.getString(R.string.text_current_entrust) + "(" + list.size.toString() + ")"
                        entrustAdapter.setNewData(list)
                    } else entrustAdapter.setNewData(it)
                } else {
                    // With no orders the adapter gets an empty list and the empty view is shown.
                    entrustAdapter.setNewData(list)
                    binding.llEntrustContent.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                }
            }
        }
    }





    private val adapter: PagerAdapter?=null
    private var mainFragment: TradeFragment?=null
    private  var k:KlineMarketFragment?=null
    private var isLazy = false
    private var isFirst = false

    // 下拉刷新
    fun refreshData() {
        // Logged out, nothing is fetched.
        if (MyApplication.getApp().isLogin) {
            uContractViewModel.getAllOrders()
            uContractViewModel.getCurrentPositions()
            uContractViewModel.getAssetsTradingList()
            // Also restores the socket subscriptions that need a logged-in session.
            SocketFlowManager.recoveryLoginSubscribeInfo()
        }
         // The refresh indicator is finished in both cases, with a 2000 ms delay passed.
         binding.refreshLayout.finishRefresh(2000)
    }

    /**
     * 是否隐藏
     *
     * @param hidden hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    private fun initDefaultData(){
        // Prices read "--" until the first push; the tap handlers check for that exact text.
        binding.mTvPanJia.text = "--"
        binding.mTvMoney.text = "--"
        warehouseList.add(resources.getString(R.string.all_model_short))
        warehouseList.add(resources.getString(R.string.chase_model_short))
        selectOnelist = ArrayList(resources.getStringArray(R.array.entrust_high_level_type).toList())
        selectFourList = ArrayList(resources.getStringArray(R.array.plan_entrust_compare).toList())
        selectTwolist = ArrayList(resources.getStringArray(R.array.move_entrust_type).toList())
        selectFiveList = ArrayList(resources.getStringArray(R.array.limit_entrust_type).toList())
        selectSixList = ArrayList(resources.getStringArray(R.array.direction_entrust_type).toList())
        // Two slots that refreshUnit overwrites with the base and quote coin; refreshUnit and
        // changeDrawableView index into both, so they must exist before a symbol loads.
        selectThreeList.add("")
        selectThreeList.add("")
    }

    private fun initPan() {
        val one = LinearLayoutManager(activity)
        // Asks are laid out reversed, so row 0, the first ask level from the feed, sits at the
        // bottom next to the bids.
        one.reverseLayout = true
        binding.recyclerOne.layoutManager = one
        binding.recyclerTwo.layoutManager = LinearLayoutManager(activity)
        // Refills both row lists with placeholders; adapters that already exist are pointed at the
        // refreshed lists, otherwise they are created with 0 and 1 as their second argument.
        initOneTwoList(true, true)
        if (mOneAdapter != null) {
            mOneAdapter!!.setList(mOne)
            mOneAdapter!!.setIndex(typeIndex)
            mTwoAdapter?.setList(mTow)
            mTwoAdapter?.setIndex(typeIndex)
        } else {
            mOneAdapter = SellAdapter(mOne, 0)
            mTwoAdapter = SellAdapter(mTow, 1)
        }
        binding.recyclerOne.adapter = mOneAdapter
        binding.recyclerTwo.adapter = mTwoAdapter
        //消除闪烁
        binding.recyclerOne.itemAnimator = null
        binding.recyclerTwo.itemAnimator = null
        val onItemClick: OnItemClickListener = object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val exchange = adapter.data[position] as Exchange
                // Placeholder rows are ignored. A real row copies its price into the price box for
                // entry types 0 and 3, and a slider-based amount is reset because it depended on
                // the old price.
                if ("--" != exchange.price) {
                    if (entrustIndex == 0 || entrustIndex == 3) { //限价输入

                        binding.openLayout.mOnePrice.setText(exchange.price)
                        if (selectProgress > 0) {
                            binding.openLayout.etAccount.filters =
                                arrayOf<InputFilter>(MoneyValueFilter())
                            binding.openLayout.mOneSeekBar.progress = 0f
                        }
                    }
                }
            }

        }
        binding.recyclerOne.addOnItemTouchListener(onItemClick)
        binding.recyclerTwo.addOnItemTouchListener(onItemClick)
    }



    private fun calculateRecyclerViewHeight(recyclerView: RecyclerView) {
        // The height calculation runs in RecyclerHeightLayoutListener, which is attached to the
        // list's global layout events.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            RecyclerHeightLayoutListener(
                recyclerView,
                this
            )
        )
    }

    private fun setRecyclerviewNum(panType: Int) {
        when (panType) {
            0 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(requireContext(),binding.ivChangeView,
                    R.drawable.svg_icon_change_pk, null)
            }

            1 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.GONE
                SvgThemeUtils.setThemedSvgIcon(requireContext(),binding.ivChangeView,
                    R.drawable.svg_icon_change_pk_red, null)
            }

            2 -> {
                binding.recyclerOne.visibility = View.GONE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(requireContext(),binding.ivChangeView,
                    R.drawable.svg_icon_change_pk_green, null)
            }
        }
        // The set of visible lists changed, so the depth heights are measured again.
        refreshPanRecyclerview()
    }




    @SuppressLint("SetTextI18n")
    fun refreshPanRecyclerview() {
        // Reset to the default level count before the heights are recalculated.
        maxCount = 6
        if (defHeight == 0) {
            defHeight = binding.llPan.height
        }
        // 布局完成后按左侧布局与盘口的高度调整盘口高度，只执行一次
        binding.rlLeftLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val l = binding.rlLeftLayout.height
                val h = binding.llPan.height
                // Keeps the first measured height when it lies strictly between the left panel
                // height and the current depth height, otherwise takes the larger of the two.
                // Example: defHeight 600, left 500, depth 700 gives 600; left 800, depth 700 gives
                // 800.
                if (defHeight > l && defHeight < h) {
                    binding.llPan.layoutParams.height = defHeight
                } else {
                    binding.llPan.layoutParams.height = max(l.toDouble(), h.toDouble()).toInt()
                }
                binding.llPan.requestLayout()
                when (panType) {
                    0 -> {
                        calculateRecyclerViewHeight(binding.recyclerOne)
                        calculateRecyclerViewHeight(binding.recyclerTwo)
                    }

                    1 -> {
                        calculateRecyclerViewHeight(binding.recyclerOne)
                    }

                    2 -> {
                        calculateRecyclerViewHeight(binding.recyclerTwo)
                    }
                }
                // The listener removes itself, so each call adjusts the heights once; every call
                // to this method adds a new one.
                binding.rlLeftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // 用 31 条占位数据填充列表
    private fun initOneTwoList(one: Boolean, two: Boolean) {
        // Placeholder rows use "--" for both price and amount; the row click handler and
        // setPercent skip them.
        if (one) mOne.clear()
        if (two) mTow.clear()
        for (i in 0..30) {
            if (one) mOne.add(Exchange("--", "--"))
            if (two) mTow.add(Exchange("--", "--"))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSymbol(symbol: String) {
        // Order matters: the old symbol's streams are cancelled while symbolsDetailBean still
        // points at it, then the depth is reset and getSymbolData loads and subscribes the new
        // symbol.
        resetAccountEdit()
        LocalData.saveSpotSymbol = symbol
        LocalData.saveSpotIsChiNext = CoinData.isChiNext(symbol)
        symbolsDetailBean?.let {
            unRegisterPublicAllWsSubscription(it)
        }
        initPan()
        getSymbolData()
        // A cached price seeds the last-price label and, for price-box entry types, the price box,
        // and marks the price as set so the first spot overview push does not overwrite it.
        // Without a cached price the label shows "--".
        CoinData.getSpotPrice(symbol).let {
            if (!TextUtils.isEmpty(it)) {
                currentPrice = it ?: "0"
                cachedTagPrice = currentPrice.toDoubleOrNull() ?: 0.0
                binding.mTvPanJia.text = NumberUtils.formatCS(currentPrice, intervalScale)
                if (entrustIndex == 0 || entrustIndex == 3) {
                    binding.openLayout.mOnePrice.setText(currentPrice)
                }
                setCurrentPrice = true
            } else {
                currentPrice = "0"
                cachedTagPrice = 0.0
                setCurrentPrice = false
                binding.mTvPanJia.text = "--"
            }
        }

        // Prices cached from the previous symbol are discarded.
        marketBuyPrice = "0"
        marketSalePrice = "0"

        cachedIndexPrice = 0.0

        refreshPanRecyclerview()
    }

    private fun isChiNextFlag(b: Boolean) {
        if (b) {
            binding.chiNextFlag.visibility()
            binding.tvSymbolTag.gone()
        } else {
            binding.chiNextFlag.gone()
            binding.tvSymbolTag.visibility()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun getSymbolData() {
        // The saved symbol is looked up in the ChiNext list or the spot list depending on
        // CoinData.isChiNext; with no saved symbol the spot entry named BTC-USDT is used. The
        // result is null when the list does not contain it.
        symbolsDetailBean = if (!TextUtils.isEmpty(LocalData.saveSpotSymbol)) {
            if (CoinData.isChiNext(LocalData.saveSpotSymbol)) {
                isChiNextFlag(true)
                CoinData.getChiNextList().firstOrNull { it ->
                    it.product_name == LocalData.saveSpotSymbol
                }
            } else {
                isChiNextFlag(false)
                CoinData.getSpotList().firstOrNull { it ->
                    it.product_name == LocalData.saveSpotSymbol
                }
            }
        } else {
            isChiNextFlag(false)
            CoinData.getSpotList().firstOrNull { it ->
                it.product_name == "BTC-USDT"
            }
        }

        if (symbolsDetailBean == null) {
            // With no matching entry getSpotSymbolsList is called, and the symbol-specific setup
            // below is skipped.
            getSpotSymbolsList()
        }

        refreshUnit()
        changeDrawableView(entrustIndex)

        symbolsDetailBean?.product_name?.let { productName ->
            initOtherData(productName)

            // Depth steps: with price_precision 2 the tick is 0.01, and the list holds it plus its
            // 10x, 100x and 1000x multiples. intervalScale is the scale of the selected step, 2
            // here.
            val interval: BigDecimal = BigDecimal.ONE.movePointLeft(symbolsDetailBean?.price_precision!!)
            precisionIndex = 0
            precisionList.clear()
            precisionList.add(interval.toPlainString())
            precisionList.add(NumberUtils.multiply(interval.toDouble(), 10.0))
            precisionList.add(NumberUtils.multiply(interval.toDouble(), 100.0))
            precisionList.add(NumberUtils.multiply(interval.toDouble(), 1000.0))
            binding.tvPrecision.text = precisionList[precisionIndex]

            this.interval = "0"
            intervalScale = BigDecimal(precisionList[precisionIndex]).scale()

            // Needs the adapters that initPan created.
            mOneAdapter!!.setScale(intervalScale, symbolsDetailBean!!.num_precision)
            mTwoAdapter!!.setScale(intervalScale, symbolsDetailBean!!.num_precision)
        }
        refreshPanRecyclerview()
        // Market streams are only subscribed when the symbol was found.
        symbolsDetailBean?.let {
            registerPublicAllWsSubscription(it)
        }
    }

    private fun refreshUnit() {
        symbolsDetailBean?.let {
            binding.openLayout.llTpslLayout.tpslAmountType.text = it.base_coin
            quoteCoin = it.quote_coin
            // Requires the two slots added by initDefaultData.
            selectThreeList[0] = it.base_coin
            selectThreeList[1] = it.quote_coin

            val actionLabel = if (binding.mTabOne.isSelected) {
                resources.getString(R.string.text_buy)
            } else {
                resources.getString(R.string.text_sale)
            }

            // -1 in LocalData means no stored choice, which falls back to the base coin.
            typeIndex = if (LocalData.spotUnitIndex == -1) {
                0
            } else {
                LocalData.spotUnitIndex
            }
            binding.openLayout.btnOneBuy.text = actionLabel + symbolsDetailBean?.base_coin
            binding.openLayout.buyAmountType.text = selectThreeList[typeIndex]
            binding.openLayout.tvPriceTip.text = getString(R.string.price) + " (${quoteCoin})"

            binding.openLayout.tvUpTitle.text = quoteCoin
            binding.openLayout.tvDownTitle.text = quoteCoin

            // unit always stays the base coin, whichever amount unit is selected.
            unit = selectThreeList[0]
            LocalData.spotSaveUnit = unit
            scaleU = it.price_precision
            scaleB = it.num_precision
            // Amount-step decimals follow the unit: the base coin uses num_precision, the quote
            // coin price_precision.
            when (typeIndex) {
                0 -> scale = it.num_precision
                1 -> scale = it.price_precision
            }

            binding.textTitleAmount.text = getString(R.string.number) + "\n(" + unit + ")"
            binding.textTitlePrice.text = getString(R.string.price) + "\n(" + quoteCoin + ")"

            mOneAdapter?.setUnit(2, "1.0", scaleB)
            mTwoAdapter?.setUnit(2, "1.0", scaleB)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initOtherData(productName: String) {
        // "BTC-USDT" is shown as "BTC/USDT". Logged in, loading a symbol also refetches positions,
        // orders and balances.
        binding.tvTitle.text = productName.replace("-", "/")
        if (MyApplication.app.isLogin()) {
            uContractViewModel.getCurrentPositions()
            uContractViewModel.getAllOrders(from = "初始化")
            uContractViewModel.getAssetsTradingList()
        }
    }



    /**
     * 根据本地设置同步交易布局模式
     */
    private fun checkTradeUiMode() {
        // switchLayoutMode toggles, so it is only called when the current layout differs from the
        // saved preference.
        if (LocalData.isFirstLeftMode()) {
            if (binding.switchLayout.isFirstLeftModel) return
            else binding.switchLayout.switchLayoutMode()
        } else {
            if (binding.switchLayout.isFirstLeftModel) {
                binding.switchLayout.switchLayoutMode()
            } else return
        }
    }

    override fun onResume() {
        super.onResume()
        checkTradeUiMode()
        // onResumeLoginState runs on the main thread one second after resume; the wait itself
        // happens on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                onResumeLoginState()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i("llj", "NFragment,onPause()!!!!")
        // Market streams are cancelled while paused; isPause is only set if a symbol was loaded.
        symbolsDetailBean?.let {
            unRegisterPublicAllWsSubscription(it)
            isPause = true
        }
    }

    /**
     * Reconfigures the form for entry type index 0 to 3: price box for 0 and 3, market-price row
     * for 1, the TP/SL block for 2, and the trigger selector for 3. Type 2 always uses sell
     * styling and labels.
     */
    fun changeView(index: Int) {
        binding.layoutLeftTop2.visibility = if (index != 2) View.VISIBLE else View.GONE
        binding.tvTpslTitle.visibility = if (index == 2) View.VISIBLE else View.GONE

        binding.openLayout.llMarketPrice.visibility = if (index == 1) View.VISIBLE else View.GONE

        binding.openLayout.btnOneBuy.setBackgroundResource(if (index != 2) {
            if (!binding.mTabTwo.isSelected) {
                R.drawable.shape_bg_buy_6

            } else {
                R.drawable.shape_bg_sall_6
            }
        } else {
            R.drawable.shape_bg_sall_6
        })

        val content = if (index != 2) {
            if (!binding.mTabTwo.isSelected) {
                resources.getString(R.string.text_buy)
            } else {
                resources.getString(R.string.text_sale)
            }
        } else {
            resources.getString(R.string.text_sale)
        }

        if (MyApplication.getApp().isLogin()) {
            binding.openLayout.btnOneBuy.text = content + symbolsDetailBean?.base_coin
        }

        binding.openLayout.tvMax.text = resources.getString(if (index != 2) {
            if (!binding.mTabTwo.isSelected) {
                R.string.text_special_can_buy
            } else {
                R.string.text_special_can_sell
            }
        } else {
            R.string.text_special_can_sell
        })

        binding.openLayout.run {
            when (index) {
                0 -> {
                    llEtPrice.visibility = View.VISIBLE
                    buyAmountInputLayout.visibility = View.VISIBLE
                    llSelect.visibility = View.GONE
                    mOnePrice.setText(currentPrice)
                }
                1 -> {
                    llEtPrice.visibility = View.GONE
                    buyAmountInputLayout.visibility = View.VISIBLE
                    llSelect.visibility = View.GONE
                }
                2 -> {
                    // TP/SL entry: amount in base-coin precision, selectors reset to their first
                    // entries, and both entrust-price boxes show the market-price label. Their
                    // filters are removed first so that text gets past MoneyValueFilter, and the
                    // boxes are disabled.
                    scale = symbolsDetailBean?.num_precision ?: 2
                    llEtPrice.visibility = View.GONE
                    llSelect.visibility = View.GONE
                    buyAmountInputLayout.visibility = View.GONE
                    llTpslLayout.run {
                        directionIndex = 0
                        directionSelectIndexFour = 0
                        oneWayIndex = 0
                        twoWayIndex = 0
                        tvDirection.text = selectSixList[directionIndex]
                        tvEntrustType.text = selectFourList[directionSelectIndexFour]
                        tvOneWayEntrust.text = selectFiveList[oneWayIndex]
                        tvTwoWayEntrust.text = selectFiveList[twoWayIndex]

                        mOneWayEntrustPrice.setFilters(arrayOf())
                        mTwoWayEntrustPrice.setFilters(arrayOf())
                        mOneWayEntrustPrice.setText(getString(R.string.marketPrice))
                        mTwoWayEntrustPrice.setText(getString(R.string.marketPrice))
                        mOneWayEntrustPrice.isEnabled = false
                        mTwoWayEntrustPrice.isEnabled = false
                        rlSlPriceLayout.visibility = View.GONE
                        rlSlEntrustLayout.visibility = View.GONE
                    }
                }
                3 -> {
                    llEtPrice.visibility = View.VISIBLE
                    llSelect.visibility = View.VISIBLE
                    buyAmountInputLayout.visibility = View.VISIBLE
                    // Type 3 shows the trigger selector with its stored choice and prefills the
                    // price with currentPrice.
                    tvSelect.text = selectOnelist[selectIndexOne]
                    mOnePrice.setText(currentPrice)
                }
                else -> {}
            }
        }
        changeDrawableView(index)

        binding.openLayout.llTpslLayout.tpslLayout.visibility = if (index == 2) View.VISIBLE else View.GONE

        // The hide option appears only for buys outside entry type 2.
        if (binding.mTabOne.isSelected) {
            if (entrustIndex != 2) {
                binding.openLayout.cbHide.visibility = View.VISIBLE
            } else {
                binding.openLayout.cbHide.visibility = View.GONE
            }
        } else {
            binding.openLayout.cbHide.visibility = View.GONE
        }
        refreshPanRecyclerview()
    }

    fun changeDrawableView(index: Int) {
        // Price box shown for 0 and 3. For 1 and 2 the amount unit is selectable and shows an
        // arrow; for the others the unit is forced to the base coin with num_precision decimals.
        binding.openLayout.buyPriceInputLayout.visibility = if (index == 0 || index == 3) View.VISIBLE else View.GONE
        if (index == 1 || index == 2) {
            binding.openLayout.buyAmountType.text = selectThreeList[typeIndex]
            binding.openLayout.buyAmountType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.svg_icon_down_arrow),
                null
            )
        } else {
            typeIndex = 0
            scale = symbolsDetailBean?.num_precision ?: 2
            binding.openLayout.buyAmountType.text = selectThreeList[typeIndex]
            binding.openLayout.buyPriceType.text = selectThreeList[1]
            binding.openLayout.buyAmountType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    private fun setProgressBarValue(progress: Int) {
        // Writes e.g. "25%" for progress 25, or empties the box at 0. Focus is cleared before the
        // filter is removed and the text written, because the etAccount focus listener deletes
        // percentage text and restores the filter on any focus change.
        selectProgress = progress
        if (entrustIndex >= 0 && entrustIndex < 2 || entrustIndex == 3) {
            binding.openLayout.etAccount.clearFocus()
            binding.openLayout.etUsdt.clearFocus()
            binding.openLayout.etAccount.filters = arrayOf()
            binding.openLayout.etAccount.setText(if (progress != 0) "$progress%" else "")
        } else if (entrustIndex == 2) {
            // For TP/SL entries the percentage goes into the TP/SL amount box; its focus listener
            // only reacts to gaining focus, so clearing focus afterwards does not erase the value.
            binding.openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf()
            binding.openLayout.llTpslLayout.etAccountTpsl.setText(if (progress != 0) "$progress%" else "")
            binding.openLayout.llTpslLayout.etAccountTpsl.clearFocus()
        }
    }

    private fun initSeekbar() {
        binding.openLayout.mOneSeekBar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // Only user drags update the amount; programmatic setProgress calls, such as
                // resets to 0, do not.
                if (fromUser) {
                    Log.e("selectProgress", "selectProgress:$selectProgress")
                    setProgressBarValue(progress)
                }
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
            }
        }
    }




    private fun setWeiTuoData() {
        // 1. 初始化 RecyclerView：委托列表
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerTrust)
        // Rows are raw JSON strings; a tapped row is parsed into CommOrderData for the cancel
        // dialog, and the remove and add actions receive its position and raw text.
        binding.recyclerTrust.adapter = entrustAdapter
        entrustAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 参数安全检查（防止数组下标越界）
            if (position < 0 || position >= entrustAdapter.data.size) return@setOnItemChildClickListener

            // 2. 获取委托数据
            val itemRaw = entrustAdapter.data[position] as String

            // 3. 显示撤单对话框
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),           // 上下文
                childFragmentManager,       // 管理器
                GsonUtils.gson.fromJson<CommOrderData>(
                    itemRaw,
                    object : TypeToken<CommOrderData>() {}.type
                ),                         // 委托数据
                EntrustRemoveAction(this, position),
                EntrustAddAction(this, position, itemRaw),
                { entrustAdapter.notifyDataSetChanged() }
            )
        }
    }




    private fun setPositionData() {
        // 1. 初始化 RecyclerView：持仓列表
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerPosition)
        binding.recyclerPosition.adapter = positionAdapter
        positionAdapter.setUnit()

        // Per-contract values captured by the click listener below; each tap overwrites them from
        // the tapped position's contract before use, so the defaults only matter until the first
        // tap.
        var swap = ""
        var price_precision = 2
        var coin_precision = 2
        var max_leverage = 2
        var maintenance_margin_rate = ""

        // 收益显示精度
        var priceWei = 2
        var unitName = ""
        // 收益单位
        var profitUnit = "USDT"

        var unitIndex = 2

        //可用保证金
        var availableBalance = 0.0

        // 2. 设置持仓点击事件（分享、止盈止损、一键平仓全平）
        positionAdapter.setBaseUnit("", -1)
        positionAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 1. 获取选中持仓项
            val item = positionAdapter.data[position] as PositionItem

            // 2. 查找币种配置
            when (item.ins_type) {
                "SWAP" -> {
                    // U本位逻辑
                    val currency = CoinData.findCurrencyBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    // SWAP positions read the quote-margined contract: profit unit fixed to USDT,
                    // profit decimals from price_precision, and available balance from
                    // calculateAvailableMargin over all SWAP positions. If the contract is unknown
                    // the tap is ignored.
                    swap = currency.swap_value
                    price_precision = currency.price_precision
                    coin_precision = currency.coin_precision
                    max_leverage = currency.max_leverage
                    maintenance_margin_rate = currency.maintenance_margin_rate
                    unitIndex = LocalData.getUSaveUnitIndex()
                    unitName = UnitContractUManager.getCurrentUnitName(currency.base_coin_name, context)
                    profitUnit = "USDT"
                    priceWei = currency.price_precision
                    availableBalance = calculateAvailableMargin(currency.quote_coin_name, item.product_name, item.ins_type)
                    SentryLogcatAdapter.e("availableBalance22", "availableBalance:$availableBalance")
                }

                else -> {
                    // 币本位逻辑
                    val currency = CoinData.findBaseBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    // Other positions read the coin-margined contract: profit in its quote coin
                    // name with coin_precision decimals, and available balance from
                    // calculateAvailableMargin for that coin.
                    swap = currency.swap_value
                    price_precision = currency.price_precision
                    coin_precision = currency.coin_precision
                    max_leverage = currency.max_leverage
                    maintenance_margin_rate = currency.maintenance_margin_rate
                    unitIndex = UnitContractBManager.getCurrentUnit().index
                    unitName = UnitContractBManager.getCurrentUnitName(currency.quote_coin_name, mContext)
                    profitUnit = currency.quote_coin_name
                    priceWei = currency.coin_precision
                    availableBalance = calculateAvailableMargin(currency.quote_coin_name)
                }
            }

            // 3. 按钮点击逻辑
            when (view.id) {
                // With no TP/SL orders on the position the dialog opens in setting mode 1 with
                // price mode 3; otherwise it keeps the modes last stored in the view model.
                R.id.close_plan -> {
                    // 未设置止盈止损时使用默认设置模式
                    if (item.algo_list.isNullOrEmpty()) {
                        uContractViewModel.moveProfileSettingMode.value = 1
                        uContractViewModel.priceSettingMode.value = 3
                    }
                    val moveProfileMode = uContractViewModel.moveProfileSettingMode.value
                    val priceMode = uContractViewModel.priceSettingMode.value
                    val viewModel = uContractViewModel
                    PositionDataManager.showSettingTpSlDialog(
                        item,
                        childFragmentManager,
                        moveProfileMode,
                        priceMode,
                        UContractEventHandler(viewModel),
                        context
                    )
                }
                R.id.close_normal -> {
                    // The dialog is kept so overview pushes can update its current price.
                    closePositionDialog = PositionDataManager.showClosePositionDialog(
                        item,
                        requireContext(),
                        childFragmentManager,
                        PositionOrderCallback(this, item)
                    )
                }
                R.id.close_all -> {
                    val title = requireContext().getString(R.string.dialog_confirm_title_market_price_close)
                    val content = requireContext().getString(R.string.dialog_confirm_content_market_price_close)
                    val confirmInfoDialog = ConfirmInfoDialog(
                        title,
                        content,
                        onConfirm = CloseAllAction(item, this)
                    )
                    confirmInfoDialog.show(childFragmentManager, "Confirm Info")
                }
                R.id.iconShare -> {
                    val profitText: String
                    val profitValue: Double
                    val profitRate: Double
                    // Side "LG" maps to 0 and anything else to 1 for the profit helpers and the
                    // share card. Non-negative profit and rate get a leading "+", and the profit
                    // is followed by the profit unit.
                    if (item.ins_type == "SWAP") {
                        val profit = positionAdapter.getProfit(
                            if ("LG" != item.side) 1 else 0,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        profitText = NumberUtils.formatScale(profit, 2)
                        profitValue = profit.toDouble()
                        profitRate = positionAdapter.getProfitRate(profitValue, item.margin).toDouble()
                    } else {
                        val baseProfit = positionAdapter.getBaseProfit(
                            if ("LG" != item.side) 1 else 0,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        profitText = NumberUtils.formatScale(baseProfit, priceWei)
                        profitValue = baseProfit.toDouble()
                        profitRate = positionAdapter.getProfitRate(profitValue, item.margin).toDouble()
                    }
                    val profitDisplay = if (profitValue >= 0.0) {
                        "+$profitText $profitUnit"
                    } else {
                        "$profitText $profitUnit"
                    }
                    val rateDisplay = if (profitRate >= 0.0) {
                        "+" + NumberUtils.formatCS(profitRate, 2)
                    } else {
                        NumberUtils.formatCS(profitRate, 2)
                    }
                    ContractUtil.doShareContractU3_0(
                        requireContext(),
                        item.status,
                        if (item.side != "LG") 1 else 0,
                        item.product_name,
                        item.leverage,
                        NumberUtils.formatCS(item.open_avg_price, price_precision),
                        NumberUtils.formatCS(getTagPrice(item.product_name), price_precision),
                        true,
                        profitDisplay,
                        "$rateDisplay%",
                        childFragmentManager,
                        avatarBitmap
                    )
                }
                R.id.leverage -> {
                    // Experience-account positions cannot change leverage. The dialog is stored so
                    // overview pushes can update its price, and setCan hands it the position and
                    // contract values for its own calculations.
                    if (item.is_experience_account) return@setOnItemChildClickListener
                    val dialog = LeverageSelectDialog.getInstance(
                        item.leverage.toFloat(),
                        1.0f,
                        max_leverage,
                        false,
                        item.mgn_mode,
                        LeverageCallBack(item, this@NFragment)
                    )
                    leverageSelectDialog = dialog
                    dialog?.setCan(
                        positionAdapter.getNum(item.hold_position_amount, item.open_avg_price, swap, price_precision),
                        item.force_close_price,
                        unitName,
                        unitIndex,
                        item.open_avg_price,
                        swap,
                        availableBalance,
                        item.taker_fee,
                        item.hold_position_amount,
                        item.side,
                        maintenance_margin_rate,
                        item.margin,
                        scale,
                        item.product_name,
                        getCurrentPrice(item.product_name),
                        item.taker_fee,
                        item.ins_type
                    )
                    leverageSelectDialog?.show(childFragmentManager, "LeverageSelectDialog")
                }
                R.id.btn_change_margin, R.id.textBond -> {
                    // Margin adjustment receives the side, contract value, mark price from
                    // getTagPrice and the available balance computed above.
                    val dialog = MarginAdjustmentDialog.getInstance(
                        if (item.side != "LG") 1 else 0,
                        item.margin,
                        swap,
                        item.hold_position_amount.toString(),
                        item.open_avg_price,
                        maintenance_margin_rate,
                        item.taker_fee,
                        item.leverage.toString(),
                        getTagPrice(item.product_name),
                        availableBalance.toString(),
                        item.product_name,
                        item.ins_type
                    )
                    dialog.setCallBack(MarginCallBack(item, this@NFragment))
                    dialog.setScale(price_precision)
                    dialog.show(childFragmentManager, "MarginAdjustmentDialog")
                }
                R.id.symbolName -> {
                    // Tapping the symbol switches the main trade screen: SWAP positions to trade
                    // type 1, BASE positions to 2.
                    if (item.ins_type == "SWAP") {
                        (activity as MainActivity).changeTradeCoin(1, item.product_name)
                    } else if (item.ins_type == "BASE") {
                        (activity as MainActivity).changeTradeCoin(2, item.product_name)
                    }
                }
            }
        }

    }


    private fun setAssetListData(){
        // 1. 初始化 RecyclerView：资产列表（竖向线性布局）
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerAsset)
        binding.recyclerAsset.setHasFixedSize(true)// 启用固定尺寸优化（若 RecyclerView 尺寸固定）
        binding.recyclerAsset.itemAnimator = null  // 关闭 ItemAnimator 动画（减少过渡延迟）
        binding.recyclerAsset.adapter = assetListAdapter

        // 2. 设置资产列表点击监听（跳转资产详情）
        assetListAdapter.setOnItemClickListener { adapter, view, position ->
            // 获取选中资产数据
            val item = adapter.data[position] as CoinBalance

            // 跳转资产详情页面
            AssetCoinDetailsActivity.startActivity(requireContext(),
                CoinParams(
                    name = item.coin,
                    icon = item.icon,
                    balance = item.balance,
                    decimals = item.decimals
                )
            )
        }
    }


    private fun setTabSelected(tag: Int) {
        // Logged in, the empty views are hidden, the current-symbol filter is reset and the tab is
        // shown with a fresh fetch; logged out, the tab content stays hidden.
        now = tag
        if (MyApplication.getApp().isLogin) {
            //已经登录
            binding.noData.isVisible = false
            binding.noAsset.layoutRoot.isInvisible = true
            binding.onlyEntrustCurrentCheck.isChecked = false

            setTabSelectedView(tag)
        } else {
            //未登录
            setNotLoginState()
        }
    }
    private fun setTabSelectedView(tag:Int){
        // Each tab fetches only its own data: orders for 0, positions for 1, balances for 2.
        now = tag
        binding.tvCurrentTrust.isSelected = tag == 0
        binding.tvHold.isSelected = tag == 1
        binding.tvAsset.isSelected = tag == 2
        binding.llEntrustContent.isVisible = (tag == 0)
        binding.currentTrustUnderline.isInvisible = (tag != 0)
        binding.llHoldContent.isVisible = (tag == 1)
        binding.holdUnderline.isInvisible = (tag != 1)
        binding.llAssetLayout.isVisible = (tag == 2)
        binding.assetUnderline.isInvisible = (tag != 2)

        if(now == 1){
            uContractViewModel.getCurrentPositions()
        }
        if(now == 0){
            uContractViewModel.getAllOrders()
        }
        if(now == 2){
            uContractViewModel.getAssetsTradingList()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setNotLoginState() {
        val openLayout = binding.openLayout
        // Zero balances carry the units of the active side, mirroring refreshAsset.
        if (binding.mTabOne.isSelected && entrustIndex != 2) {
            //交易
            openLayout.tvMaxPrice.text = "0.0 ${symbolsDetailBean?.base_coin}"
            openLayout.mOneDeal.text = "0.0 $quoteCoin"
        } else {
            openLayout.tvMaxPrice.text = "0.0 $quoteCoin"
            openLayout.mOneDeal.text = "0.0 ${symbolsDetailBean?.base_coin}"
        }
        openLayout.tvMarginPrice.text = "0.0 ${symbolsDetailBean?.quote_coin}"
        binding.tvHold.text = resources.getString(R.string.text_hold) + "(0)"
        binding.tvCurrentTrust.text = resources.getString(R.string.text_current_entrust) + "(0)"
        binding.noData.isVisible = false
        binding.llHoldContent.isVisible = false
        binding.llEntrustContent.isVisible = false
        // The action button becomes a login prompt; changeTab and changeView only rewrite it while
        // logged in.
        binding.openLayout.btnOneBuy.setText(R.string.login_to_trade)
    }


    fun getLastTime(): Long? {
        return lastTime
    }

    fun setLastTime(lastTime: Long?) {
        this.lastTime = lastTime
    }

    /**
     * 根据前20档数量设置买卖占比
     */
    fun setPercent(list: List<Exchange>, saleList: List<Exchange>) {
        // Sums the amounts of the first 20 levels on each side, skipping placeholders.
        // setPanKouData passes asks first and bids second, and the bar's left value is the bid
        // share. Example: asks 30, bids 70 give 70; with both sides empty the bar shows 50.
        var amount: Float? = 0f
        val list1 = list.take(20)
        for (m in list1) {
            if ("--" == m.amount) {
                continue
            }
            amount = amount!! + m.amount.toFloat()
        }
        var amount1: Float? = 0f
        val list2 = saleList.take(20)
        for (m in list2) {
            if ("--" == m.amount) {
                continue
            }
            amount1 = amount1!! + m.amount.toFloat()
        }
        val divisor = amount!! + amount1!!
        if (divisor > 0) {
            binding.percentageBar.setValueLeft((amount1 / divisor * 100).toInt())
        } else {
            binding.percentageBar.setValueLeft(50)
        }
    }

    /**
     * 设置盘口数据
     */
    fun setPanKouData(asks: List<List<String>>?, bids: List<List<String>>?) {
        //卖盘asks 买盘bids
        askList.clear()
        bidList.clear()
        // A row needs at least a price and an amount, both non-blank; other rows are dropped.
        if (!asks.isNullOrEmpty()) {
            //用迭代器遍历这些列表并添加到askList中
            asks.iterator().forEach {
                if (it.size >= 2 &&
                    !it[0].isBlank() && !it[1].isBlank()
                ) {
                    askList.add(Exchange(it[0], it[1]))
                }
            }
        }
        // Copies are passed so the adapter row lists never share storage with askList and bidList.
        setSellBuyAdapter(askList.toMutableList(), mOne, true)
        //买盘数据
        if (!bids.isNullOrEmpty()) {
            bids.iterator().forEach {
                if (it.size >= 2 &&
                    !it[0].isBlank() && !it[1].isBlank()
                ) {
                    bidList.add(Exchange(it[0], it[1]))
                }
            }
        }

        setSellBuyAdapter(bidList.toMutableList(), mTow, false)
        //计算两边的数据 算出百分比
        setPercent(askList, bidList)

    }
    private fun setSellBuyAdapter(
        list: List<Exchange>,
        adapterList: MutableList<Exchange>,
        one: Boolean
    ) {
        // Copies up to maxCount levels and pads the rest with placeholders. Example: maxCount 6
        // with 4 feed levels fills rows 0 to 3 and sets rows 4 to 30 to "--".
        val min = min(maxCount, list.size)
        for (i in 0 until min) {
            if (i >= adapterList.size) return
            adapterList[i] = Exchange(list[i].price, list[i].amount)
        }
        //剩余的档位用占位数据填充
        for (i in min until adapterList.size) {
            adapterList[i] = Exchange("--", "--")
        }
        // Row 0 becomes the stored price for its side ("--" when the side is empty); every row is
        // then notified individually.
        if (one) {
            marketSalePrice = adapterList[0].price
            mOneAdapter!!.setScale(intervalScale, 2)
            mOneAdapter!!.setUList(adapterList)
            mOneAdapter?.setUnit(2,"1.0",scaleB)
            mOneAdapter!!.data.forEachIndexed { index, _ ->
                mOneAdapter!!.notifyItemChanged(index)
            }
        } else {
            marketBuyPrice = adapterList[0].price
            mTwoAdapter!!.setScale(intervalScale, 2)
            mTwoAdapter!!.setUList(adapterList)
            mTwoAdapter?.setUnit(2,"1.0",scaleB)
            mTwoAdapter!!.data.forEachIndexed { index, _ ->
                mTwoAdapter!!.notifyItemChanged(index)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the EventBus registration in initViews.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    //清理input text缓存数据
    fun resetAccountEdit() {
        binding.openLayout.etAccount.setText("")
        clearFocusAndHideKeyboard(binding.openLayout.etAccount)
        binding.openLayout.etUsdt.setText("")
        clearFocusAndHideKeyboard(binding.openLayout.etUsdt)
        binding.openLayout.mOneSeekBar.setProgress(0f)
        binding.openLayout.cbTpSl.isChecked = false
        selectProgress = 0
        // Clearing setCurrentPrice lets the next spot overview push prefill the price box again.
        setCurrentPrice = false

        val llTpslLayout = binding.openLayout.llTpslLayout
        // Entrust-price boxes are only cleared in limit mode 1; in market mode they hold the
        // market-price label set by changeView.
        if (oneWayIndex == 1) {
            llTpslLayout.mOneWayEntrustPrice.setText("")
        }
        if (twoWayIndex == 1) {
            llTpslLayout.mTwoWayEntrustPrice.setText("")
        }
        llTpslLayout.etOneWay.setText("")
        llTpslLayout.etTwoWay.setText("")
        llTpslLayout.etAccountTpsl.setText("")
    }
    private fun clearFocusAndHideKeyboard(editText: EditText) {
        editText.clearFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }


    /**
     * Validates the form, converts the typed or percentage amount into the value the order needs,
     * builds the JSON request and hands it to addOrder. type is 1 for buy and 2 for sell; entry
     * type 2 builds a TP/SL-only order with moveType 1.
     */
    private fun buyAndSale(type: Int) {
        VibrationUtils.vibrateOnClick(requireContext(), 30, INTENSITY_ONE, 0)
        val moveType = if (entrustIndex == 2) 1 else 0//移动止盈止损的类型  0普通 1是止盈止损
        val orderType = getOrderType(moveType)
        val price = getInputPrice()   // 买/空 价格
        var amount = binding.openLayout.etAccount.text.toString()
        // 滑动条的比例，进度值，比如50%
        val propScale = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
        // 委托类型，判断是否是止盈止损情况
        if (entrustIndex == 2) {
            // TP/SL entries read their own amount box.
            amount = binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
        }

        var tradeCcy = 1 // 交易货币类型:1:基础币;2计价币，默认1

        if (moveType == 1) {
            //止盈止损
            oneWayPrice = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            twoWayPrice = binding.openLayout.llTpslLayout.etTwoWay.text.toString()
            oneWayEntrustPrice = binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            twoWayEntrustPrice = binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()

            // Single leg: a trigger price is required, plus a limit price when that leg is in
            // limit mode. Both legs: both triggers are required, plus each limit price whose mode
            // is 1.
            if (directionIndex == 0) {
                if (oneWayIndex == 0) {
                    if (TextUtils.isEmpty(oneWayPrice)) {
                        WonderfulToastUtils.showToast(R.string.text_enter_price)
                        return
                    }

                } else {
                    if (TextUtils.isEmpty(oneWayPrice) || TextUtils.isEmpty(oneWayEntrustPrice)) {
                        WonderfulToastUtils.showToast(R.string.text_enter_price)
                        return
                    }
                }
            } else {
                if (TextUtils.isEmpty(oneWayPrice) || TextUtils.isEmpty(twoWayPrice)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                // 止盈类型为限价
                if (oneWayIndex == 1 && TextUtils.isEmpty(oneWayEntrustPrice)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                // 止损类型为限价
                if (twoWayIndex == 1 && TextUtils.isEmpty(twoWayEntrustPrice)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
            }
        }
        // getInputPrice falls back to currentPrice for entry types 1 and 2, so this mainly catches
        // an empty price box.
        if (TextUtils.isEmpty(price)) {
            WonderfulToastUtils.showToast(R.string.text_enter_price)
            return
        }
        if (TextUtils.isEmpty(amount)) {
            WonderfulToastUtils.showToast(R.string.please_enter_the_quantity)
            return
        }

        val mAmountPrecision = symbolsDetailBean?.num_precision ?: 2
        if (type == 1) {  // 买入
            //计划委托可以  % 或者输入框 输入需要买入的数量。
            if (entrustIndex == 1) {
                // Market-type buy (entry type 1) with a percentage sends a quote amount:
                // assetTotal × fraction with trade_ccy 2, e.g. 1000 × 0.5 = 500. A typed
                // quote-unit amount is sent as is, also with trade_ccy 2.
                if (amount.contains("%")) {
                    amount = NumberUtils.multiply(assetTotal, propScale).toString()
                    tradeCcy = 2
                } else if (typeIndex == 1) {
                    tradeCcy = 2
                }

            } else {
                // Other buys send a base quantity at num_precision: a quote amount is divided by
                // the price, and a percentage becomes assetTotal × fraction ÷ price, e.g. 1000 ×
                // 0.5 ÷ 250 = 2.
                if (typeIndex == 1) {
                    amount = if (amount.contains("%")) {
                        val multiply = NumberUtils.multiply(assetTotal, propScale)
                        AmountCalculationUtils.divide(
                            multiply.toDouble(), price.toDouble(), mAmountPrecision
                        ).toString()
                    } else {
                        AmountCalculationUtils.divide(
                            amount.toDouble(), price.toDouble(), mAmountPrecision
                        ).toString()
                    }
                } else if (amount.contains("%")) {
                    val multiply = NumberUtils.multiply(assetTotal, propScale)
                    amount = AmountCalculationUtils.divide(
                        multiply.toDouble(), price.toDouble(), mAmountPrecision
                    ).toString()
                }
            }
        } else {   //卖出
            //计划委托可以  % 或者输入框 输入需要卖出的数量。
            if (entrustIndex == 1) {
                // Market-type sells: a percentage becomes canSaleAsset × fraction in the base
                // coin, e.g. 2 × 0.5 = 1; a quote-unit amount is sent with trade_ccy 2.
                if (amount.contains("%")) {
                    amount = NumberUtils.multiply(canSaleAsset, propScale).toString()
                } else if (typeIndex == 1) {
                    tradeCcy = 2
                }
            } else {
                // Other sells: a quote-unit amount is divided by the price, except for TP/SL
                // entries, and a percentage becomes canSaleAsset × fraction.
                if (typeIndex == 1) {//市价
                    if (amount.contains("%")) {
                        amount = NumberUtils.multiply(canSaleAsset, propScale).toString()
                    } else if (entrustIndex != 2) {
                        amount = AmountCalculationUtils.divide(
                            amount.toDouble(), price.toDouble(), scaleB
                        ).toString()
                    }
                } else if (amount.contains("%")) {
                    amount = NumberUtils.multiply(canSaleAsset, propScale).toString()
                }
            }
        }

        // Zero or negative amounts stop here; the minimum and maximum checks below only apply to
        // ordinary orders.
        if (DoubleFormatUtils.parseDoubleSafely(amount) <= 0) {
            WonderfulToastUtils.showToast(R.string.below_minimum_trade_amount)
            return
        }
        //移动止盈止损不校验最小限额
        if (moveType != 1) {
            if (checkMin(tradeCcy, amount, price)) {
                WonderfulToastUtils.showToast(R.string.below_minimum_trade_amount)
                return
            }
        }
        // 检查数量是否在最小和最大限额之间
        if (moveType != 1) {
            if (!checkMaxOrMin(tradeCcy, amount, price)) {
                WonderfulToastUtils.showToast(R.string.text_MaxNumTip)
                return
            }
        }
        var jsStr = ""
        val tpOrdPrice = "-1" // 止盈委托价-1 市价 限价为实际委托金额
        val slOrdPrice = "-1" // 止损委托价-1 市价 限价为实际委托金额


        when (moveType) {
            0 -> { //普通： 移动止盈止损的类型  0普通 1是止盈止损
                val json = com.alibaba.fastjson.JSONObject()
                json["product_name"] = symbolsDetailBean?.product_name
                json["order_buy_or_sell"] = type  //  买卖方向:1:买入 2:卖出
                json["order_type"] = orderType
                json["source"] = 4
                json["trade_ccy"] = tradeCcy   // 交易货币类型:1:基础币;2计价币，默认1
                // The amount is rounded to scaleB; entry type 1 sends the price "0".
                json["amount"] = NumberUtils.formatScale(amount.toDouble(), scaleB)
                // 委托价，计划委托0
                json["price"] = if (entrustIndex == 1) "0" else price
                json["currentPrice"] = currentPrice

                //参数类型为数组，里面包含：
                //"sl_trigger_price"  // (止损触发价格)
                //"sl_ord_price"  // (止损委托价 -1 市价 限价为实际委托金额),
                //"tp_trigger_price"  // (止盈触发价格),
                //"tp_ord_price"  // (止盈委托价 -1 市价 限价为实际委托金额),
                val jsonArray = JSONArray()
                val jsonObject = com.alibaba.fastjson.JSONObject()

                // Quick TP/SL legs come from the up and down boxes and are sent as market legs
                // with order price -1.
                if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
                    jsonObject["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
                    jsonObject["sl_ord_price"] = slOrdPrice
                }
                if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
                    jsonObject["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
                    jsonObject["tp_ord_price"] = tpOrdPrice
                }

                // 价格类型为2时使用限价委托价
                savedEntrustMoveProfitConfirmEvent?.apply {
                    // A saved advance choice overrides the quick fields for each leg whose trigger
                    // is 0 or more; price type 2 sends its limit price, any other type -1.
                    if (lossLimitPrice >= 0) {

                        if (lossPriceType == 2) {
                            jsonObject["sl_ord_price"] = lossPrice.toString()
                        } else {
                            jsonObject["sl_ord_price"] = slOrdPrice
                        }
                        jsonObject["sl_trigger_price"] = lossLimitPrice.toString()
                    }
                    if (profitLimitPrice >= 0) {
                        if (profitPriceType == 2) {
                            jsonObject["tp_ord_price"] = profitPrice.toString()
                        } else {
                            jsonObject["tp_ord_price"] = tpOrdPrice
                        }
                        jsonObject["tp_trigger_price"] = profitLimitPrice.toString()
                    }
                }

                // attach_algo is sent only with the TP/SL box checked and at least one leg filled in.
                if (binding.openLayout.cbTpSl.isChecked && !jsonObject.isEmpty()) {
                    jsonArray.add(jsonObject)
                    json["attach_algo"] = jsonArray
                }

                // Gson serialises the fastjson object, which is a map, into the request string.
                jsStr = Gson().toJson(json)


            }

            1 -> { // 移动止盈止损
                val json = com.alibaba.fastjson.JSONObject()
                json["product_name"] = symbolsDetailBean?.product_name
                // TP/SL entries always sell with trade_ccy 1.
                json["order_buy_or_sell"] = 2  // 	买卖方向:1:买入 2:卖出
                json["source"] = 4
                json["trade_ccy"] = 1   // 	交易货币类型:1:基础币;2计价币，默认1
                json["amount"] = NumberUtils.formatScale(amount.toDouble(), scaleB)


                val jsonArray = JSONArray()
                val jsonObject = com.alibaba.fastjson.JSONObject()
                // Leg modes: index 0 becomes 1 (market, order price -1), index 1 becomes 2 (limit,
                // typed price).
                val oneWay = if (oneWayIndex == 0) 1 else 2
                val twoWay = if (twoWayIndex == 0) 1 else 2
                if (directionIndex == 0) { // 多或者买
                    // Single leg: the trigger is compared with currentPrice; above a positive
                    // current price it is a take-profit, otherwise a stop-loss. Example: current
                    // 100, trigger 110 gives tp_trigger_price 110; trigger 90 gives
                    // sl_trigger_price 90.
                    val oneWayPriceDou = DoubleFormatUtils.parseDoubleSafely(currentPrice)
                    val twoWayPriceDou = DoubleFormatUtils.parseDoubleSafely(oneWayPrice)
                    if (oneWay == 1) { //市价
                        if (twoWayPriceDou > oneWayPriceDou && oneWayPriceDou > 0) {
                            // 止盈
                            jsonObject["tp_trigger_price"] = oneWayPrice
                            jsonObject["tp_ord_price"] = slOrdPrice
                        } else {
                            // 止损
                            jsonObject["sl_trigger_price"] = oneWayPrice
                            jsonObject["sl_ord_price"] = slOrdPrice
                        }
                    } else {
                        if (twoWayPriceDou > oneWayPriceDou && oneWayPriceDou > 0) {
                            // 止盈
                            jsonObject["tp_trigger_price"] = oneWayPrice
                            jsonObject["tp_ord_price"] = oneWayEntrustPrice
                        } else {
                            // 止损
                            jsonObject["sl_trigger_price"] = oneWayPrice
                            jsonObject["sl_ord_price"] = oneWayEntrustPrice
                        }
                    }
                } else {
                    // 止盈
                    jsonObject["tp_trigger_price"] = oneWayPrice // (止盈触发价格)
                    // Both legs: the first leg is the take-profit and the second the stop-loss,
                    // each with -1 or its typed limit price.
                    jsonObject["tp_ord_price"] = if (oneWay == 1) {
                        tpOrdPrice
                    } else {
                        oneWayEntrustPrice
                    } // (止盈委托价 -1 市价 限价为实际委托金额)
                    // 止损
                    jsonObject["sl_ord_price"] = if (twoWay == 1) {
                        slOrdPrice
                    } else {
                        twoWayEntrustPrice
                    } // (止损委托价 -1 市价 限价为实际委托金额)
                    jsonObject["sl_trigger_price"] = twoWayPrice
                }

                if (!jsonObject.isEmpty()) {
                    jsonArray.add(jsonObject)
                    json["attach_algo"] = jsonArray
                }
                jsStr = Gson().toJson(json)
            }
        }

        SentryLogcatAdapter.e("tagStr", "req:$jsStr")
        // The entry-type label is passed as the name shown in the confirmation dialog, which
        // receives the same JSON as a direct post.
        val symbolName = binding.openLayout.tvEntrust.text.toString()
        val entrustDialogFragment: EntrustDialogFragment = EntrustDialogFragment.getInstance(
            jsStr,
            "SPOT",
            symbolName
        )
        entrustDialogFragment.setListener(BuyAndSaleEntrustListener(this, moveType, jsStr))
        // addOrder decides whether the dialog is shown or the order posted immediately.
        addOrder(entrustDialogFragment, moveType, jsStr)

    }

    /**
     * 检查是否在最小和最大档位之间
     */
    fun checkMaxOrMin(tradeCcy: Int, amount: String, price: String): Boolean {
        // Returns true when the total lies within min_once_amount and max_once_amount. trade_ccy 1
        // totals amount × price, trade_ccy 2 uses the amount itself. Example: 0.5 at 200 gives
        // 100, inside 5 to 10000. A missing limit counts as 0.0, so a missing maximum rejects any
        // positive total; an empty price or another trade_ccy returns false.
        var total = 0.0
        when (tradeCcy) {
            1 -> {
                if (price.isNotEmpty()) {
                    total = NumberUtils.multiply(
                        DoubleFormatUtils.parseDoubleSafely(amount),
                        DoubleFormatUtils.parseDoubleSafely(price)
                    ).toDouble()
                } else {
                    return false
                }
            }
            2 -> {
                total = DoubleFormatUtils.parseDoubleSafely(amount)

            }
            else -> return false
        }
        return !(total < (symbolsDetailBean?.min_once_amount?.toDouble()
            ?: 0.0) || total > (symbolsDetailBean?.max_once_amount?.toDouble() ?: 0.0))
    }


    private var productId = ""
    private var tabIndex = 1
    private var buyCoinLength = 0
    private var sellCoinLength = 0

    private var isShowCurrent: Boolean = true //是否显示当前委托
    private var assetTotalRealized = 0.00438






    /**
     * 检查下单金额
     */
    fun checkMin(tradeCcy: Int, amount: String, price: String): Boolean {
        // Returns true when the total is below min_once_amount, using the same totals as
        // checkMaxOrMin; an empty price or an unknown trade_ccy counts as not below.
        return when (tradeCcy) {
            1 -> {
                if (price.isNotEmpty()) {
                    val num = NumberUtils.multiply(
                        DoubleFormatUtils.parseDoubleSafely(
                            amount
                        ), DoubleFormatUtils.parseDoubleSafely(price)
                    )
                    return num.toDouble() < symbolsDetailBean?.min_once_amount?.toDouble() ?: 0.0
                } else {
                    return false
                }

            }

            2 -> {
                return DoubleFormatUtils.parseDoubleSafely(amount) < symbolsDetailBean?.min_once_amount?.toDouble() ?: 0.0
            }

            else -> false
        }
    }


    /**
     * 下单
     */
    fun addOrder(dialogFragment: EntrustDialogFragment, moveType: Int, jsStr: String) {
        // Switch entries of type "2" decide confirmation per entry type, matched by code "1" to
        // "4" for entry types 0 to 3. The dialog is shown when no entry matches or the first
        // match's status equals its code; otherwise the order is posted straight away. Example:
        // entry type 1 with code "2" and status "2" shows the dialog.
        val openInfoList = setConfig?.switchList?.filter { it.type == "2" }
        when (entrustIndex) {
            //市场价格委托

            0 -> {
                val symbolOpen = openInfoList?.filter { it.code == "1" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "1") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
            //限价委托
            1 -> {
                val symbolOpen = openInfoList?.filter { it.code == "2" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "2") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
            //计划委托
            2 -> {
                val symbolOpen = openInfoList?.filter { it.code == "3" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "3") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
            //快捷交易
            3 -> {
                val symbolOpen = openInfoList?.filter { it.code == "4" }

                if (symbolOpen.isNullOrEmpty() || symbolOpen[0].status == "4") dialogFragment.show(
                    childFragmentManager,
                    "EntrustDialogFragment"
                )
                else viewModel.addSpotOrderPost(moveType, jsStr)
            }
        }

    }


    /**
     * 获取输入价格
     */
    private fun getInputPrice() = when (entrustIndex) {
        // Price box for 0 and 3, currentPrice for 1. For 2 with a single leg: the leg's limit
        // price when in limit mode and filled, else its trigger, else currentPrice; with two legs,
        // currentPrice.
        0 -> binding.openLayout.mOnePrice.text.toString()
        1 -> currentPrice
        2 -> {
            if (directionIndex == 0) {
                if (oneWayIndex == 1 && !binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                        .isBlank()
                ) {
                    binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                } else {
                    if (!binding.openLayout.llTpslLayout.etOneWay.text.toString().isBlank()) {
                        binding.openLayout.llTpslLayout.etOneWay.text.toString()
                    } else {
                        currentPrice
                    }
                }

            } else {

                currentPrice
            }


        }

        else -> binding.openLayout.mOnePrice.text.toString()
    }


    /**
     * 获取订单类型
     */
    private fun getOrderType(moveType: Int): Int {
        // Ordinary orders: entry type 0 gives 2, 1 gives 1, others follow selectIndexOne (0 gives
        // 5, 1 gives 4, anything else 3). TP/SL orders give 101.
        return when (moveType) {
            0 -> {
                when (entrustIndex) {
                    0 -> 2
                    1 -> 1
                    else -> {
                        when (selectIndexOne) {
                            0 -> 5 //触发限价
                            1 -> 4 //触发市价
                            else -> 3
                        }
                    }
                }
            }

            1 -> 101


            else -> 2
        }
    }


    /**
     * 获取LTP
     */
    @SuppressLint("SetTextI18n")
    private fun getFillsData() {
        symbolsDetailBean?.product_name?.let {
            // The previous feed is cancelled first; FillsDataHandler receives the updates for this
            // product.
            fillJobs?.cancel()
            fillJobs =
                obverseWsFillsDataNew(it, 0, FillsDataHandler(it, this@NFragment))
        }
    }


    /**
     * 注册行情
     * @param symbolsDetailBean
     */
    fun registerPublicAllWsSubscription(symbolsDetailBean: SpotListBean) {
        //tap出行情数据
        getFillsData()
        //深度数据
        val orderbookjob = viewModel.viewModelScope.launch {
            // Order-book collection runs in the view model's scope, so it is stopped through the
            // job kept in publicWsJobList.
            collectOrderBook(symbolsDetailBean)
        }
        publicWsJobList.add(orderbookjob)


    }


    /**
     * 取消注册行情
     * @param symbolsDetailBean
     */
    fun unRegisterPublicAllWsSubscription(symbolsDetailBean: SpotListBean) {
        // Cancels the collection jobs, then runs the two-argument
        // unRegisterPublicAllWsSubscription for the symbol in a coroutine.
        for (j in publicWsJobList) {
            j.cancel()
        }
        viewModel.viewModelScope.launch {
            unRegisterPublicAllWsSubscription(symbolsDetailBean, this@NFragment)
        }
    }


    /**
     * 获取指数价格
     */
    fun getTagPrice(symbol: String): String {
        // Returns the tag close for the symbol from the last swap overview, or "0.0" when there is
        // no overview or the symbol is absent. Callers use it as the mark price in profit
        // formulas.
        return try {
            overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.tag?.close ?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }

    }

    /**
     * 获取现价
     */
    fun getCurrentPrice(symbol: String): String {
        // Falls back from the overview's market close to CoinData's swap price when non-empty,
        // then to "0.0".
        return overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.market?.close
            ?: CoinData.getSwapCurrentPrice(symbol)?.takeIf { it.isNotEmpty() } ?: "0.0"
    }


    /**
     * 计算可用保证金
     */
    private fun calculateAvailableMargin(): Double {
        // 1. 从assetTotal中获取钱包余额
        val walletBalance = assetTotal

        // 检查持仓列表是否为空
        val positions = uContractViewModel.currentPositionsListBean.value?.filter { it.ins_type == "SWAP" }
            ?: return maxOf(
            0.0,
            walletBalance
        )

        // Only cross-margin (mgn_mode 2) SWAP positions count. Gains are ignored and losses reduce
        // the balance, floored at 0: wallet 1000 with a long of 2 contracts of value 0.01 opened
        // at 30000 and marked at 29000 loses (29000 − 30000) × 0.01 × 2 = 20, giving 980. Without
        // a position list the result is max(0, wallet).
        var totalUnrealizedProfit = 0.0


        for (position in positions) {
            val currentPrice = getTagPrice(position.product_name).toDouble()
            val value = CoinData.findSwapValueBySymbol(position.product_name).toDouble()
            if (position.mgn_mode == 2) {
                if (position.side == "LG") {
                    // 多仓：未实现盈亏 = (标记价格 - 开仓价格) × 合约面值 × 数量
                    val unrealizedProfit =
                        (currentPrice - position.open_avg_price.toDouble()) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit
                } else {
                    // 空仓：未实现盈亏 = (开仓价格 - 标记价格) × 合约面值 × 数量
                    val unrealizedProfit =
                        (position.open_avg_price.toDouble() - currentPrice) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit
                }
            }

        }

        // 3. 将未实现盈亏累加到钱包余额中 考虑到盈亏可能为负数 取最小值0
        val availableMargin = maxOf(0.0, walletBalance + min(0.0, totalUnrealizedProfit))

        return availableMargin

    }


    /**
     * 计算可用保证金
     */
    private fun calculateAvailableMargin(coin: String): Double {
        // 1. 从资产列表中获取该币种钱包余额
        SentryLogcatAdapter.e("tagCoin","coin===${coin}")
        // Wallet balance of the given coin (0.0 when it has no row), reduced by losses of
        // cross-margin BASE positions; unlike the no-argument overload, the sum is not floored at
        // 0.
        var coinResponse = uContractViewModel.balanceResponse.value?.firstOrNull { it.coin == coin}
        SentryLogcatAdapter.e("tagCoin","coin===${coinResponse}")

        val walletBalance = if (coinResponse != null) coinResponse.assets_balance!!.toDouble() else 0.0

        // 检查持仓列表是否为空
        val positions = uContractViewModel.currentPositionsListBean.value?.filter { it.ins_type == "BASE" }


        var totalUnrealizedProfit = 0.0


        for (position in positions.orEmpty())  {
            val currentPrice = getTagPrice(position.product_name).toDouble()
            // Coin-margined profit uses inverse prices: a long opened at 20000, marked at 25000,
            // with value 100 and amount 1 gives (1/20000 − 1/25000) × 100 = 0.001, which is then
            // ignored as a gain.
            val value = CoinData.findBaseBySymbol(position.product_name)?.swap_value!!.toDouble()
            if (position.mgn_mode == 2) {
                // 多仓：未实现盈亏 = (1/开仓价格 - 1/标记价格) × 合约面值 × 数量
                if (position.side=="LG") {
                    val unrealizedProfit =
                        (1/position.open_avg_price.toDouble() - 1/currentPrice) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit
                }else{
                    val unrealizedProfit =
                        ((1/currentPrice) - 1/position.open_avg_price.toDouble()) * value * position.hold_position_amount
                    totalUnrealizedProfit += unrealizedProfit

                }
            }
        }

        // 3. 将未实现盈亏累加到钱包余额中 考虑到盈亏可能为负数 取最小值0
        val availableMargin =  (walletBalance + min(0.0, totalUnrealizedProfit))

        return availableMargin

    }



    /**
     * 保证金率推送，更新持仓列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: MarginRationStateResponse) {
        // Margin-ratio pushes are ignored while the fragment is hidden.
        if (!isVisible) return
        SentryLogcatAdapter.e("MarginRationStateResponse", response.data.margin_ratio)
        positionAdapter?.setMarginRate(response)
    }



    /**
     * 切换账户刷新资产数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        refreshData()
    }


    /**
     * WS 推送账户资产变化，刷新资产数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: AssetsStateResponse) {
        if (!isVisible) return
        // Asset-state pushes trigger a balance refetch only while visible.
        uContractViewModel.getAssetsTradingList("现货WS刷新")
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Tags 101 and 102 refetch orders only while visible, 103 refetches positions, 104
        // leverage and positions, 105 leverage, 109 trading settings, and 31 reloads the symbol
        // data.
        synchronized(lock) {
            if (normalEvent.tag == 101) {
                if(!isVisible){
                    return
                }
                uContractViewModel.getAllOrders(from = "现货-ws现货刷新")
            } else if (normalEvent.tag == 102) {
                if(!isVisible){
                    return
                }
                uContractViewModel.getAllOrders(from = "现货-ws合约刷新")
            } else if (normalEvent.tag == 103) {
                uContractViewModel.getCurrentPositions()
            } else if (normalEvent.tag == 105) {
                uContractViewModel.getLeverageData(symbolsDetailBean?.product_name!!)
            } else if (normalEvent.tag == 104) {
                uContractViewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                uContractViewModel.getCurrentPositions()
            } else if (normalEvent.tag == 109) {
                uContractViewModel.getTradingSetting()
            } else if (normalEvent.tag == 31) {
                Log.i("zean", "TAG_REFRESH_SPOT_SYMBOL！！！！")
                getSymbolData()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Hidden fragments and empty pushes are ignored. A "swap.overview" push feeds mark prices
        // to positions, balances and open dialogs; any other type updates the current spot
        // symbol's price and change label.
        if(!isVisible){
            return
        }
        if (BaseUtils.isEmptyList(response.data)) {
            return
        }
        if (response.type == "swap.overview") {
            overviewResponse = response // 获取合约的tickerData
            // Once positions are loaded, each asset row's pnl is refreshed from unrealized losses:
            // the USDT row from SWAP positions, other coins from their BASE contract.
            if (overviewResponse != null && uContractViewModel.currentPositionsListBean.value != null) {
                val data = assetListAdapter.data
                data.forEachIndexed { index, balance ->
                    assetListAdapter.data[index].pnl =
                        balance.coin?.let { calculateTotalAccountEquity(it, if (balance.coin == "USDT") "SWAP" else "BASE").toString() }
                    assetListAdapter.notifyItemChanged(index)
                }
            }

            val data = response.data
            try {

                // The close dialog gets its symbol's market close. The leverage dialog gets the
                // form's input price when its symbol is the current one, otherwise the pushed
                // market close.
                if (closePositionDialog != null) {
                    val findLast = data.find { it.symbol == closePositionDialog?.symbol }
                    if (findLast != null) {
                        if (closePositionDialog!!.isVisible) {
                            closePositionDialog!!.setCurrentPrice(findLast!!.market.close)
                        }
                    }
                }
                if (leverageSelectDialog != null) {
                    val findLast = data.find { it.symbol == leverageSelectDialog!!.symbol }
                    if (findLast != null) {
                        if (leverageSelectDialog!!.symbol == symbolsDetailBean?.product_name) {
                            if (leverageSelectDialog!!.isVisible) {
                                leverageSelectDialog!!.setCurrentPrice(getInputPrice())
                            }
                        } else {
                            if (leverageSelectDialog!!.isVisible) {
                                leverageSelectDialog!!.setCurrentPrice(findLast!!.market.close)
                            }
                        }
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()

            }

            // Position rows take the push only while the positions tab is selected.
            if (now == 1) {
                positionAdapter.setOverViewData(response)
            }

        } else {// 现货
            if (symbolsDetailBean != null && symbolsDetailBean!!.product_name != null) {
                val data = response.data
                val findLast = data.find { it.symbol == symbolsDetailBean!!.product_name }
                if (findLast != null) {
                    // cachedTagPrice takes the index close. The price box is prefilled from the
                    // market close once, until setCurrentPrice is cleared again.
                    cachedTagPrice = findLast.index.close.toDouble()
                    if (!setCurrentPrice) {
                        binding.openLayout.mOnePrice.setText(findLast.market.close)
                        setCurrentPrice = true
                    }
                    // change_percent is a fraction: 0.0234 becomes 2.34 and is shown with "+" in
                    // color_01BD8D; zero or negative values use color_F04940 without a sign.
                    var multiply = NumberUtils.multiply((findLast.market.change_percent).toDouble(), 100.0)
                    if (NumberUtils.isZeroOrLess(findLast.market.change_percent)) {
                        binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_F04940))
                        binding.tvSymbolPercent.setText(NumberUtils.formatCSZero(multiply!!.toDouble(), 2) + "%")
                    } else {
                        binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_01BD8D))
                        binding.tvSymbolPercent.setText("+" + NumberUtils.formatCSZero(multiply!!.toDouble(), 2) + "%")
                    }
                }
            }
        }
    }


    private fun registerOverview() {

        val job = viewModel.viewModelScope.launch {
        }
        publicoOverviewJobList.add(job)
        val job1 = viewModel.viewModelScope.launch {
        }
        publicoOverviewJobList.add(job1)


    }

    private fun unregisterOverview() {
        for (job in publicWsJobList) {
            job.cancel()
        }
        viewModel.viewModelScope.launch {
        }
    }

    fun jumpTransfer() {
        // The transfer screen opens with the coin of the active side: the quote coin when buying,
        // the base coin when selling; with no symbol no coin is passed.
        val bundle = Bundle()
        if (symbolsDetailBean != null) {
            bundle.putString("coin", if (binding.mTabOne.isSelected) symbolsDetailBean!!.quote_coin else symbolsDetailBean!!.base_coin)
        }
        requireContext().jumpToActivity(TransferActivity::class.java, bundle)
    }

    /**
     * 根据币种获取币种的价值的方式
     * 合约价值
     */
    fun getSwapValue(symbol: String): Double {
        // Contract value of a SWAP symbol as reported by CoinData.
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    /**
     * 根据币种获取币种的价值的方式
     * BaseContract 价值
     */
    fun getBaseSwapValue(symbol: String): Double {
        // 0.0 when the coin-margined contract or its value is unknown.
        return CoinData.findBaseBySymbol(symbol)?.swap_value?.toDouble() ?: 0.0
    }


    /**
     * 计算保证金数量
     */
    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        // Returns only the unrealized loss (0 or less) of cross-margin positions: for SWAP every
        // SWAP position, otherwise the BASE position named coin + "USD". A zero mark price on any
        // position returns 0.0. Example: a SWAP long losing 20 returns −20; a net gain of 20
        // returns 0.
        var unrealizedProfitLoss = 0.0

        // 1. 累加所有现货仓位的未实现损益 (浮动盈亏)
        var findCoinWallet = uContractViewModel.currentPositionsListBean.value?.filter {
            if (insType == "SWAP") it.ins_type == insType  // 只取 usdt-swap 结尾的
            else it.ins_type == insType && it.product_name == "${coin}USD"
        }
        findCoinWallet?.forEach {
            val parseDouble = getTagPrice(it.product_name).toDouble() // 这个就是实时更新，最新的计算哦啊
            if (parseDouble == 0.0) {
                return 0.0
            }
            if (insType == "SWAP") {// 合约数量
                var contractNum = getSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    // 开多  全仓
                    if (it.side == "LG") {
                        unrealizedProfitLoss += (parseDouble - it.open_avg_price.toDouble()) * contractNum * it.hold_position_amount
                    } else {  // 做空  全仓
                        unrealizedProfitLoss += (it.open_avg_price.toDouble() - parseDouble ) * contractNum * it.hold_position_amount
                    }
                }
            } else {  // BaseContract
                if (it.mgn_mode == 2) {
                    var baseContractNum = getBaseSwapValue(it.product_name)
                    // A coin-margined short gains as the price falls, (1/mark − 1/open); a long
                    // uses (1/open − 1/mark).
                    if (it.side == "ST") { //  全仓  做空
                        unrealizedProfitLoss += ((1.0 / parseDouble) - (1.0 / it.open_avg_price.toDouble())) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    } else { // 全仓  做多
                        unrealizedProfitLoss += ((1.0 / it.open_avg_price.toDouble()) - (1.0 / parseDouble)) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    }

                    SentryLogcatAdapter.e("profit","unrealizedProfitLoss:$unrealizedProfitLoss")
                }
            }

        }

        return 0.0 + unrealizedProfitLoss.coerceAtMost(0.0) // 避免出现盈利
    }

    /**
    可用保证金：当前币种的总余额 + 未实现盈亏
    这里的未实现是只有处于亏损状态的时候才加上，盈利的时候不加上
     */
    private fun calculateAvailableMargin(coin: String, symbol: String, insType: String): Double {
        // 1、计算当前币种的总余额
        var assetsBalance = 0.0
        // assets_balance of the coin; 0.0 when the coin has no row.
        val firstOrNull = uContractViewModel.balanceResponse.value?.firstOrNull { it.coin == coin }
        if (firstOrNull != null) {
            assetsBalance = firstOrNull.assets_balance!!.toDouble()
        }
        // 2、计算当前币种的未实现盈亏

        var unrealizedProfitLoss = 0.0

        // SWAP counts every SWAP position, other types only the tapped symbol.
        var findCoinWallet = uContractViewModel.currentPositionsListBean.value?.filter {
            if (insType == "SWAP") it.ins_type == insType  // 只取 usdt-swap 结尾的
            else it.ins_type == insType && it.product_name == symbol
        }
        findCoinWallet?.forEach {
            val parseDouble = getTagPrice(it.product_name).toDouble() // 这个就是实时更新，最新的计算哦啊
            // A zero mark price returns 0.0 for the whole result, balance included.
            if (parseDouble == 0.0) {
                return 0.0
            }
            if (insType == "SWAP") {// 合约
                var contractNum = getSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    // 开多  全仓
                    if (it.side == "LG") {
                        unrealizedProfitLoss += (parseDouble - it.open_avg_price.toDouble()) * contractNum * it.hold_position_amount
                    } else {  // 做空  全仓
                        unrealizedProfitLoss += (it.open_avg_price.toDouble() - parseDouble ) * contractNum * it.hold_position_amount
                    }
                }
            } else {  // BaseContract
                var baseContractNum = getBaseSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    if (it.side == "ST") { //  全仓  做空
                        unrealizedProfitLoss += ((1.0 / parseDouble) - (1.0 / it.open_avg_price.toDouble())) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    } else { // 全仓  做多
                        unrealizedProfitLoss += ((1.0 / it.open_avg_price.toDouble()) - (1.0 / parseDouble)) * baseContractNum * it.hold_position_amount  // 标记价-开仓价，现在最新的币数
                    }
                }
            }
        }

        // Losses reduce the balance and gains are ignored, e.g. balance 500 with −30 gives 470 and
        // with +30 gives 500.
        return assetsBalance + unrealizedProfitLoss.coerceAtMost(0.0)
    }
}
