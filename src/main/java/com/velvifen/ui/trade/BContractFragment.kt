/*
 * Runs a coin-margined contract trading screen: an order form whose inputs become JSON order
 * requests posted through UContractViewModel, an order book and K-line chart fed by websocket
 * flows, and tabs of open orders, positions and assets. initViews wires the listeners and calls
 * initViewModel, whose LiveData observers, like the EventBus handlers, rerun refreshPrice and
 * refreshBond to recompute maximum quantities and margins. Almost every calculation reads shared
 * fields such as entrustIndex, leverage1, leverage2, selectProgress and the latest
 * OverviewResponse, so those must be current first. Public subscriptions are tied to
 * symbolsDetailBean and are dropped before it changes in resetSymbol and in onPause.
 */
package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.AllOrderListBean
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.ui.kline.KlineViewModel
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.UContractViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.app.INTENSITY_ONE
import com.velvifen.app.INTENSITY_TWO
import com.velvifen.app.MyApplication
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.CoinData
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
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal
import android.text.InputFilter
import android.widget.EditText
import com.velvifen.ui.dialog.BottomBContractUnitChoiceDialog
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import kotlin.math.max
import kotlin.math.min
import com.velvifen.common.EntrustSuccessListener
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.WonderfulToastUtils
import java.math.RoundingMode
import com.alibaba.fastjson.JSONArray
import com.velvifen.utils.setConfig
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.ext.strToBigDecimal
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velvifen.utils.SvgThemeUtils
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.ext.visibility
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.getBaseSymbolsList
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.kline.obverseWsFillsDataNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.utils.expend.bindRoundTextViewStrokeColor
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.sample
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.dialog.MarginAdjustmentDialog
import com.velvifen.utils.ContractUtil
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.flowWithLifecycle
import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.ext.onClick
import com.velvifen.manager.EntrustDataManager
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.utils.GsonUtils
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.widget.seekbar.EqualSplitLayout
import androidx.fragment.app.activityViewModels
import com.velvifen.entity.uc.UserResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.velvifen.entity.NormalEvent
import com.velvifen.ui.asset.TransferActivity

/**
 * Holds one order form whose layout follows entrustIndex and whose side follows the two tabs,
 * mTabOne for opening and mTabTwo for closing. Going by the labels and branches below,
 * entrustIndex means 0 limit, 1 market, 2 a limit form with an extra type list, 3 a tracking order
 * with activation price and callback, 4 a plan order, and 5 take-profit/stop-loss. buyAndSale
 * reads both the form and the tab to choose the input fields, the leverage and the request
 * builder.
 */
class BContractFragment : BaseFragment() {



    companion object {

        /**
         * Calls the member getInstance on a throwaway instance, which creates and returns a
         * separate fragment with contractType and an empty walletID in its arguments.
         */
        fun getInstance(contractType: Int): BContractFragment {

            return BContractFragment().getInstance(contractType, "")
        }

        /**
         * Same as above but with a caller-supplied walletID; both values go into the arguments
         * bundle under the keys contractType and walletID.
         */
        fun getInstance(contractType: Int, walletId: String): BContractFragment {

            return BContractFragment().getInstance(contractType, walletId)
        }
    
    }

    /**
     * Refilled from CoinData.getOptionalList(2) each time the more-settings dialog opens.
     */
    private var listFav = mutableListOf<OptionalListBean>()  //收藏的币
    internal val TAG = "UContractFragment"

    /**
     * Number of order-book levels copied per side by setSellBuyAdapter. refreshPanRecyclerview
     * lowers it to 6 on every call, and the adapter lists always hold 31 rows, so the remaining
     * rows show "--".
     */
    internal var maxCount = 8 //盘口深度档位

    /**
     * Wallet balance plus experience funds as a string, set in the balance observer. The positions
     * observer treats a value of zero or less as having no assets and shows the deposit prompt.
     */
    private var balance = "0"//当前可用
    /**
     * Last price of the selected symbol, seeded from CoinData in resetSymbol. It is the price used
     * for market orders and the fallback in getInputPrice when a form field is blank.
     */
    var currentPrice = "0"//当前价格
    /**
     * Values last passed to resetUnit for the buy and sell approximate-value tips. On the open tab
     * in CostValue, buyAndSale shows them as the order quantity, because a contract count alone
     * does not express cost.
     */
    private var alreadySetContBuyValue = "0"
    private var alreadySetContSellValue = "0"
    /**
     * Decimal places for quantities in the current unit, from
     * getNumberPrecisionForCurrentUnit(coin_precision).
     */
    internal var scale = 0
    /**
     * Decimal places of the selected order-book precision step, for example 2 when the step is
     * 0.01. The last-price label and both book adapters use it.
     */
    internal var intervalScale = 0
    /**
     * Price decimals, replaced by price_precision in refreshUnit; used to format the prices shown
     * in the confirm dialog.
     */
    private var scaleU = 2
    /**
     * These are copied from the form by buyAndSale just before the confirm dialog is built.
     * addPlanOrderPost, addStopMoveOrderPost and addStopOrderPost then read the values the user
     * confirmed, not the live fields.
     */
    private var planTriggerPrice = "0.0"
    private var planLimitPrice = "0.0"
    private var trialPrice = "0.0"
    private var oneWayPrice = "0.0"
    private var oneWayEntrustPrice = "0.0"
    private var twoWayPrice = "0.0"
    private var twoWayEntrustPrice = "0.0"
    private var trialAmount = "0.0"
    /**
     * Leverage for the long side; leverage2 below is the short side. Both come from the
     * leverageConfigSetBean observer, and when posMode is not 1 both hold oneWayLeverage.
     */
    var leverage1 = 5.0F //杠杆倍数
    var leverage2 = 5.0F//杠杆倍数
    private var unit = ""
    private var takerFee = "0.0"
    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"
    /**
     * Position mode copied from LocalData when the fragment is created and updated by
     * changePosMode. Every order body sends it as pos_mode.
     */
    var posMode = LocalData.posMode
    /**
     * Last leverages picked in LeverageSelectionDialog, stored when its callback runs.
     */
    private var lsLeverage1 = 1
    private var lsLeverage2 = 1
    private var lsLeverage3 = 1
    /**
     * Margin mode picked in the mode dialog: 2 for list index 0, 1 otherwise. resultSuccess code
     * 13 maps it back onto modelIndex and the mode label.
     */
    private var lsMgnMode = 1
    /**
     * Unit suffix for margin and balance figures; refreshUnit replaces it with the contract's
     * quote coin name.
     */
    private var quoteName = "BTC"
    /**
     * Unit suffix for prices, written into the price labels and hints by initDefaultData.
     */
    var bUint = "USD"

    /**
     * Decimals for margin and balance amounts, taken from coin_precision in refreshUnit.
     */
    private var scaleMargin = 0

    /**
     * Built with a constructor call rather than through a ViewModelProvider, so it belongs to this
     * fragment object instead of a ViewModelStore.
     */
    internal val klineViewModel by lazy { KlineViewModel() }

    /**
     * Also built with a constructor call. Its viewModelScope hosts the order-book jobs and the
     * unsubscribe coroutines.
     */
    val viewModel by lazy { UContractViewModel() }

    private val ucViewModel by lazy { UCViewModel() }

    /**
     * 合约类型
     */
    var panType = 0

    /**
     * 默认高度
     */
    private var defHeight = 0

    /**
     * True once mOnePrice holds a price for the current symbol. The overview handler fills
     * mOnePrice from the market close only while this is false, and resetAccountEdit clears it so
     * the next update refills the field.
     */
    private var setCurrentPrice = false

    /**
     * 交易设置
     */
    private var tradeSettingBean: UserTradeGetBean? = null

    /**
     * 当前持仓
     */
    private var positionAdapter = CurrentPositionAdapter()

    /**
     * 当前委托
     */
    internal var entrustAdapter = CurrentEntrustDiffAdapter()

    /**
     * 资产列表
     */
    private var assetListAdapter = AssetListAdapter()

    /**
     * 选中的持仓列表
     */
    private var positionCheckedList = mutableListOf<PositionItem>()

    /**
     * Cleared when a cancel or margin change succeeds, just before the order list is requested
     * again.
     */
    private var entrustList = mutableListOf<AllOrderListBean>()

    private val cancelList = mutableListOf<AllOrderListBean>()

    private val entrustCheckedList = mutableListOf<AllOrderListBean>()

    /**
     * Selected contract. Many paths dereference it with !!, so they assume getSymbolData found a
     * symbol.
     */
    var symbolsDetailBean: BaseContractListResponse? = null

    /**
     * Cached result of CoinData.findBaseBySymbol for the selected product, refreshed once the
     * product name no longer matches.
     */
    private var baseCoinBean: BaseContractListResponse? = null

    /**
     * Option lists for the selector dialogs, filled from string arrays in initDefaultData. The
     * selectIndex fields index into them, so those indexes must stay within each array's size.
     */
    var selectOnelist: ArrayList<String> = ArrayList()

    var selectTwolist: ArrayList<String> = ArrayList()

    var selectFourList: ArrayList<String> = ArrayList()

    var selectFiveList: ArrayList<String> = ArrayList()

    var selectSixList: ArrayList<String> = ArrayList()

    /**
     * Order-book precision steps built in getSymbolData: 10^-p, then ×10, ×100 and ×1000. With a
     * price_precision of 2 the steps are 0.01, 0.1, 1 and 10.
     */
    var precisionList: ArrayList<String> = ArrayList()

    /**
     * Margin-mode labels, in the order initDefaultData adds them, so that positions 0 and 1 line
     * up with modelIndex.
     */
    var warehouseList: ArrayList<String> = ArrayList()

    /**
     * 周期
     */
    var interval = "0"

    /**
     * Avatar loaded by Glide in initViews and passed to the share card; it stays null until the
     * load finishes.
     */
    private var avatarBitmap: Bitmap? = null

    /**
     * 总资产
     */
    private var assetTotal = 0.0

    /**
     * 可用余额
     */
    private var availableBalance = 0.0

    /**
     * WS数据
     */
    private var overviewResponse: OverviewResponse? = null

    /**
     * 所有监听的Job
     */
    private val publicWsJobList = mutableListOf<Job>()
    /**
     * Fill-stream job. getFillsData cancels the previous one before starting the next, so only one
     * collector runs per symbol.
     */
    private var fillJobs: Job? = null

    /**
     * Selected entry of precisionList; getSymbolData resets it to 0 for each symbol.
     */
    var precisionIndex = 0

    /**
     * Cancelled in resetSymbol before the new symbol's subscriptions are made.
     */
    internal var orderBookSelectIntervalJob: Job? = null

    /**
     * Order-price type for the second trigger of the TP/SL form: 0 makes addStopOrderPost send
     * "-1", any other value sends the typed price. oneWayIndex below does the same for the first
     * trigger.
     */
    var twoWayIndex = 0

    var oneWayIndex = 0

    /**
     * Adapter for the ask side over mOne; mTwoAdapter drives the bid side over mTow. getSymbolData
     * and setSellBuyAdapter dereference both with !!, so initPan must have run first.
     */
    var mOneAdapter: SellAdapter? = null

    var mTwoAdapter: SellAdapter? = null

    /**
     * Live candle collection started by reqCandleWsPrice; it is cancelled when the chart closes or
     * the subscriptions are dropped.
     */
    private var candleJob: Job? = null
    /**
     * Historical K-line load started by reqKlineData; each call cancels the one before.
     */
    private var klineDataJob: Job? = null
    /**
     * Records the EditScaleWatcher attached to each field, so setEditScale can remove it before
     * adding a new one.
     */
    private val editScaleWatchers = HashMap<EditText, TextWatcher>()

    /**
     * 保护触发状态
     */
    var planIndex = 0

    /**
     * Backing row lists for the ask and bid adapters. initOneTwoList fills them with 31 "--" rows,
     * which are then overwritten in place.
     */
    private var mOne = mutableListOf<Exchange>()

    private var mTow = mutableListOf<Exchange>()

    /**
     * Selected bottom tab: 0 open orders, 1 positions, 2 assets. The list observers always update
     * the counts but replace list contents only when this matches their tab.
     */
    private var now = 1

    /**
     * Form index used by changeView, getInputPrice and buyAndSale. selectEntrustIndex below is the
     * menu position, mapped onto this in switchOrderTypeWithChoiceIndex.
     */
    var entrustIndex = 1

    /**
     * Selected entries in selectOnelist, selectTwolist and selectFourList. selectIndexOne picks
     * the order_type for form 2 in getOrderType, selectIndexTwo chooses an absolute or percent
     * callback for form 3, and selectIndexFour sets plan_compare.
     */
    var selectIndexOne = 0

    var selectIndexTwo = 0

    var selectIndexFour = 0

    /**
     * Menu position of the order type. Its label is read from entrust_type_select_u, and the value
     * plus one is sent when the confirm dialog's do-not-remind option is chosen.
     */
    var selectEntrustIndex = 1

    /**
     * 0 sends mgn_mode 2 and 1 sends mgn_mode 1 in every order body; it also indexes warehouseList
     * for the mode label.
     */
    private var modelIndex = 0

    /**
     * 交易方向
     */
    var directionIndex = 0

    /**
     * Trigger price type for plan and TP/SL orders. The compare fields map it as 0→3, 1→2 and
     * anything else→1.
     */
    var directionSelectIndexFour = 0

    /**
     * Index of the current quantity unit from UnitContractBManager. setNotLoginState formats zero
     * as an integer when it is 2, and the TP/SL +/- buttons step with price_precision decimals
     * when it is 0.
     */
    private var typeIndex = 2

    /**
     * Funding time last passed to fillCodeView; an equal value skips restarting the countdown.
     */
    var lastTime: Long? = null

    /**
     * Confirm dialog built for the latest order. addOrder either shows it or bypasses it, and
     * overview updates push the mark price into it while it is visible.
     */
    private var fragment: EntrustUConfirmDialogFragment ?= null

    /**
     * Funding countdown; cancelled in onDestroyView and replaced on each new funding time.
     */
    var timer: CountDownTimer? =  null

    /**
     * Bounds of the K-line history request in seconds, set by reqKlineData.
     */
    internal var from: Long = 0

    internal var to: Long = 0

    /**
     * Kept so that overview updates can push new prices into this dialog, and into
     * closePositionDialog below, while they are open.
     */
    private var leverageSelectDialog: LeverageSelectDialog? =  null

    private var iconMoreDialog: TradeMoreSettingDialog? =  null

    private var closePositionDialog: ClosePositionDialog? =  null

    /**
     * Reused buffers for parsed order-book levels, cleared at the start of each setPanKouData
     * call.
     */
    private val askList = mutableListOf<Exchange>()

    private val bidList = mutableListOf<Exchange>()

    /**
     * Monitor held by onMainEvent while it dispatches an event.
     */
    private val lock = Any()

    /**
     * Set by refreshBond only on the close tab. buyAndSale reads it on that tab, so refreshBond
     * must have run there first, or the lateinit read throws.
     */
    private lateinit var availablePosition: String

    private lateinit var availablePositionSale: String

    /**
     * Cached result of the last calculateAvailableMargin() call. The seek bar multiplies it by the
     * chosen percentage without recalculating.
     */
    private var currentAvailableBalance: Double = 0.0

    /**
     * Maximum open quantity for the buy side, set by refreshPrice; buyAndSale rejects typed open
     * amounts above it, and above maxSaleNum for sells.
     */
    private var maxNum: Double = 0.0

    /**
     * Sum of order, position and spot-order margins from the balance entry. It is added to the
     * equity figure for the total-assets label.
     */
    private var fundOccupation: Double = 0.0

    private var holdNum: Double = 0.0

    /**
     * Cross plus isolated position margin, shown as the total margin.
     */
    private var totalBond: Double = 0.0

    private var maxSaleNum: Double = 0.0

    private var holdSaleNum: Double = 0.0

    /**
     * Estimated margin to open long, from refreshBond. stMargin below is the short estimate, and
     * buyAndSale shows the one matching the order's pos side.
     */
    var lgMargin: Double = 0.0

    var stMargin: Double = 0.0

    /**
     * 滑动选择进度
     */
    private var selectProgress = 0

    /**
     * 标记价格
     */
    private var cachedTagPrice = 0.0

    /**
     * 指数价格
     */
    private var cachedIndexPrice = 0.0

    /**
     * Advanced TP/SL chosen in EntrustMoveProfitOrderDialog. The post builders merge it into
     * attach_algo, and it is cleared after an order succeeds or when the simple TP/SL box is
     * toggled.
     */
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    lateinit var binding: FragmentBBinding

    /**
     * Builds a new fragment and stores contractType and walletID in its arguments; the receiver's
     * own state is not used.
     */
    fun getInstance(contractType: Int, walletId: String): BContractFragment {
        val fragment = BContractFragment()
        val bundle = Bundle()
        bundle.putInt("contractType", contractType)
        bundle.putString("walletID", walletId)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the passed inflater, and keeps
     * the binding in the lateinit field that the rest of the class reads.
     */
    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentBBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Switches the form to the open tab. Without a selected symbol, only the advanced-settings row
     * changes. The tvMargin and tvMarginSale listeners are reassigned here, replacing those set in
     * initViews and by the close tab, so each tab shows its own help text.
     */
    private fun changeTableOne() {

        symbolsDetailBean?.let {
            binding.mTabOne.isSelected = true
            binding.mTabTwo.isSelected = false

            // Re-applies the stored tip values, so resetUnit can show or hide the
            // approximate-value tips for the newly selected tab.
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


            // Except in form 3, every tab switch hides the hide box and the TP/SL inputs and
            // unchecks the TP/SL box.
            if (entrustIndex != 3) {
                binding.openLayout.cbHide.visibility = View.GONE
            }
            if (entrustIndex != 3) {
                binding.openLayout.cbTpSl.isChecked = false
            }
            if (entrustIndex != 3) {
                binding.openLayout.llTpSl.visibility = View.GONE
            }

            // Open-tab figures differ from close-tab ones (maximum open size and margin instead of
            // holdings), so both refreshes rerun after the tab flags change.
            refreshPrice()
            refreshBond()

        }

        binding.openLayout.llSetHighLevel.gone()
    }

    fun getLayoutResId(): Int {
        return R.layout.fragment_b
    }

    /**
     * The order of calls matters. initDefaultData fills the option lists that changeView indexes.
     * initPan creates mOneAdapter and mTwoAdapter before getSymbolData dereferences them.
     * initViewModel registers the observers before getSymbolData and the tab setup start their
     * network requests.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Unregistered in onDestroyView, so the @Subscribe handlers run only while the view
        // exists.
        EventBus.getDefault().register(this)
        initDefaultData()
        initPan()
        editChange()
        initViewModel()
        resetUnit(alreadySetContBuyValue, alreadySetContSellValue)
        getSymbolData()
        setPositionData()
        setWeiTuoData()
        setAssetListData()
        setTabSelected(1)
        initSeekbar()
        initKline()

        refreshPanRecyclerview()

        // Loads the user's avatar, center-cropped and then circle-cropped, into avatarBitmap for
        // the share card.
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
            // Clicks the close button first, so the inline chart's candle stream is unsubscribed
            // before the full K-line screen opens.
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

            // Copies the displayed price into a price field: the limit price for forms 0 and 2,
            // the plan trigger price for form 4. The amount is cleared. If a seek-bar percentage
            // was active, MoneyValueFilter is restored and the bar reset, because
            // setProgressBarValue had cleared the filters to write the "%" text.
            binding.mTvPanJia.setOnClickListener {
                if (TextUtils.equals("--", mTvPanJia.text.toString())) return@setOnClickListener
                when (entrustIndex) {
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

            // Default help dialogs for the margin labels; changeTableOne and the close tab replace
            // these listeners with their own.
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

            // Switches the form to the close tab. The buttons change to the close actions and the
            // quantity labels show closeable amounts. refreshPrice and refreshBond switch to
            // holdings, which also sets availablePosition and availablePositionSale for
            // buyAndSale.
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


            // The box is toggled by hand on click. When checked, positions are filtered into
            // positionCheckedList by the selected product; otherwise the full list is shown. The
            // empty view follows whichever list was applied.
            binding.onlyCurrentCheck.setOnClickListener {
                /*    仅看当前合约    */
                binding.onlyCurrentCheck.setChecked(!binding.onlyCurrentCheck.isChecked())
                val isC = binding.onlyCurrentCheck.isChecked()
                val list = viewModel.currentPositionsListBean.value
                if (isC && !BaseUtils.isEmptyList(list)) {
                    positionCheckedList.clear()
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
                // Each open order is a JSON string, so product_name is read by parsing it. The
                // count in the tab title follows the filtered or full list.
                binding.onlyEntrustCurrentCheck.setChecked(!binding.onlyEntrustCurrentCheck.isChecked())
                val isC = binding.onlyEntrustCurrentCheck.isChecked()
                val dataList = ArrayList<String>()
                if (isC) {
                    val entrusts = viewModel.currentEntrustResponse.value
                    entrusts?.forEach {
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
                    val entrusts = viewModel.currentEntrustResponse.value
                    entrusts?.forEach {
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

            // Opens the more-settings dialog with the current favourite flag; a selected symbol is
            // required because of the !! on product_name.
            binding.iconMore.setOnClickListener {
                //跟多
                listFav = CoinData.getOptionalList(2)
                val collect = CoinData.isCollect(2, symbolsDetailBean!!.product_name)
                val currencyName = symbolsDetailBean?.product_name
                iconMoreDialog = TradeMoreSettingDialog(
                    getmActivity()!!, getString(R.string.text_contract),
                    currencyName, symbolsDetailBean?.quote_coin_name,
                    symbolsDetailBean?.swap_value ?: "0", collect,
                    2, childFragmentManager, false, 2
                ).also {
                    it.setClickListener(TradeSettingListener(this@BContractFragment, 2, currencyName, collect))
                    it.showDialog()
                }
            }

            binding.llChange.setOnClickListener {
                // Cycles panType 0, 1, 2 and back to 0: both sides, then asks only (recyclerOne),
                // then bids only (recyclerTwo).
                panType++
                if (panType >= 3) panType = 0
                setRecyclerviewNum(panType)
            }

            // The full order center requires login; logged-out users are sent to the login screen
            // instead.
            binding.iconToAll.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                OrderCenterActivity.start(getmActivity()!!, 2)
            }
            // Tab switches are ignored while logged out, since setNotLoginState keeps the lists
            // hidden.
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
                // Skips opening a second selector when one with the same tag is visible. Result
                // types 1 and 2 ask MainActivity to change the trade coin with index 0 or 1, while
                // type 3 stays on this screen through resetSymbol.
                val selectCoinSDialogFragment =
                    childFragmentManager.findFragmentByTag("SelectCoinUDialogFragment")
                if (selectCoinSDialogFragment != null && selectCoinSDialogFragment.isVisible) {
                    return@setOnClickListener
                }
                val dialogFragment =
                    MarketSelectListDialog.getInstance(MarketSelectTabType.ContractB)
                dialogFragment.setListener { data, type ->
                    when (type) {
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


            // Builds the inputs for the advanced TP/SL dialog. The amount comes from the active
            // form's field and is converted to whole contracts twice: with leverage2 into
            // catchInvestxx and with leverage1 into catchInvest2. A percentage is taken as
            // selectProgress percent of available margin and converted as CostValue.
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

                // Example: with 0.2 available margin and selectProgress 50, a cost value of 0.1
                // goes to the converter together with the price, swap_value and leverage.
                var catchInvestxx = if (catchInvest.isNullOrBlank()) catchInvest else
                    if (catchInvest.contains("%")) {
                        ContractBCalculator.convertAmountToZhangWithUnit(
                            BContractUnit.CostValue,
                            (calculateAvailableMargin() * AmountCalculationUtils.divide(
                                selectProgress.toDouble(),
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
                                    selectProgress.toDouble(),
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

                // A market plan (planIndex 0) uses currentPrice as its entry price; a limit plan
                // uses the typed order price.
                if (entrustIndex == 4) {
                    entruPrice =
                        if (planIndex == 0) currentPrice else binding.openLayout.mEntrustPrice.text.toString()
                }

                // Blank input, and input that converts to zero contracts, are rejected before any
                // dialog opens.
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
                // No dialog while the last price is still the "--" placeholder.
                if (TextUtils.equals("--", binding.mTvPanJia.text.toString())) {
                    return@setOnClickListener
                }
                symbolsDetailBean?.let {

                    // The dialog starts in setting modes 1 and 3. The account side is LG on the
                    // open tab and ST on the close tab. Its result comes back through the
                    // moveProfitConfirmEvent observer.
                    viewModel.moveProfileSettingMode.value = 1
                    viewModel.priceSettingMode.value = 3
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
                    dialog.handleEvent(ContractEventHandler(viewModel))
                    dialog.show(childFragmentManager, "EntrustMoveProfitOrderDialog")
                }
            }

            // Margin-mode dialog, told whether positions exist in the selected product. The choice
            // updates the mode label and the leverage labels at once from the cached config, then
            // mgnModeConfigPut sends it. resultSuccess code 13 later sets modelIndex from
            // lsMgnMode.
            tvModel.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }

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
                    // List index 0 maps to mgn_mode 2 and any other index to 1, the same mapping
                    // that modelIndex uses in the order bodies.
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

            // Leverage dialog. A label value is used instead of the field when they differ, since
            // the labels can show a value the server has not yet confirmed. The callback updates
            // the labels at once and sends long, short and one-way leverage; with applyAll the
            // short leverage equals the long one.
            llLeverage.setOnClickListener {
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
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
                            val shortLeverage = if (applyAll) newLeverage1 else newLeverage2
                            java.put("short_leverage", shortLeverage)  //  空头杠杆倍数
                            java.put("one_way_leverage", newLeverage1)  //  单向杠杆倍数
                            java.put("pos_mode", posMode)  // 持仓模式
                            java.put("apply_all", LocalData.isLeverageApplyAll()) // 是否全部生效
                            val params = Gson().toJson(java)
                            viewModel.LeverageUpDataPut(params)
                        }
                    }
                }?.show(childFragmentManager, "LeverageSelectionDialog")
            }


            // Picks the order-book price step; PrecisionCallBack applies the choice.
            tvPrecision.setOnClickListener {
                SelectListBottomDialog.getInstance(
                    precisionList, precisionIndex, PrecisionCallBack(this@BContractFragment, binding)
                ).show(childFragmentManager, "SelectListBottomDialog")
            }

            /*一键平仓*/
            oneKeyFlat.setOnClickListener {
                // Does nothing while the positions list is empty; otherwise
                // CloseAllPositionsAction runs after confirmation.
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                if (positionAdapter.data.size == 0) return@setOnClickListener
                ConfirmInfoDialog(
                    requireContext().getString(R.string.common_entrust_notice),
                    requireContext().getString(R.string.dialog_entrust_move_profit_batch_cancel_orders),
                    null,
                    CloseAllPositionsAction(this@BContractFragment)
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
                // Same pattern for open orders: nothing while the list is empty,
                // CancelAllOrdersAction after confirmation.
                if (!MyApplication.app.isLogin) {
                    OpenActUtils.openLoginAct()
                    return@setOnClickListener
                }
                if (entrustAdapter.data.size == 0) return@setOnClickListener
                ConfirmInfoDialog(
                    requireContext().getString(R.string.common_entrust_notice),
                    requireContext().getString(R.string.dialog_entrust_move_profit_setting_cancel_order_dialog_content),
                    null,
                    CancelAllOrdersAction(this@BContractFragment)
                ).show(childFragmentManager, "Confirm Info")
            }

            /*委托类型描述*/
            openLayout.iconEntrust.setOnClickListener {
                EntrustTypeIntroductionFragment.getInstance(selectEntrustIndex)
                    .show(childFragmentManager, "EntrustTypeIntroductionFragment")
            }

            /*展开/收起触发价格*/
            openLayout.btnHidePrice.setOnClickListener {
                // Toggles the activation-price row and its arrow, then re-measures the order book,
                // whose height follows the left form column.
                val dropDown = resources.getDrawable(R.drawable.svg_icon_drop_down)
                val dropUp = resources.getDrawable(R.drawable.svg_icon_drop_up)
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
                // SwitchOrderTypeCallBack receives the menu index chosen from
                // entrust_type_select_u.
                val strings = resources.getStringArray(R.array.entrust_type_select_u)
                val array = ArrayList(strings.toList())
                SelectListBottomDialog.getInstance(
                    array, selectEntrustIndex, SwitchOrderTypeCallBack(this@BContractFragment)
                )
                    .show(childFragmentManager, "SelectListBottomDialog")
            }

            /*点击切换订单类型 按钮*/
            openLayout.quickSwitchOrderType.setOnClickListener {
                // Toggles between menu entries 0 and 1; from any form other than 1 it goes to
                // entry 1.
                switchOrderTypeWithChoiceIndex(if (entrustIndex == 1) 0 else 1)
            }

            /*点击设置止盈止损 勾选框*/
            openLayout.cbTpSl.setOnClickListener {
                // Toggled by hand. The TP/SL inputs and the advanced-setting card appear and
                // disappear together. Earlier prices and any saved advanced TP/SL are cleared, so
                // an order carries only one set of TP/SL values.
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

                openLayout.llSetHighLevel.visibility = View.GONE
                openLayout.mUpPrice.setText("")
                openLayout.mDownPrice.setText("")
                savedEntrustMoveProfitConfirmEvent = null
                refreshPanRecyclerview()
            }

            /*点击成交额 切换成合约张数*/
            openLayout.buyAmountType.setOnClickListener {
                // All unit labels open the same unit dialog. The unit only changes after the
                // server confirms, in the setUintSuccess observer.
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
            // The list and its selected index depend on the form: 2 uses selectOnelist, 3
            // selectTwolist, 4 selectFourList, and any other form opens an empty list. selectIndex
            // is captured by this closure and kept between clicks.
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
                SelectListBottomDialog.getInstance(data, selectIndex, BuySelectCallBack(this@BContractFragment,openLayout,data))
                    .show(childFragmentManager, "SelectDialog")
            }

            /*止盈止损选择价格类型*/
            val _index = kotlin.jvm.internal.Ref.IntRef()
            // _index is a shared IntRef, so the price-type choice survives across clicks and
            // TpslIndexCallBack can write the new choice back into it.
            openLayout.tvSelectPrice.setOnClickListener {
                val byPriceLabel = getString(R.string.common_entrust_profit_price)
                val byProfitLabel = getString(R.string.common_entrust_trigger_profit)
                val data = ArrayList<String>()
                data.add(byPriceLabel)
                data.add(byProfitLabel)
                SelectListBottomDialog.getInstance(data, _index.element, TpslIndexCallBack(_index, openLayout, data))
                    .show(childFragmentManager, "SelectListBottomDialog")
            }

            /*点击大按鈕买入*/
            openLayout.btnOneBuyLay.setOnClickListener {
                // Type 1 is the buy button and 2 the sell button; the apply block only guards
                // against a missing symbol.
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
                    // Steps the price by one unit at price_precision decimals, up here and down in
                    // mOneSum.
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
                SelectListBottomDialog.getInstance(data, index, PlanCallBack(this@BContractFragment,openLayout, data))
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
                    DirectionCallBack(this@BContractFragment, llTpslLayout)
                )
                    .apply {
                        showButton(false, "")
                    }
                    .show(childFragmentManager, "directionDialog")
            }

            /*止盈止损 选择委托类型*/
            llTpslLayout.tvEntrustType.setOnClickListener {
                SelectListBottomDialog.getInstance(selectFourList, directionSelectIndexFour, EntrustTypeCallBack(this@BContractFragment, llTpslLayout))
                    ?.apply {
                        showButton(false, "")
                    }
                    ?.show(childFragmentManager, "entrustTypeDialog")
            }

            /*止盈止损 单向委托类型选择*/
            llTpslLayout.tvOneWayEntrust.setOnClickListener {
                SelectListBottomDialog.getInstance(selectFiveList, oneWayIndex, OneWayEntrustCallBack(this@BContractFragment, llTpslLayout))
                    .apply {
                        showButton(false, "")
                    }
                    .show(childFragmentManager, "oneWayEntrustDialog")
            }
            /*止盈止损 双向委托类型选择*/
            llTpslLayout.tvTwoWayEntrust.setOnClickListener {
                SelectListBottomDialog.getInstance(selectFiveList, twoWayIndex, TwoWayEntrustCallBack(this@BContractFragment, llTpslLayout))
                    .apply {
                        showButton(false, "")
                    }
                    .show(childFragmentManager, "twoWayEntrustDialog")
            }
            /*止盈止损 委托数量加*/
            llTpslLayout.mTpslAccountAdd.setOnClickListener {
                var txt = llTpslLayout.etAccountTpsl.text.toString()
                // Percentage amounts come from the seek bar and are not stepped. Quantity steps
                // use price_precision decimals when typeIndex is 0, otherwise whole steps.
                if (txt.endsWith("%")) return@setOnClickListener
                symbolsDetailBean?.let {
                    val data = if (typeIndex == 0) it.price_precision else 0
                    BaseUtils.setEdittextAddOrSub(llTpslLayout.etAccountTpsl, data, true)
                }
            }
            /*止盈止损 委托数量减*/
            llTpslLayout.mTpslAccountSum.setOnClickListener {
                // The minus button also stops at an exact "0".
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
     * Every progress change recomputes the approximate-value tips from progress percent of
     * currentAvailableBalance, the value cached by the last calculateAvailableMargin call. Only
     * user drags write the "%" text, so programmatic resets such as setProgress(0f) just update
     * the tips.
     */
    private fun initSeekbar() {
        binding.openLayout.mOneSeekBar.setOnProgressChangedListener(
            object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // selectProgress, from 0 to 100, is what every "%" amount resolves against;
                    // the text itself is never parsed. Example: progress 25 with 0.4 available
                    // gives square "0.1".
                    selectProgress = progress
                    val progress1 = progress / 100.0
                    // With no available balance the amount stays empty
                    val square = if (currentAvailableBalance == 0.0) "" else
                        progress1.toBigDecimal().multiply(currentAvailableBalance.toBigDecimal()).stripTrailingZeros().toPlainString()
                    resetUnit(
                        calculateContValue(square, leverage1),
                        calculateContValue(square, leverage2),
                    )
                    if (fromUser) {
                        setProgressBarValue(progress)
                    }
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float
                ) {
                }

                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                }
            })
        binding.openLayout.mOneSeekBar.setCustomSectionTextArray(BaseUtils.getSeekArray())
        binding.openLayout.mOneSeekBarLin.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Maps a section mark to progress, for example index 3 gives 75 with a max of 100
                // over 4 sections. A point click counts as user input, so the "%" text is always
                // written.
                val progress = index.toFloat() * (binding.openLayout.mOneSeekBar.max / binding.openLayout.mOneSeekBar.sectionCount)
                binding.openLayout.mOneSeekBar.setProgress(progress)
                selectProgress = progress.toInt()

                val progress1 = progress.toDouble() / 100.0
                val square = if (currentAvailableBalance == 0.0) "" else
                    progress1.toBigDecimal().multiply(currentAvailableBalance.toBigDecimal()).stripTrailingZeros().toPlainString()
                resetUnit(
                    calculateContValue(square, leverage1),
                    calculateContValue(square, leverage2),
                )
                setProgressBarValue(selectProgress)
            }
        })
    }

    /**
     * 判断选择计划委托类型(限价)
     * @param int index 计划委托类型(限价)的下标
     */
    private fun getEntrustPlanLimit(index: Int?): Boolean {
        // True only for form 4 with plan index 1; getEntrustPlanMarket below checks index 0.
        return entrustIndex == 4 && index == 1
    }
    /**
     * 判断选择计划委托类型(市价)
     * @param int index 计划委托类型(市价)的下标
     */
    private fun getEntrustPlanMarket(index: Int?): Boolean {
        return entrustIndex == 4 && index == 0
    }

    /**
     * Validates the form and gathers everything the confirm dialog and the request builders need,
     * then hands off to addOrder. Type 1 is buy and 2 is sell. Every failed check shows a toast
     * and returns before any dialog or request.
     */
    private fun buyAndSale(type: Int) {
        VibrationUtils.vibrateOnClick(requireContext(), amplitude = INTENSITY_ONE)
        if (!MyApplication.getApp().isLogin) {
            OpenActUtils.openLoginAct()
            return
        }
        //币价
        val price = getInputPrice()
        // The price comes from getInputPrice for the active form. The amount field depends on the
        // form: 3 uses etMoveAmount, 4 etPlanMarketAmount, 5 the TP/SL amount and the rest
        // etAccount.
        var amount = binding.openLayout.etAccount.text.toString()
        if (entrustIndex == 3) {
            amount = binding.openLayout.etMoveAmount.text.toString()
        } else if (entrustIndex == 4) {
            amount = binding.openLayout.etPlanMarketAmount.text.toString()
        } else if (entrustIndex == 5) {
            amount = binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
        }
        if (TextUtils.isEmpty(amount)) {
            WonderfulToastUtils.showToast(R.string.please_enter_the_quantity)
            return
        }
        //开仓逻辑
        if (binding.mTabOne.isSelected) {
            // Opening needs a positive availableBalance. A typed amount may not exceed maxNum for
            // buys or maxSaleNum for sells, both set by refreshPrice. Percentages skip this check
            // because they are derived from available margin.
            if (availableBalance <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                return
            }
            if (!amount.contains("%")) {
                val n = if (type == 1) maxNum else maxSaleNum
                if (amount.toDouble() > n) {
                    WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                    return
                }
            }
        }
        // "-0.1" marks a contract-count order. It is replaced below only for forms 1, 4 and 5 in a
        // coin unit. The builders send amount with trade_ccy 2 when it is positive and a contract
        // number otherwise.
        var orderAmount = "-0.1"
        val currentUnit = UnitContractBManager.getCurrentUnit();
        //币本位
        val isIsCoinBase =
            currentUnit == BContractUnit.NominalValue || currentUnit == BContractUnit.CostValue
        // For market, plan and TP/SL forms in a coin unit, the amount itself is sent. NominalValue
        // sends the coin amount, while CostValue multiplies it by the side's leverage, so a cost
        // of 0.05 at 10x gives "0.5".
        if (entrustIndex == 1 && isIsCoinBase) {
            val coinAmount: String? = if (amount.contains("%")) {
                val calculateAvailableMargin = calculateAvailableMargin()
                val divide = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                NumberUtils.multiply(calculateAvailableMargin, divide.toDouble())
            } else {
                binding.openLayout.etAccount.text.toString()
            }

            orderAmount = if (currentUnit == BContractUnit.NominalValue) {
                //名义价值
                coinAmount!!
            } else {
                if (binding.mTabOne.isSelected) {
                    multiplyByLeverage(coinAmount, leverage1)
                } else {
                    multiplyByLeverage(coinAmount, leverage2)
                }
            }
        } else if (entrustIndex == 4 && isIsCoinBase) {
            val coinAmount: String? = if (amount.contains("%")) {
                val calculateAvailableMargin = calculateAvailableMargin()
                val divide = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                NumberUtils.multiply(calculateAvailableMargin, divide.toDouble())
            } else {
                binding.openLayout.etPlanMarketAmount.text.toString()
            }

            orderAmount = if (currentUnit == BContractUnit.NominalValue) {
                //名义价值
                coinAmount!!
            } else {
                if (binding.mTabOne.isSelected) {
                    multiplyByLeverage(coinAmount, leverage1)
                } else {
                    multiplyByLeverage(coinAmount, leverage2)
                }
            }
        } else if (entrustIndex == 5 && isIsCoinBase) {
            val coinAmount: String? = if (amount.contains("%")) {
                val calculateAvailableMargin = calculateAvailableMargin()
                val divide = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                NumberUtils.multiply(calculateAvailableMargin, divide.toDouble())
            } else {
                binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
            }

            orderAmount = if (currentUnit == BContractUnit.NominalValue) {
                //名义价值
                coinAmount!!
            } else {
                if (binding.mTabOne.isSelected) {
                    multiplyByLeverage(coinAmount, leverage1)
                } else {
                    multiplyByLeverage(coinAmount, leverage2)
                }
            }
        }

        if (entrustIndex == 4) {
            // Plans need a trigger price; the limit price is captured only for a limit plan
            // (planIndex 1).
            if (binding.openLayout.etPlanPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            planTriggerPrice = binding.openLayout.etPlanPrice.text.toString()
            if (planIndex == 1) {
                planLimitPrice = binding.openLayout.mEntrustPrice.text.toString()
            }
        }

        if (entrustIndex == 3) {
            // Tracking orders need a callback value. The activation price may be blank, in which
            // case addStopMoveOrderPost leaves trial_price out.
            if (binding.openLayout.etPercent.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            trialPrice = binding.openLayout.etActivatePrice.text.toString()
            trialAmount = binding.openLayout.etPercent.text.toString()
        }

        if (entrustIndex == 5) {
            // TP/SL needs the first trigger and its order price. For a market order price, the
            // localized market label is stored and shown as-is in the dialog, while
            // addStopOrderPost still sends "-1" because it checks oneWayIndex. With directionIndex
            // 1 the second trigger is required too.
            val s = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            if (s.isBlank() || binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            oneWayPrice = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            oneWayEntrustPrice = if (oneWayIndex == 0) {
                resources.getString(R.string.marketPrice)
            } else {
                binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            }

            if (directionIndex == 1) {
                val s = binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()
                if (s.isBlank() || binding.openLayout.llTpslLayout.etTwoWay.text.toString().isBlank()) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                twoWayPrice = binding.openLayout.llTpslLayout.etTwoWay.text.toString()
                twoWayEntrustPrice = if (twoWayIndex == 0) {
                    resources.getString(R.string.marketPrice)
                } else {
                    binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()
                }
            }
        }


        //回调值 0 普通单 1 止盈止损 2 移动止盈止损 3 计划委托
        val moveType: Int = when (entrustIndex) {
            // Maps the form to the request kind named in the comment above: 3→2, 4→3, 5→1, others
            // 0.
            3 -> {
                2
            }

            4 -> {
                3
            }

            5 -> {
                1
            }

            else -> {
                0
            }
        }
        val orderType = getOrderType(moveType)
        // On the open tab a buy uses leverage1 and a sell leverage2. On the close tab the pairing
        // flips, matching mode below, where a buy targets the ST side and a sell the LG side.
        val lLeverage = (if (binding.mTabOne.isSelected) {
            //多
            if (type == 1) {
                leverage1
            } else {
                leverage2
            }
        } else {
            if (type == 1) {
                leverage2
            } else {
                leverage1
            }
        }).toInt()
        //多
        val mode = if (binding.mTabOne.isSelected) {
            if (type == 1) {
                "LG"
            } else {
                "ST"
            }
        } else {
            if (type == 1) {
                "ST"
            } else {
                "LG"
            }
        }
        // Forms 0 to 2 need a price; for form 1, getInputPrice returns currentPrice.
        if (entrustIndex < 3 && TextUtils.isEmpty(price)) {
            WonderfulToastUtils.showToast(R.string.text_enter_price)
            return
        }
        //平仓逻辑
        if (binding.mTabTwo.isSelected) {
            //多
            val position: String? = if (type == 1) {
                // Closing with a buy draws on availablePosition and with a sell on
                // availablePositionSale, both set by refreshBond. A percentage takes that share of
                // the position. The result may not exceed the position, and a position of zero or
                // less is refused.
                availablePosition
            } else {
                availablePositionSale
            }
            val closeAmount: String = if (amount.contains("%")) {
                NumberUtils.multiply(
                    position!!.toDouble(),
                    AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
                )
            } else {
                amount
            }
            if (closeAmount.toDouble() > position!!.toDouble() || position.toDouble() <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip))
                return
            }
        }
        //张数
        val num = if (binding.mTabOne.isSelected) {
            //开多 开空 下单
            //“开仓”算出来的数量，单位已经转换为币，下单数量泽需要转换为张
            if (amount.isBlank()) {
                amount
            } else {
                // Converts the input to whole contracts. On the open tab, a percentage becomes
                // selectProgress percent of available margin, converted as CostValue with
                // leverage1 for either side; a typed value is converted from the current unit.
                if (amount.contains("%")) {
                    //转换下
                    val calculateAvailableMargin = calculateAvailableMargin()
                    val divide: String =
                        AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                    var zhang = ""
                    try {
                        divide.matches(Regex("-?\\d+(\\.\\d+)?"))
                        val mNumber = calculateAvailableMargin.toString()
                        zhang =
                            BigDecimal(mNumber).multiply(BigDecimal(divide)).stripTrailingZeros()
                                .toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //这边需要转换下
                    ContractBCalculator.convertAmountToZhangWithUnit(
                        BContractUnit.CostValue,
                        zhang,
                        price,
                        symbolsDetailBean!!.swap_value,
                        leverage1.toString(),
                        takerFee
                    ).toString()
                } else {
                    ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                        amount,
                        price,
                        symbolsDetailBean!!.swap_value,
                        leverage1.toString(),
                        takerFee
                    ).toString()
                }
            }
        } else if (binding.mTabTwo.isSelected) {
            // On the close tab a percentage starts from the holdings of the side being closed; a
            // buy closes ST through calculateHoldNum(2). In CostValue the holdings are converted
            // as NominalValue. In other units the converted contracts are multiplied by the ratio
            // and truncated, so 7 contracts at 50% gives 3.
            if (amount.contains("%")) {
                //转换下 这边是张
                val calculateHoldNum: Double = if (type == 1) {
                    calculateHoldNum(2)
                } else {
                    calculateHoldNum(1)
                }
                if (UnitContractBManager.getCurrentUnit() == BContractUnit.CostValue) {
                    //转换下
                    //币转换为张
                    ContractBCalculator.convertAmountToZhangWithUnit(
                        BContractUnit.NominalValue,
                        calculateHoldNum.toString(),
                        price,
                        symbolsDetailBean!!.swap_value,
                        if (type == 1) leverage1.toString() else leverage2.toString(),
                        takerFee
                    ).toLong().toString()
                } else {
                    //币转换为张
                    val convertAmountToZhangWithCurrentUnit: Long =
                        ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                            calculateHoldNum.toString(),
                            price,
                            symbolsDetailBean!!.swap_value,
                            if (type == 1) leverage1.toString() else leverage2.toString(),
                            takerFee
                        )
                    //张数乘以比例 那是张
                    var mBuyNumber = ""
                    var ratio = "0.00"
                    try {
                        ratio = BigDecimal(selectProgress.toString()).divide(
                            BigDecimal("100"),
                            10,
                            RoundingMode.DOWN
                        ).stripTrailingZeros().toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ratio.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                            mBuyNumber = BigDecimal.valueOf(convertAmountToZhangWithCurrentUnit)
                                .multiply(BigDecimal(ratio)).stripTrailingZeros()
                                .toPlainString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBuyNumber = "0.0"
                    }
                    mBuyNumber.toDouble().toLong().toString()
                }
            } else {
                //张数
                if (UnitContractBManager.getCurrentUnit() == BContractUnit.CostValue) {
                    //转换下
                    //币转换为张
                    ContractBCalculator.convertAmountToZhangWithUnit(
                        BContractUnit.NominalValue,
                        amount,
                        price,
                        symbolsDetailBean!!.swap_value,
                        if (type == 1) leverage1.toString() else leverage2.toString(),
                        takerFee
                    ).toString()
                } else {
                    //币转换为张 这个值输入的时候已经是张
                    ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                        amount,
                        price,
                        symbolsDetailBean!!.swap_value,
                        if (type == 1) leverage1.toString() else leverage2.toString(),
                        takerFee
                    ).toString()
                }
            }
        } else {
            "0"
        }
        // Fewer than one contract is refused, with a tip showing one contract's size in the
        // current unit at this price.
        if (num.toInt() < 1) {
            //显示tips
            WonderfulToastUtils.showToast(
                getString(
                    R.string.text_min_num_tip,
                    getInputNumber(
                        1,
                        price
                    ), unit
                )
            )
            return
        }
        //显示 这个值就是张 显示币要转换
        val magnification =
            if (UnitContractBManager.getCurrentUnit() == BContractUnit.CostValue && binding.mTabOne.isSelected) {
                if (type == 1) alreadySetContBuyValue else alreadySetContSellValue
            } else {
                ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                    num,
                    price,
                    symbolsDetailBean?.swap_value,
                    symbolsDetailBean?.coin_precision
                )
            }
        // Closing always sends a contract number.
        if (binding.mTabTwo.isSelected) {
            orderAmount = "0.0"
        }
        // The margin shown is lgMargin for LG and stMargin for ST, as computed by refreshBond.
        val hold: Double = if (mode == "LG") {
            lgMargin
        } else {
            stMargin
        }
        val holdNum = "$magnification "
        val currentUnitName = UnitContractBManager.getCurrentUnitName(
            symbolsDetailBean?.quote_coin_name, mContext
        )
        val name = currentUnitName
        val productName = symbolsDetailBean?.product_name
        val buyOrSell = if (type == 1) "BUY" else "SELL"
        // 委托方式
        val holdPrice =
            if (entrustIndex == 1) resources.getString(R.string.marketPrice) else NumberUtils.formatCS(
                price,
                scaleU
            ) + " " + bUint
        // Amount orders get the unit name after a space; contract orders get unit appended after
        // the trailing space of holdNum.
        val usableBalance = holdNum + if (orderAmount.toDouble() > 0) " $name" else unit
        val cost = binding.tvModel.text.toString()
        val costPrice = binding.openLayout.tvEntrust.text.toString()
        val openPrice = "$lLeverage" + "X"
        val canBeClose = NumberUtils.formatCS(hold, scaleMargin) + " " + quoteName
        val highPrice = if (trialPrice.isBlank()) "--" else trialPrice + "  " + bUint
        // The callback shows as a percentage when the tracking type (selectIndexTwo) is 1.
        val subPrice =
            if (selectIndexTwo == 1) "$trialAmount %" else "$trialAmount  " + bUint
        val lowPrice = "$planTriggerPrice  " + bUint
        val liquidationPrice =
            if (planIndex == 0) resources.getString(R.string.marketPrice) else NumberUtils.formatCS(
                planLimitPrice,
                scaleU
            ) + "  " + bUint
        val usePrice = NumberUtils.formatCS(oneWayPrice, scaleU) + "  " + bUint
        val insuranceFee = NumberUtils.formatCS(twoWayPrice, scaleU) + "  " + bUint
        val fee = if (oneWayIndex == 0) oneWayEntrustPrice else NumberUtils.formatCS(
            oneWayEntrustPrice,
            scaleU
        ) + "  " + bUint
        val advancedMode = if (twoWayIndex == 0) twoWayEntrustPrice else NumberUtils.formatCS(
            twoWayEntrustPrice,
            scaleU
        ) + "  " + bUint
        val directIndex = directionIndex

        // Margin figure for the dialog, from num, price, the hold margin and the contract's
        // swap_value, taker fee and maintenance margin rate.
        val crossMargin = CalculationUtils.getBCrossMargin(
            num,
            price,
            hold.toString(),
            symbolsDetailBean!!.swap_value,
            takerFee,
            symbolsDetailBean!!.maintenance_margin_rate,
            1,
            mode,
            0.0
        )
        // Built for every order, but shown only when addOrder finds the confirmation switch on.
        fragment = EntrustUConfirmDialogFragment.getInstance(
            entrustIndex, productName,
            buyOrSell,
            holdPrice,/* 委托价格 */
            usableBalance,
            cost,
            costPrice,
            openPrice,
            canBeClose,
            highPrice,
            subPrice,
            lowPrice,
            liquidationPrice,
            usePrice,
            insuranceFee,
            fee,
            advancedMode,
            directIndex,
            crossMargin,
            cachedTagPrice,
            orderType,
            orderAmount,
            scaleU, "BASE", false
        )
        // A saved advanced TP/SL for the other pos side needs explicit confirmation; confirming
        // drops it before the order goes through addOrder.
        if (savedEntrustMoveProfitConfirmEvent != null
            && !TextUtils.equals(mode, savedEntrustMoveProfitConfirmEvent!!.posSide)
        ) {
            ConfirmInfoDialog(
                resources.getString(R.string.hint),
                getString(R.string.text_high_level_set_tip)
            ) {
                savedEntrustMoveProfitConfirmEvent = null
                addOrder(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
            }.show(childFragmentManager, "Confirm Info")
        } else {
            addOrder(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
        }
        // The listener goes onto the same dialog object that addOrder may show. On confirm it can
        // turn off future confirmation for this order type (selectEntrustIndex + 1), then posts
        // through the builder matching moveType.
        fragment?.setListener(object : EntrustSuccessListener {
            override fun onSuccess(isSelect: Boolean) {
                //是否选中不在提醒
                if (isSelect) {
                    viewModel.tradingNotificationSettingPut(2, selectEntrustIndex + 1, 0)
                }
                VibrationUtils.vibrateOnClick(requireContext(), amplitude = INTENSITY_TWO)
                if (moveType == 0) {
                    addOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                } else if (moveType == 1) {
                    addStopOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                } else if (moveType == 2) {
                    addStopMoveOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                } else if (moveType == 3) {
                    addPlanOrderPost(price, num, orderType, lLeverage, mode, type, orderAmount, moveType)
                }
            }
        })
    }

    /**
     * Cancels the funding countdown and unregisters EventBus, pairing with the registration in
     * initViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    fun jumpTransfer() {
        val bundle = Bundle()
        // Opens the transfer screen preset to the contract's quote coin.
        bundle.putString("coin", symbolsDetailBean?.quote_coin_name)
        requireContext().jumpToActivity(TransferActivity::class.java, bundle)
    }

    private fun showSwitchUnitDialog() {
        // Does nothing without a symbol. The choice is only sent to the server; the local unit and
        // all labels change in the setUintSuccess observer.
        symbolsDetailBean?.let { bean ->
            BottomBContractUnitChoiceDialog.getInstance(
                bean.quote_coin_name,
                bean.swap_value
            ) { unit ->
                viewModel.tradingUnitSettingPut(modeB = unit.realValue, type = 1)
            }.show(parentFragmentManager, "BContract Unit")
        }
    }

    fun changePosMode(posMode: Int) {
        // Mode 1 shows the long leverage label and balance row one, and mode 2 shows balance row
        // two. The short leverage label takes color_01BD8D in mode 2 and color_F04940 otherwise. A
        // selected close tab is switched back to the open tab.
        this.posMode = posMode
        binding.layoutLeftTop2.visibility = if (posMode == 1) View.VISIBLE else View.GONE
        binding.openLayout.layoutBalanceOne.visibility =
            if (posMode == 1) View.VISIBLE else View.GONE
        binding.openLayout.layoutBalanceTwo.visibility =
            if (posMode == 2) View.VISIBLE else View.GONE

        binding.tvLeOne.visibility = if (posMode == 1) View.VISIBLE else View.GONE
        binding.tvLe.visibility = if (posMode == 1) View.VISIBLE else View.GONE
        binding.tvLeTwo.setTextColor(resources.getColor(if (posMode == 2) R.color.color_01BD8D else R.color.color_F04940))

        if (binding.mTabTwo.isSelected()) {
            changeTableOne()
        }
    }

    private fun editChange() {
        // Each editable field gets MoneyValueFilter and one EditScaleWatcher. This runs again
        // after every unit change, and setEditScale keeps the watchers from stacking.
        setEditScale(binding.openLayout.mUpPrice)
        setEditScale(binding.openLayout.mDownPrice)
        setEditScale(binding.openLayout.mOnePrice.getEditText())
        setEditScale(binding.openLayout.etPlanPrice.getEditText())
        setEditScale(binding.openLayout.mEntrustPrice.getEditText())
        setEditScale(binding.openLayout.etPercent.getEditText())
        setEditScale(binding.openLayout.etActivatePrice.getEditText())
        setEditScale(binding.openLayout.llTpslLayout.etOneWay)
        setEditScale(binding.openLayout.llTpslLayout.etTwoWay)
        setEditScale(binding.openLayout.llTpslLayout.mOneWayEntrustPrice)
        setEditScale(binding.openLayout.llTpslLayout.mTwoWayEntrustPrice)
        setEditScale(binding.openLayout.etPlanMarketAmount.getEditText())
        setEditScale(binding.openLayout.etMoveAmount.getEditText())
        setEditScale(binding.openLayout.etAccount.getEditText())
        setEditScale(binding.openLayout.llTpslLayout.etAccountTpsl)

        // A percentage entered via the seek bar is cleared once the field gets focus
        binding.openLayout.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.openLayout.etAccount.getText().toString().contains("%")) {
                binding.openLayout.etAccount.setText("")
                binding.openLayout.etAccount.getEditText()
                    .setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
                binding.openLayout.mOneSeekBar.setProgress(0f)
            }
        }
        binding.openLayout.etPlanMarketAmount.setOnCustomFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.openLayout.etPlanMarketAmount.getEditText().getText().toString()
                    .contains("%")
            ) {
                binding.openLayout.etPlanMarketAmount.setText("")
                binding.openLayout.etPlanMarketAmount.getEditText()
                    .setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
                binding.openLayout.mOneSeekBar.setProgress(0f)
            }
        }
        binding.openLayout.llTpslLayout.etAccountTpsl.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.openLayout.llTpslLayout.etAccountTpsl.getText().toString()
                    .contains("%")
            ) {
                binding.openLayout.llTpslLayout.etAccountTpsl.setText("")
                binding.openLayout.llTpslLayout.etAccountTpsl
                    .setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
                binding.openLayout.mOneSeekBar.setProgress(0f)
            }
        }
    }

    /**
     * Filters are replaced, and each call replaces the field's previous ScaleTextWatcher, so a
     * field never holds more than one.
     */
    private fun setEditScale(edit: EditText) {
        edit.setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
        editScaleWatchers[edit]?.let { edit.removeTextChangedListener(it) }
        val watcher = EditScaleWatcher(edit, this)
        editScaleWatchers[edit] = watcher
        edit.addTextChangedListener(watcher)
    }

    private fun calculateAvailableMargin(): Double {
        // Delegates to ContractBCalculator and also caches the result in currentAvailableBalance,
        // which the seek bar reads; callers rely on this side effect.
        currentAvailableBalance = ContractBCalculator.getAvailableMarginWithoutPosition(
            availableBalance,
            symbolsDetailBean?.product_name,
            scaleMargin
        )
        return currentAvailableBalance
    }

    
    /**
     * 计算可用保证金（考虑持仓盈亏）
     * 按照持仓方向和数量进行计算
     */
    private fun calculateAvailableMargin(coin: String,symbol:String,insType:String): Double {
        
        // 获取该币种的资产余额
        val coinBalance = viewModel.balanceResponse.value?.find { it.coin == coin }
        // Coin balance less the net loss of mgn_mode 2 positions. SWAP counts every SWAP position,
        // other types only the given product. SWAP uses swapValue × (mark − open) × amount, and
        // inverse contracts use swapValue × (1/open − 1/mark) × amount, with signs flipped for
        // shorts. Example: long 100 contracts of value 100 opened at 50000 with mark 40000 gives
        // 100 × (0.00002 − 0.000025) × 100 = −0.05.
        val tempAvailable = if (coinBalance != null) coinBalance.assets_balance!!.toDouble() else 0.0
        
        // 获取浮动盈亏
        val profitAllDouble = viewModel.currentPositionsListBean.value?.filter {
            if (insType == "SWAP") {
                it.ins_type == insType
            }else{
                it.ins_type == insType && it.product_name == symbol
            }
        }?.sumOf { item ->
            val nowPrice = getTagPrice(item.product_name).toDouble()
            // 价格缺失时无法计算，直接返回0
            if (nowPrice == 0.0) return 0.0
            
            // Because sumOf is inline, the return 0.0 above leaves the whole method, not just the
            // current position.
            val num: Double

            if (insType == "SWAP") {
                num = getSwapValue(item.product_name)

                // Positions in any other margin mode add nothing.
                if (item.mgn_mode != 2) return@sumOf 0.0
                if (item.side == "LG") {
                    num * (nowPrice - item.open_avg_price.toDouble()) * item.hold_position_amount
                } else {
                    num * (item.open_avg_price.toDouble() - nowPrice) * item.hold_position_amount
                }
            }else{
                num = getBaseSwapValue(item.product_name)

                if (item.mgn_mode != 2) return@sumOf 0.0
                if (item.side != "ST") {
                    num * (1 / item.open_avg_price.toDouble() - 1 / nowPrice) * item.hold_position_amount
                } else {
                    num * (1 / nowPrice - 1 / item.open_avg_price.toDouble()) * item.hold_position_amount
                }
            }

        } ?: 0.0

        // 只计入亏损部分（最坏情况）
        return tempAvailable + min(0.0, profitAllDouble)
    }
    
    /**
     * 计算未实现盈亏
     */
    private fun calculateUnrealizedProfitLoss(): Double {
         // Unrealized PnL of the selected product's BASE positions by the inverse formula, in the
         // quote coin; a missing mark price counts that position as 0. Example: long 10 contracts
         // of value 100 opened at 20000 with mark 25000 gives (0.00005 − 0.00004) × 100 × 10 =
         // 0.01.
         return viewModel.currentPositionsListBean.value?.filter {
            it.ins_type == "BASE" && it.product_name == symbolsDetailBean?.product_name
        }?.sumOf { positionItem ->
            // 获取该合约的价格
            val latestPrice = getTagPrice(positionItem.product_name).toDouble()
            val num = getBaseSwapValue(positionItem.product_name)
            if (latestPrice == 0.0) return@sumOf 0.0
            // Both margin modes use the same formula; the second branch only parses the long open
            // price through parseDoubleSafely.
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG") {
                    NumberUtils.multiply(
                        (1 / positionItem.open_avg_price.toDouble()) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                } else {
                    // 做空逻辑
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                }
            } else {
                if (positionItem.side == "LG") {
                    NumberUtils.multiply(
                        (1 / DoubleFormatUtils.parseDoubleSafely(positionItem.open_avg_price)) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                } else {
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                }
            }
        } ?: 0.0
    }

    /**
     * 计算持仓数量（type 1 为多，2 为空）
     */
    private fun calculateHoldNum(type: Int): Double {
        // Contracts held on one side (1 LG, 2 ST) of the selected product, converted to the
        // current unit. latestPrice starts as the typed price and is overwritten by each matching
        // position's open price, so the last matching position sets the conversion price. Without
        // a symbol the result is 0.0.
        var latestPrice = binding.openLayout.mOnePrice.text.toString()
        val holdNum = viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name && it.ins_type == "BASE"
        }?.sumOf { positionItem ->
            latestPrice = positionItem.open_avg_price
            // Both margin modes count the holdings the same way.
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            } else {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            }
        } ?: 0

        return symbolsDetailBean?.swap_value?.let { swapValue ->
            ContractBCalculator.conversionNumberToCurrentUnit(
                holdNum.toString(),
                latestPrice,
                swapValue
            ).toDouble()
        } ?: 0.0
    }



    /**
     * 计算可用持仓数量
     */
    private fun calculateAvailablePositionNum(type: Int): Double {
        // Same holdings sum as calculateHoldNum, then capped per order: max_once_limit_num for
        // forms 0 and 2 and limit plans, max_once_market_num for forms 1, 3, 5 and market plans.
        // Example: 500 held with a market cap of 300 in form 1 gives 300. A selected symbol is
        // required.
        var latestPrice = binding.openLayout.mOnePrice.text.toString()
        val holdNum = viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name && it.ins_type == "BASE"
        }?.sumOf { positionItem ->
            latestPrice = positionItem.open_avg_price
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            } else {
                if (positionItem.side == "LG" && type == 1) {
                    positionItem.hold_position_amount
                } else if (positionItem.side == "ST" && type == 2) {
                    positionItem.hold_position_amount
                } else {
                    0
                }
            }
        } ?: 0

        val formatHoldBalance = symbolsDetailBean?.swap_value?.let { swapValue ->
            ContractBCalculator.conversionNumberToCurrentUnit(
                holdNum.toString(),
                latestPrice,
                swapValue
            ).toDouble()
        } ?: 0.0

        val maxOnceMarketNum = symbolsDetailBean?.max_once_market_num!!.toDouble()
        val maxOnceLimitNum = symbolsDetailBean?.max_once_limit_num!!.toDouble()
        
        val maxFormatAmount: Double = when (entrustIndex) {
            0, 2 -> min(maxOnceLimitNum, formatHoldBalance)
            1, 3, 5 -> min(maxOnceMarketNum, formatHoldBalance)
            4 -> if (planIndex == 0) {
                min(maxOnceMarketNum, formatHoldBalance)
            } else {
                min(maxOnceLimitNum, formatHoldBalance)
            }
            else -> formatHoldBalance
        }
        return maxOf(0.0, maxFormatAmount)
    }

    /**
     * 计算开仓保证金
     */
    private fun calculateOpenMargin(type: Int): Double {
        // Margin to open at the form's price and the side's leverage: swap_value × contracts ×
        // (1/price) × (1/leverage + 2 × takerFee). Example: value 100, 10 contracts, price 50000,
        // 10x and fee 0.0005 give 0.02 × 0.101 = 0.00202. A blank or zero price gives 0.
        val openPrice = getInputPrice()
        val openLevel = (if (type == 1) leverage1 else leverage2).toInt()

        // 验证输入
        if (openPrice.isBlank() || DoubleFormatUtils.parseDoubleSafely(openPrice) == 0.0) {
            return 0.0
        }

        // 获取开仓数量
        var num = binding.openLayout.etAccount.text.toString()
        num = when (entrustIndex) {
            3 -> {
                // 追踪委托
                binding.openLayout.etMoveAmount.text.toString()
            }

            4 -> {
                binding.openLayout.etPlanMarketAmount.text.toString()
            }

            5 -> {
                binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
            }

            else -> {
                num
            }
        }

        if (num.isBlank()) return 0.0

        var zhangAmount = "0.0"
        // 如果是百分比输入
        if (num.contains("%")) {
            // For market, plan and TP/SL forms a percentage is returned directly as that share of
            // available margin, since it is already a margin amount; other forms convert the share
            // as an amount.
            if (entrustIndex == 1 || entrustIndex == 4 || entrustIndex == 5) {
                val availableMargin = calculateAvailableMargin()
                // 百分比转换为小数进行计算
                val percentageAmount = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                // 可用保证金 * 百分比
                return (availableMargin * percentageAmount.toDouble())
            } else {
                val availableMargin = calculateAvailableMargin()
                // 百分比转换为小数进行计算
                val percentageAmount = AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0)
                // 可用保证金 * 百分比
                num = (availableMargin * percentageAmount.toDouble()).toString()
            }
        }
        // 使用币本位合约计算器换算张数
        symbolsDetailBean?.swap_value?.let { swapValue ->
            zhangAmount = ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                num, openPrice, swapValue, openLevel.toString(), takerFee
            ).toString()
        }

        val qty = zhangAmount
        val margin = NumberUtils.multiply(symbolsDetailBean!!.swap_value!!.toDouble(),qty.toDouble(),1/openPrice.toDouble(),1/openLevel.toDouble() + 2 * takerFee.toDouble())
        return kotlin.math.max(0.0, margin.toDouble())
    }
    

    
    /**
     * 计算总账户权益
     */
    private fun calculateTotalAccountEquity(type: Int = 0): Double {
        // 可用余额
        val availableBalance = availableBalance
        
        // 未实现盈亏
        val profitAll = viewModel.currentPositionsListBean.value?.filter {
            // Equity is availableBalance plus the unrealized PnL of the selected product's BASE
            // positions, computed as in calculateUnrealizedProfitLoss.
            it.ins_type == "BASE" && it.product_name == symbolsDetailBean?.product_name
        }?.sumOf { positionItem ->
            // 获取该合约的价格
            val latestPrice = getTagPrice(positionItem.product_name).toDouble()
            val num = getBaseSwapValue(positionItem.product_name)
            if (latestPrice == 0.0) return@sumOf 0.0
            if (positionItem.mgn_mode == 2) {
                if (positionItem.side == "LG") {
                    // 做多逻辑
                    NumberUtils.multiply(
                        (1 / positionItem.open_avg_price.toDouble()) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                } else {
                    // 做空逻辑
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                }
            } else {
                if (positionItem.side == "LG") {
                    // 做多
                    NumberUtils.multiply(
                        (1 / positionItem.open_avg_price.toDouble()) - (1 / latestPrice),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                } else {
                    // 做空
                    NumberUtils.multiply(
                        (1 / latestPrice) - (1 / positionItem.open_avg_price.toDouble()),
                        num,
                        positionItem.hold_position_amount.toDouble()
                    ).toDouble()
                }
            }
        } ?: 0.0
        
        // 总账户权益 = 可用余额 + 未实现盈亏
        val totalEquity = availableBalance + profitAll
        
        // Type 0 floors the result at zero; other types return it raw, as the total-assets figure
        // does when adding fundOccupation.
        return if(type == 0) {
            max(0.0, totalEquity)
        }else totalEquity
    }


    /**
     * Position margins in the quote coin's balance entries plus any net unrealized loss of
     * mgn_mode 2 positions in the selected product. Example: margins of 0.3 and a net PnL of −0.02
     * give 0.32, while a net gain adds nothing.
     */
    private fun calculateOccupiedMargin(): Double {
        // 1. 查询余额，sum(isolated_position_margin + cross_position_margin)
        val balanceList = viewModel.balanceResponse.value
        var spotMarginSum = 0.0
        if (!balanceList.isNullOrEmpty()) {
            val filteredBalances = balanceList.filter { 
                // Every entry must have a non-null balance because of the !!.
                it.balance!!.isNotEmpty() && it.coin == symbolsDetailBean?.quote_coin_name
            }
            spotMarginSum = filteredBalances.sumOf { 
                // 逐仓占用保证金 + 全仓占用保证金
                it.isolated_position_margin.toDouble() + it.cross_position_margin.toDouble()
            }
        }
        
        // 2. 查询仓位（ins_type 为 BASE）
        val positionList = viewModel.currentPositionsListBean.value
        var positionProfitSum = 0.0
        if (!positionList.isNullOrEmpty()) {
            val bPositions = positionList.filter { 
                it.ins_type == "BASE" &&
                it.product_name == symbolsDetailBean?.product_name
            }
            
            bPositions.forEach { position ->
                val markPrice = getTagPrice(position.product_name).toDouble()
                val baseSwapValue = getBaseSwapValue(position.product_name)

                var positionProfit = 0.0
                if (markPrice != 0.0 && position.mgn_mode == 2) {
                    val openPrice = position.open_avg_price.toDouble()
                    
                    positionProfit = if (position.side == "LG") {
                        // 多：(1/开仓均价 - 1/现价) * 张数 * 面值
                        val profit = NumberUtils.multiply(1 / openPrice - 1 / markPrice, baseSwapValue, position.hold_position_amount.toDouble()) // 合约张数
                        profit.toDouble()
                    } else {
                        // 空：(1/现价 - 1/开仓均价) * 张数 * 面值
                        val profit = NumberUtils.multiply(1 / markPrice - 1 / openPrice, baseSwapValue, position.hold_position_amount.toDouble())
                        profit.toDouble()
                    }
                }
                positionProfitSum += positionProfit
            }
        }
        
        // 3. 完整计算公式
        // 已占保证金 = sum(占用保证金) - min(0, sum(未实现盈亏))
        val occupiedMargin = spotMarginSum - Math.min(0.0, positionProfitSum)
        
        return occupiedMargin
    }

    private fun getInputPrice(): String {

        // Returns the price that sizing and margin use for the active form. Forms 0 and 2 read
        // mOnePrice and form 1 uses currentPrice; a form outside 0 to 5 also gets mOnePrice.
        var inputPrice = binding.openLayout.mOnePrice.text.toString()

        if (entrustIndex == 0 || entrustIndex == 1 || entrustIndex == 2) {

            if (entrustIndex == 1) {

                inputPrice = currentPrice

            } else {

                inputPrice = binding.openLayout.mOnePrice.text.toString()
            }

        } else if (entrustIndex == 3) {
            // 跟踪委托
            var trackEntrust = binding.openLayout.etPercent.text.toString()
            if (trackEntrust.isBlank()) {
                trackEntrust = "0.0"
            }

            // Tracking form: with selectIndexTwo 0 the callback is subtracted as a price,
            // otherwise as a percentage of the activation price, or of currentPrice when that is
            // blank. Activation 50000 with a callback of 2 gives 49998 as a price and 49000 as a
            // percentage.
            if (selectIndexTwo == 0) {

                if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.text.toString())) {

                    inputPrice = NumberUtils.subtract(
                        binding.openLayout.etActivatePrice.text.toString().toDouble(), trackEntrust.toDouble()
                    )

                } else {
                    inputPrice = NumberUtils.subtract(
                        currentPrice.toDouble(), trackEntrust.toDouble()
                    )
                }
            } else {
                var tempPrice: String
                tempPrice = if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.text.toString())) {
                    binding.openLayout.etActivatePrice.text.toString()
                } else {
                    currentPrice
                }
                val percent = AmountCalculationUtils.divide(
                    trackEntrust.toDouble(), 100.0
                )
                inputPrice = NumberUtils.subtract(
                    tempPrice.toDouble(),
                    NumberUtils.multiply(
                        tempPrice.toDouble(), percent!!.toDouble()
                    )!!.toDouble()
                )
            }
        } else if (entrustIndex == 4) {
            // 计划委托 1 左边价格
            // 没有价格计算可开仓数量的时候，自动计算最优价
            if (!TextUtils.isEmpty(binding.openLayout.mEntrustPrice.text.toString())) {
                // A plan uses the limit order price first, then the trigger price, and
                // currentPrice only for a market plan; a limit plan with both blank keeps
                // mOnePrice.
                inputPrice = binding.openLayout.mEntrustPrice.text.toString()
            } else if (!TextUtils.isEmpty(binding.openLayout.etPlanPrice.text.toString())){
                inputPrice = binding.openLayout.etPlanPrice.text.toString()
            } else {
                if (planIndex == 0) {
                    // 市价
                    inputPrice = currentPrice
                }
            }
        } else if (entrustIndex == 5) {
            // 止盈止损 1 左边
            if (directionIndex == 0) {
                // 买入
                if (oneWayIndex == 1) {
                    // TP/SL with one trigger uses the typed order price when the order is limit
                    // (oneWayIndex 1), else the trigger price, else currentPrice. Checking
                    // oneWayIndex first keeps the market label text out of the calculation. Two
                    // triggers always use currentPrice.
                    if (!binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isBlank()) {
                        inputPrice = binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                    } else {
                        if (!binding.openLayout.llTpslLayout.etOneWay.text.toString().isBlank()) {
                            inputPrice =
                                binding.openLayout.llTpslLayout.etOneWay.text.toString()
                        } else {
                            inputPrice = currentPrice
                        }
                    }

                } else {
                    if (!binding.openLayout.llTpslLayout.etOneWay.text.toString().isBlank()) {
                        inputPrice =
                            binding.openLayout.llTpslLayout.etOneWay.text.toString()
                    } else {
                        inputPrice = currentPrice
                    }
                }
            } else {
                inputPrice = currentPrice
            }
        }

        return inputPrice
    }

    private fun calculateMaxOpenNumberForAvailableMargin(leverageType: Int): Double {
        // Delegates to getMaxOpenNumberWithBaseCoinBean with the available margin, the form price
        // and the side's leverage (1 long, otherwise short); 0.0 when the contract is not found.
        val inputPrice = getInputPrice()
        val availableMargin = calculateAvailableMargin()
        val leverage = if (leverageType == 1) leverage1.toInt() else leverage2.toInt()

        // 使用CoinData查找正确的币对信息
        val detailBean = symbolsDetailBean
        if (detailBean != null && (baseCoinBean == null || baseCoinBean?.product_name != detailBean.product_name)) {
            baseCoinBean = CoinData.findBaseBySymbol(detailBean.product_name)
        }

        val maxOpenNumber = if (baseCoinBean != null) {
            ContractBCalculator.getMaxOpenNumberWithBaseCoinBean(
                availableMargin.toString(), inputPrice, leverage, takerFee, baseCoinBean!!
            )
        } else {
            0.0
        }
        return maxOpenNumber
    }

    // 刷新最大可开仓数量
    internal fun refreshPrice() {
        // Logged-out users keep the placeholder values. On the open tab this sets maxNum and
        // maxSaleNum. On the close tab the buy row shows ST holdings and the sell row LG holdings,
        // since buying closes a short.
        if (!MyApplication.getApp().isLogin) return

        val layout = binding.openLayout
        if (binding.mTabOne.isSelected) {

            // 开仓
            maxNum = calculateMaxOpenNumberForAvailableMargin(1)
            layout.tvMaxPrice.text = "${NumberUtils.formatCS(maxNum, scale)} $unit"
            maxSaleNum = calculateMaxOpenNumberForAvailableMargin(2)
            layout.tvMaxSalePrice.text =
                "${NumberUtils.formatCS(calculateMaxOpenNumberForAvailableMargin(2), scale)} $unit"

        }
        if (binding.mTabTwo.isSelected) {
            // 可平仓数量
            holdNum = calculateHoldNum(2)
            holdSaleNum = calculateHoldNum(1)
            layout.tvMaxPrice.text =
                "${NumberUtils.formatCS(holdNum, scale)} $unit"
            layout.tvMaxSalePrice.text =
                "${NumberUtils.formatCS(holdSaleNum, scale)} $unit"

        }
    }

    internal fun refreshBond() {
        // 开仓或着平仓
        val layout = binding.openLayout
        // Open tab: margin estimates per side. Close tab: holdings per side, also stored in
        // availablePosition and availablePositionSale for buyAndSale. Unlike refreshPrice it runs
        // whether or not the user is logged in.
        if (binding.mTabOne.isSelected) {

            // 开仓
            lgMargin = calculateOpenMargin(1)
            stMargin = calculateOpenMargin(2)

            layout.tvMarginPrice.text =
                "${NumberUtils.formatPrice(lgMargin, scaleMargin)} $quoteName"

            layout.tvMarginSalePrice.text =
                "${NumberUtils.formatPrice(stMargin, scaleMargin)} $quoteName"
        }
        if (binding.mTabTwo.isSelected) {
            availablePosition = calculateHoldNum(2).toString()
            layout.tvMarginPrice.text =
                "${NumberUtils.formatCS(availablePosition, scale)} $unit"

            availablePositionSale = calculateHoldNum(1).toString()
            layout.tvMarginSalePrice.text =
                "${NumberUtils.formatCS(availablePositionSale, scale)} $unit"

        }
    }



    //数量乘以杠杆，不是数字或出错时返回 0.00
    private fun multiplyByLeverage(value: String?, leverage: Float): String {
        // Only plain decimals pass the pattern, so text like "5%" or "1e3" becomes "0.00".
        // Example: "0.05" at 10x gives "0.5".
        if (value == null || !value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
            return "0.00"
        }
        return try {
            BigDecimal(value).multiply(BigDecimal(leverage.toString())).stripTrailingZeros()
                .toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0.00"
        }
    }



    /**
     * Decides whether the order goes through the confirm dialog; when it does not, this posts
     * directly through the builder for the active form.
     */
    fun addOrder(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        // Forms 3 and 5 carry no simple TP/SL, so only the other forms pass the TP/SL values to
        // the dialog.
        if (entrustIndex != 3 && entrustIndex != 5) {
            fragment?.setEntrust(
                savedEntrustMoveProfitConfirmEvent,
                binding.openLayout.mUpPrice.text.toString(),
                binding.openLayout.mDownPrice.text.toString()
            )
        }
        // Confirmation switches of type "2" are matched by code for each form: 0→"1", 1→"2",
        // 2→"4", 4→"5", 3→"6", 5→"3". A missing setConfig or entry, or status "1", shows the
        // confirm dialog; any other status posts at once.
        val filter = setConfig?.switchList?.filter {
            it.type == "2"
        }
        when (entrustIndex) {
            0 -> {
                val filter1 = filter?.filter {
                    it.code == "1"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            1 -> {
                val filter1 = filter?.filter {
                    it.code == "2"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            2 -> {
                val filter1 = filter?.filter {
                    it.code == "4"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            4 -> {
                val filter1 = filter?.filter {
                    it.code == "5"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addPlanOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
                return
            }
            3 -> {
                val filter1 = filter?.filter {
                    it.code == "6"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addStopMoveOrderPost(price, number, orderType, leverage, posSide, type, amount,moveType)
                }

                return
            }
            5 -> {
                val filter1 = filter?.filter {
                    it.code == "3"
                }
                if (filter1.isNullOrEmpty() || filter1[0].status == "1") {
                    fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
                } else {
                    addStopOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
                }
            }
        }
    }

    /**
     * 当前委托
     */
    private fun addOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        // Body for limit, market and form-2 orders. A market order with a positive amount sends
        // trade_ccy 2 and amount with number 0; everything else sends the price and an integer
        // contract number.
        val map = com.alibaba.fastjson.JSONObject()
        val array = JSONArray()
        val map1 = com.alibaba.fastjson.JSONObject()
        map["product_name"] = symbolsDetailBean?.product_name
        map["order_type"] = orderType
        map["leverage"] = leverage
        map["pos_side"] = posSide//1空 2多
        map["order_buy_or_sell"] = type//1买入 2卖出
        map["mgn_mode"] = if (modelIndex == 0) 2 else 1//1 逐仓 2全仓默认
        map["pos_mode"] = posMode  //持仓模式 1双向持仓 2单向持仓
        map["source"] = 4    //来源，默认为1；app：4, H5:2 ,web:3  当前版本4
        if (entrustIndex == 1 && amount.toDouble() > 0.0) {
            map["trade_ccy"] = 2
            map["amount"] = amount//数量 金额
            map["number"] = 0
        } else {
            map["price"] = price     //委托价格
            map["number"] = number.toInt()     //委托数量
        }
        // Simple TP/SL from the form use market order price "-1" and compare 3; a saved advanced
        // TP/SL then overwrites the fields it sets.
        if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
            map1["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
            map1["sl_ord_price"] = "-1"
            map1["sl_compare"] = 3
        }
        if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
            map1["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
            map1["tp_ord_price"] = "-1"
            map1["tp_ord_kind"] = 1
            map1["tp_compare"] = 3
        }
        savedEntrustMoveProfitConfirmEvent?.run {
            map1["pos_side"] = this.posSide
            // A negative limit price means that leg was not set. Profit mode 4 sends only
            // tp_ord_price with kind 2 and no trigger; other modes send the trigger, the order
            // price ("-1" for type 1) and the compare mode.
            if (lossLimitPrice >= 0.0) {
                map1["sl_trigger_price"] = lossLimitPrice.toString()
                map1["sl_ord_price"] =
                    if (lossPriceType == 1) "-1" else lossPrice.toString()
                map1["sl_compare"] = lossPriceMode
            }

            if (profitLimitPrice >= 0.0) {
                if (profitPriceMode == 4) {
                    map1["tp_ord_price"] = profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                } else {
                    map1["tp_trigger_price"] = profitLimitPrice.toString()
                    map1["tp_ord_price"] =
                        if (profitPriceType == 1) "-1" else profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                    map1["tp_compare"] = if (profitPriceMode == 4) 3 else profitPriceMode
                }
            }

        }
        // attach_algo is sent only when some TP/SL field was set.
        if (map1.isNotEmpty()) {
            array.add(map1)
            map["attach_algo"] = array
        }
        // Gson serializes the fastjson map as a plain object.
        val json = Gson().toJson(map)
        viewModel.addOrderPost(moveType, json.toString())
    }

    /**
     * 堆栈委托
     */
    private fun addStopMoveOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        // Tracking order: trial_type is 2 when selectIndexTwo is 0, else 1, with the callback from
        // trialAmount. trial_price is added only when an activation price was entered. price,
        // orderType and amount are not sent.
        val map = com.alibaba.fastjson.JSONObject()
        map["product_name"] = symbolsDetailBean?.product_name
        map["number"] = number.toInt()
        map["trial_type"] = if (selectIndexTwo == 0) 2 else 1//0跟踪收益 1跟踪高数
        map["trial_amount"] = trialAmount//触发的回调点数
        if (trialPrice.isNotBlank()) map["trial_price"] = trialPrice
        map["pos_side"] = posSide//1空 2多
        map["leverage"] = leverage
        map["mgn_mode"] = if (modelIndex == 0) 2 else 1//1 逐仓 2全仓默认
        map["order_buy_or_sell"] = type//1买入 2卖出
        map["pos_mode"] = posMode  //持仓模式 1双向持仓 2单向持仓
        map["source"] = 4    //来源，默认为1；app：4, H5:2 ,web:3  当前版本4
        val json = Gson().toJson(map)
        viewModel.addStopOrderPost(moveType, json.toString())
    }

    /**
     *  计划委托
     */
    private fun addPlanOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int,
    ) {
        // Plan body. plan_ord_price is "-1" for a market plan, and plan_compare maps
        // selectIndexFour 0→3, 1→2 and anything else→1. A positive amount sends trade_ccy 2 with
        // number as passed in; otherwise trade_ccy 1 with an integer number and amount 0.
        val map = com.alibaba.fastjson.JSONObject()
        val array = JSONArray()

        map["product_name"] = symbolsDetailBean?.product_name
        map["plan_trigger_price"] = planTriggerPrice
        map["plan_ord_price"] = if (planIndex == 0) "-1" else planLimitPrice
        map["plan_compare"] = if (selectIndexFour == 0) 3 else if (selectIndexFour == 1) 2 else 1
        map["pos_side"] = posSide//1空 2多
        map["leverage"] = leverage
        map["mgn_mode"] = if (modelIndex == 0) 2 else 1//1 逐仓 2全仓默认
        map["order_buy_or_sell"] = type//1买入 2卖出
        map["pos_mode"] = posMode  //持仓模式 1双向持仓 2单向持仓
        map["source"] = 4    //来源，默认为1；app：4, H5:2 ,web:3  当前版本4
        // The compare mode for the simple TP/SL legs follows directionSelectIndexFour with the
        // same 3/2/1 mapping.
        val tp_compare = if (directionSelectIndexFour == 0) 3 else if (directionSelectIndexFour == 1) 2 else 1
        if (amount.toDouble() > 0.0) {
            map["trade_ccy"] = 2
            map["number"] = number
            map["amount"] = amount
        } else {
            map["trade_ccy"] = 1
            map["number"] = number.toInt()
            map["amount"] = 0
        }
        val map1 = com.alibaba.fastjson.JSONObject()
        if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
            map1["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
            map1["sl_ord_price"] = "-1"
            map1["sl_compare"] = tp_compare
        }
        if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
            map1["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
            map1["tp_ord_price"] = "-1"
            map1["tp_ord_kind"] = 1
            map1["tp_compare"] = tp_compare
        }
        savedEntrustMoveProfitConfirmEvent?.run {
            map1["pos_side"] = this.posSide
            if (lossLimitPrice >= 0.0) {
                map1["sl_trigger_price"] = lossLimitPrice.toString()
                map1["sl_ord_price"] =
                    if (lossPriceType == 1) "-1" else lossPrice.toString()
                map1["sl_compare"] = lossPriceMode
            }

            if (profitLimitPrice >= 0.0) {
                if (profitPriceMode == 4) {
                    map1["tp_ord_price"] = profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                } else {
                    map1["tp_trigger_price"] = profitLimitPrice.toString()
                    map1["tp_ord_price"] =
                        if (profitPriceType == 1) "-1" else profitPrice.toString()
                    map1["tp_ord_kind"] = if (profitPriceMode == 4) 2 else 1
                    map1["tp_compare"] = if (profitPriceMode == 4) 3 else profitPriceMode
                }
            }
        }
        if (map1.isNotEmpty()) {
            array.add(map1)
            map["attach_algo"] = array
        }

        val json = Gson().toJson(map)
        viewModel.addStopOrderPost(moveType, json.toString())
    }


    private fun addStopOrderPost(
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
        amount: String,
        moveType: Int
    ) {
        // TP/SL order body. Side, leverage and the captured prices come from buyAndSale;
        // stop_pos_type 1 and source 4 are fixed.
        val attachAlgoArray = JSONArray()
        val attachAlgoItem = com.alibaba.fastjson.JSONObject()
        val closeLorderMap = com.alibaba.fastjson.JSONObject()
        closeLorderMap["product_name"] = symbolsDetailBean?.product_name
        closeLorderMap["pos_side"] = posSide
        closeLorderMap["leverage"] = leverage
        closeLorderMap["order_buy_or_sell"] = type//1买多 2买空
        closeLorderMap["mgn_mode"] = if (modelIndex == 0) 2 else 1//1全仓 2逐仓
        closeLorderMap["pos_mode"] = posMode//1单向 2双向
        closeLorderMap["stop_pos_type"] = 1//1部分 2全部
        closeLorderMap["source"] = 4
        // Same choice between amount and contract number as in the other builders.
        if (amount.toDouble() > 0) {
            closeLorderMap["trade_ccy"] = 2//1币2u
            closeLorderMap["amount"] = amount
            closeLorderMap["number"] = 0
        } else {
            closeLorderMap["trade_ccy"] = 1//1币2u
            closeLorderMap["amount"] = 0
            closeLorderMap["number"] = number.toInt()
        }
        // These locals are order prices: "-1" for a market order, the captured price for a limit
        // one. The local twoWayPrice shadows the field of the same name, so the field must be read
        // as this.twoWayPrice.
        var Price = "-1" //委托价格
        var twoWayPrice = "-1" //委托价格
        var tpCompare = 0
        // Compare mode from directionSelectIndexFour, which the comments here label 3 market
        // index, 2 fair index and 1 latest price.
        tpCompare = if (directionSelectIndexFour == 0) {
            3//市场指数
        } else if (directionSelectIndexFour == 1) {
            2//合理指数
        } else {
            1//最新价格
        }
        if (oneWayIndex == 0) {
            Price = "-1"
        } else {
            Price = oneWayEntrustPrice
        }
        if (twoWayIndex == 0) {
            twoWayPrice = "-1"
        } else {
            twoWayPrice = twoWayEntrustPrice
        }
        if (directionIndex == 0) {
            //单向止盈
            if (oneWayPrice.toDouble() == currentPrice.toDouble()) {
                // A trigger equal to currentPrice is always sent as a take-profit leg.
                attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                attachAlgoItem["tp_ord_price"] = Price
                attachAlgoItem["tp_ord_kind"] = 1
                attachAlgoItem["tp_compare"] = tpCompare
            } else {
                // Above/below maps to stop-loss or take-profit by side, on either tab: ST above
                // is sl, other sides above are tp. Below is the opposite in each case.
                if (binding.mTabOne.isSelected) {
                    if (posSide == "ST") {
                        //1触发价格》最新价格 就是 止损买入
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        }
                        //1触发价格《最新价格 就是止盈买入
                        else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        }
                    } else {
                        //1触发价格》最新价格 就是 止盈平多
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        }
                        //1触发价格《最新价格 就是止损平多
                        else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        }
                    }

                } else {
                    if (posSide == "ST") {
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        } else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        }
                    } else {
                        //1触发价格》最新价格 就是 止盈平多
                        if (this.oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["tp_ord_price"] = Price
                            attachAlgoItem["tp_ord_kind"] = 1
                            attachAlgoItem["tp_compare"] = tpCompare
                        } else if (this.oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attachAlgoItem["sl_trigger_price"] = this.oneWayPrice
                            attachAlgoItem["sl_ord_price"] = Price
                            attachAlgoItem["sl_compare"] = tpCompare
                        }
                    }




                    // Attach the matching swap position's id
                    var cuPosition = viewModel.currentPositionsListBean.value
                    // Only reached on the close tab. For form 5, a SWAP position of this product
                    // with the same side supplies position_id; with several matches the last one
                    // wins.
                    if (cuPosition != null) {
                        var it = cuPosition.filter {
                            it.product_name == symbolsDetailBean!!.product_name && it.ins_type == "SWAP"
                        }
                        it.forEach {
                            if (it.side == posSide && entrustIndex == 5) {
                                closeLorderMap["position_id"] = it.position_id
                            }
                        }
                    }


                }
            }

        } else {
            //双向止盈
            attachAlgoItem["tp_trigger_price"] = this.oneWayPrice
            // Two triggers: the first is sent as the take-profit leg and the second as the
            // stop-loss leg, each with its own order price and both with tpCompare.
            attachAlgoItem["tp_ord_price"] = Price
            attachAlgoItem["tp_ord_kind"] = 1
            attachAlgoItem["tp_compare"] = tpCompare
            //双向止损
            attachAlgoItem["sl_trigger_price"] = this.twoWayPrice
            // this.twoWayPrice on the line above is the field, the second trigger; twoWayPrice
            // here is the local order price.
            attachAlgoItem["sl_ord_price"] = twoWayPrice
            attachAlgoItem["sl_compare"] = tpCompare
        }
        if (!attachAlgoItem.isEmpty()) {
            attachAlgoArray.add(attachAlgoItem)
            closeLorderMap["attach_algo"] = attachAlgoArray
        }
        val toJson = Gson().toJson(closeLorderMap)
        viewModel.addStopOrderPost(moveType, toJson)
    }

    /**
     * order_type by request kind: kinds 1, 2 and 3 give 101, 102 and 103. For plain orders, form 0
     * gives 2 and form 1 gives 1, and form 2 takes it from selectIndexOne: 0→5, 1→4, anything
     * else→3.
     */
    private fun getOrderType(moveType: Int): Int {
        var orderType: Int = 2
        when (moveType) {
            0 -> {
                //买多全部平仓 order_type
                orderType = if (entrustIndex == 0) {
                    2
                } else if (entrustIndex == 1) {
                    1
                } else {
                    if (selectIndexOne == 0) {
                        5 //限价平多
                    } else if (selectIndexOne == 1) {
                        4 //市价
                    } else {
                        3
                    }
                }

            }
            1 -> {
                orderType = 101
            }
            2 -> {
                orderType = 102
            }
            3 -> {
                orderType = 103
            }
        }
        return orderType
    }




    // Binds the view model's live data to this screen.
    private fun initViewModel() {
        // Observers on this are bound to the fragment's lifecycle, those on viewLifecycleOwner to
        // the view's. The trading setting stores the server's unit and re-applies the unit labels.
        viewModel.tradeSettingBean.observe(this) {
            tradeSettingBean = it
            UnitContractBManager.saveUnitByRealValue(tradeSettingBean?.coinMarginedTradingUnit)
            refreshUnit()
        }

        // Runs after the server accepts a unit change. Labels, hints, adapters and scale switch to
        // the new unit; editChange reattaches the watchers and resetAccountEdit clears input typed
        // in the old unit. A selected symbol is required because of the !! on swap_value.
        viewModel.setUintSuccess.observe(this) {
            UnitContractBManager.saveUnitByRealValue(it)
            typeIndex = UnitContractBManager.getCurrentUnit().index
            unit = UnitContractBManager.getCurrentUnitName(symbolsDetailBean?.quote_coin_name ?: "", mContext)
            binding.openLayout.buyAmountType.text =unit
            binding.openLayout.tvMoveUnit.text = unit
            binding.openLayout.tvMarketUnit.text = unit
            binding.openLayout.llTpslLayout.tpslAmountType.text = unit
            binding.textTitleAmount.text=getString(R.string.number)+"\n(${unit})"
            resetUnit(alreadySetContBuyValue, alreadySetContSellValue)
            setInputAmountHintByUnit()
            entrustAdapter.setUnit(unit, UnitContractBManager.getCurrentUnit().index)
            positionAdapter.setBaseUnit("", -1)
            scale=UnitContractBManager.getNumberPrecisionForCurrentUnit(symbolsDetailBean?.coin_precision?:2)
            refreshPrice()
            refreshBond()
            mOneAdapter?.setUnit(UnitContractBManager.getCurrentUnit().index,symbolsDetailBean!!.swap_value, scale)
            mTwoAdapter?.setUnit(UnitContractBManager.getCurrentUnit().index,symbolsDetailBean!!.swap_value, scale)
            editChange()
            resetAccountEdit()

        }


        // Codes 1 and 2 show the cancel toast and 6 the margin toast, then orders, positions and
        // assets reload. Codes 3 and 4 reload those plus leverage, and 5 flips modelIndex. Code 7
        // reloads user settings, 10 and 12 reload leverage (12 also the figures), and 13 applies
        // lsMgnMode.
        viewModel.resultSuccess.observe(this) { page ->
            when (page) {
                1, 2,6 -> {
                    if (page in 1..2) {
                        WonderfulToastUtils.showToast(getString(R.string.text_canel_order_success))
                    } else {
                        WonderfulToastUtils.showToast(getString(R.string.text_update_margin_success))
                    }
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
                    // Flips modelIndex between 0 and 1, which also indexes warehouseList.
                    if (modelIndex!=0) {
                        modelIndex = 0
                    }else{
                        modelIndex = 1
                    }
                    binding.tvModel.text=warehouseList[modelIndex]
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
                        // Leaves the observer when the symbol has no product name.
                        viewModel.getLeverageData(it.product_name?:return@observe)
                    }
                }
                12 ->{
                    viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                    refreshPrice()
                    refreshBond()
                }
                13 ->{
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
        // On failure codes 1 and 2 the leverage data is requested again, so its observer rewrites
        // labels that were set ahead of the server reply.
        viewModel.resultFailed.observe(this) { page ->
            when (page) {
                1 ->{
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
                // takerFee feeds every contract conversion and margin estimate; coinSwapTakerFee
                // must be non-null here.
                this@BContractFragment.takerFee = coinSwapTakerFee!!
            }
        }

        viewModel.leverageConfigSetBean.observe(this) {

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            // Stores the pos mode. mgnMode 1 sets modelIndex 1 with isolatedLong and
            // isolatedShort, and mgnMode 2 sets modelIndex 0 with crossLong and crossShort; when
            // posMode is not 1 both sides use oneWayLeverage. The figures are then recomputed for
            // the new leverages.
            LocalData.setPosMode(it.posMode)
            changePosMode(it.posMode)

            when (it.mgnMode) {
                1 -> {
                    modelIndex = 1
                    binding.tvModel.text=resources.getString(R.string.chase_model_short)
                    if (it.posMode == 1) {
                        binding.tvLeOne.text = "${it.isolatedLong}X"
                        binding.tvLeTwo.text = "${it.isolatedShort}X"
                        leverage1 = it.isolatedLong.toFloat()
                        leverage2 = it.isolatedShort.toFloat()
                    } else {
                        binding.tvLeOne.text = "${it.oneWayLeverage}X"
                        binding.tvLeTwo.text = "${it.oneWayLeverage}X"
                        leverage1 = it.oneWayLeverage.toFloat()
                        leverage2 = it.oneWayLeverage.toFloat()
                    }
                }
                2 -> {
                    modelIndex = 0
                    binding.tvModel.text=resources.getString(R.string.all_model_short)
                    if (it.posMode == 1) {
                        binding.tvLeOne.text = "${it.crossLong}X"
                        binding.tvLeTwo.text = "${it.crossShort}X"
                        leverage1 = it.crossLong.toFloat()
                        leverage2 = it.crossShort.toFloat()
                    } else {
                        binding.tvLeOne.text = "${it.oneWayLeverage}X"
                        binding.tvLeTwo.text = "${it.oneWayLeverage}X"
                        leverage1 = it.oneWayLeverage.toFloat()
                        leverage2 = it.oneWayLeverage.toFloat()
                    }
                }
            }

            refreshPrice()
            refreshBond()

        }

        // The title count and the one-key bar update on any tab; list contents change only while
        // the positions tab is selected (now is 1).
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

            if (now != 1) return@observe

            if (!BaseUtils.isEmptyList(list)) {
                binding.llHoldContent.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
                binding.noAsset.layoutRoot.visibility = View.GONE

                if (binding.onlyCurrentCheck.isChecked) {
                    positionCheckedList.clear()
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
                // An empty list with a zero or negative balance shows the deposit prompt instead
                // of the empty view.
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

            // Totals are recomputed whenever positions change; a formatted "-0.00" is shown as
            // "0.00".
            val totalPL=NumberUtils.formatCSZero(calculateUnrealizedProfitLoss(),scaleMargin)
            binding.totalPL.text = if (totalPL == "-0.00") "0.00" else totalPL
            binding.totalBond.text=NumberUtils.formatCSZero(totalBond, 2)

        }

        viewModel.moveProfitConfirmEvent.observe(this) {
            // Stores the advanced TP/SL and shows its summary in place of the simple inputs;
            // negative prices, meaning the leg is unset, are shown as 0.0.
            savedEntrustMoveProfitConfirmEvent = it
            binding.openLayout.apply {
                llSetHighLevel.isVisible = true
                llTpSl.isVisible = false
                if (viewModel.moveProfileSettingMode.value == 1) {
                    textTpSlTv.text = getString(R.string.entrust_history_profit_trigger_price)
                } else {
                    textTpSlTv.text = getString(R.string.text_profit) + getString(R.string.limitPrice)
                }
                tvTpPrice.text =
                    if (it.profitLimitPrice < 0) "0.0 ${bUint}" else "${it.profitLimitPrice} ${bUint}"
                tvSlPrice.text =
                    if (it.lossLimitPrice < 0) "0.0  ${bUint}" else "${it.lossLimitPrice} ${bUint}"
            }
            refreshPanRecyclerview()
        }

        // On each view resume the figures are recomputed, and positions, orders, leverage and
        // assets reload for the selected product.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResumeRefresh() {
                   refreshPrice()
                   refreshBond()
                   symbolsDetailBean?.product_name?.let { initOtherData(it) }
                }

        })

        // The title count uses the full list before the tab check; with only-current on, it is
        // rewritten with the filtered count.
        viewModel.currentEntrustResponse.observe(viewLifecycleOwner) { list ->
            binding.tvCurrentTrust.text =
                resources.getString(R.string.text_current_entrust) + "(${list?.size})"

            val symbolEntrustList = ArrayList<String>()
            if (now != 0) return@observe
            if (!BaseUtils.isEmptyList(list)) {
                binding.llEntrustContent.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
                entrustAdapter.setUnit(unit, UnitContractBManager.getCurrentUnit().index)
                if (binding.onlyEntrustCurrentCheck.isChecked) {
                    list?.forEach {
                        val json = JSONObject(it)
                        if (json.optString("product_name") == symbolsDetailBean?.product_name) symbolEntrustList.add(it)
                    }
                    val entrustList: List<String> = symbolEntrustList

                    if (BaseUtils.isEmptyList(entrustList)) {
                        binding.noData.isVisible = true
                    } else {
                        binding.noData.isVisible = false
                    }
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

        // After any successful order, the inputs and the saved advanced TP/SL are cleared and
        // orders, positions and assets reload.
        viewModel.addOrderResultBean.observe(viewLifecycleOwner) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
             resetAccountEdit()
            symbolsDetailBean?.let {

                savedEntrustMoveProfitConfirmEvent = null

                viewModel.getAllOrders()//全部订单
                viewModel.getCurrentPositions()//持仓列表
            }
            viewModel.getAssetsTradingList() //刷新资产
        }

        viewModel.addOrderStopResultBean.observe(viewLifecycleOwner) {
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
            // Uses the entry whose coin is the contract's quote coin.
            val assetList: CoinBalance? = it?.firstOrNull { data ->
                data.coin == symbolsDetailBean?.quote_coin_name
            }

            it?.let { item ->
                // 更新持仓页的资金信息
                positionAdapter.setListAsset(item)
            }

            assetList?.run {
                // availableBalance feeds calculateAvailableMargin and calculateTotalAccountEquity;
                // balance becomes the wallet total plus experience funds.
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
            // Total assets is fundOccupation plus the unfloored equity; a result of zero or less
            // shows "0.0".
            binding.totalAmount.text = if (totalAmount<=0.0) "0.0" else  NumberUtils.formatCSZero(totalAmount,scaleMargin)
            }
            // The asset tab lists only coins whose balance is above zero; a null balance counts as
            // "0".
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
            // Leverage labels follow modelIndex: 0 shows the cross_ values, anything else the
            // isolated_ values.
            if (modelIndex == 0) {
                binding.tvLeOne.text = it?.cross_long
                binding.tvLeTwo.text = it?.cross_short
            }else{
                binding.tvLeOne.text = it?.isolated_long
                binding.tvLeTwo.text = it?.isolated_short

            }
        }
    }



    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again recomputes the figures and reloads data for the selected product.
        if (!hidden) {
            //切换显示 才获取数据
            refreshPrice()
            refreshBond()
            symbolsDetailBean?.product_name?.let {
                initOtherData(it)
            }
        }
    }


    /**
     * Sets placeholders until data arrives, unit labels from bUint, the margin-mode labels in
     * modelIndex order, and the selector lists from string arrays.
     */
    private fun initDefaultData() {
        //对于深度和资产，在没有数据的时候先显示默认值
        binding.mTvPanJia.text = "--"
        binding.mTvMoney.text = "--"
        binding.openLayout.apply {
            tvMaxPrice.text = "0 $quoteName"
            tvMarginPrice.text = "0 $quoteName"
            tvMaxSalePrice.text = "0 $quoteName"
            tvMarginSalePrice.text = "0 $quoteName"
        }
        binding.textTitlePrice.text =
            "${getString(R.string.price)}\n($bUint)"
        binding.openLayout.tvUpTitle.text =
            bUint
        binding.openLayout.tvDownTitle.text =
            bUint
        binding.openLayout.tvActivateUnit.text =
            bUint
        binding.openLayout.llTpslLayout.tvOneWayUnit.text =
            bUint
        binding.openLayout.llTpslLayout.tvTwoWayUnit.text =
            bUint
        binding.openLayout.llTpslLayout.mOneWayEntrustPrice.hint = bUint
        binding.openLayout.mEntrustPrice.hint = bUint
        binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.hint = bUint
        binding.openLayout.tvpPlanUnit.text =
            bUint
        binding.openLayout.tvUnit.text =
            bUint

        warehouseList.apply {
            add(resources.getString(R.string.all_model_short))
            add(resources.getString(R.string.chase_model_short))
        }
        //委托类型
        selectOnelist = ArrayList(listOf(*resources.getStringArray(R.array.entrust_high_level_type)))
        selectFourList = ArrayList(listOf(*resources.getStringArray(R.array.plan_entrust_compare)))
        selectTwolist = ArrayList(listOf(*resources.getStringArray(R.array.move_entrust_type)))
        selectFiveList = ArrayList(listOf(*resources.getStringArray(R.array.limit_entrust_type)))
        selectSixList = ArrayList(listOf(*resources.getStringArray(R.array.direction_entrust_type)))

    }

    private fun initPan() {
        // The ask list is laid out in reverse, so its first row sits at the bottom next to the
        // bids. Existing adapters are reused with fresh placeholder lists. Tapping a real row
        // copies its price into the price field of forms 0, 2 and 4 and resets any percentage
        // amount.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.reverseLayout = true
        binding.recyclerOne.layoutManager = layoutManager
        binding.recyclerTwo.layoutManager = LinearLayoutManager(activity)
        initOneTwoList(true, true)
        if (null != mOneAdapter) {
            mOneAdapter?.setList(mOne)
            mOneAdapter?.setIndex(typeIndex)
            mTwoAdapter?.setList(mTow)
            mTwoAdapter?.setIndex(typeIndex)
        } else {
            mOneAdapter = SellAdapter(
                mOne, 0
            )
            mTwoAdapter = SellAdapter(
                mTow, 1
            )
        }

        binding.recyclerOne.adapter = mOneAdapter
        binding.recyclerTwo.adapter = mTwoAdapter
        //动画设置 null
        binding.recyclerOne.itemAnimator = null
        binding.recyclerTwo.itemAnimator = null
        //买卖点击填入事件
        val listener = object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                val exchange = adapter.data[position] as Exchange
                if ("--" != exchange.price) when (entrustIndex) {
                    0, 2 -> {
                        //限价
                        binding.openLayout.mOnePrice.setText(exchange.price)
                        binding.openLayout.etAccount.setText("")
                        if (selectProgress > 0) {
                            binding.openLayout.etAccount.editText.filters = arrayOf(MoneyValueFilter())
                            binding.openLayout.mOneSeekBar.setProgress(0F)
                        }
                    }
                    4 -> {
                        //计划委托
                        binding.openLayout.etPlanPrice.setText(exchange.price)
                        binding.openLayout.etPlanMarketAmount.setText("")
                        if (selectProgress > 0) {
                            binding.openLayout.etPlanMarketAmount.editText.filters = arrayOf(MoneyValueFilter())
                            binding.openLayout.mOneSeekBar.setProgress(0F)
                        }
                    }
                    else -> {}
                }

            }
        }
        binding.recyclerOne.addOnItemTouchListener(listener)
        binding.recyclerTwo.addOnItemTouchListener(listener)
    }

    private fun setRecyclerviewNum(panType: Int) {
        // Shows one or both book sides with the matching icon, then re-measures the heights.
        when (panType) {
            0 -> {
                //0全部1卖出2买入
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk, null)
            }
            1 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.GONE

                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk_red, null)
            }
            2 -> {
                binding.recyclerOne.visibility = View.GONE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk_green, null)

            }
            else -> {}
        }
        refreshPanRecyclerview()
    }

    /**
     * Resets the stored tip values; resetAccountEdit calls this last.
     */
    private fun resetUnitValues() {
        alreadySetContBuyValue = "0"
        alreadySetContSellValue = "0"
    }



    /**
     * 更新开多/开空的仓位价值提示，仅在成本价值单位下显示
     */
    internal fun resetUnit(contBuyValue: String?, contSellValue: String?) {
        // Stores both values, then shows the tips only on the open tab in CostValue, as the value
        // after an approximately-equal sign with the unit name. Neither argument may be null
        // because of the !!.
        alreadySetContBuyValue = contBuyValue!!
        alreadySetContSellValue = contSellValue!!
        if (binding.mTabOne.isSelected && UnitContractBManager.currentUnit == BContractUnit.CostValue) {
            binding.openLayout.contBuyTipsText.visibility()
            binding.openLayout.contSellTipsText.visibility()
        } else {
            binding.openLayout.contBuyTipsText.gone()
            binding.openLayout.contSellTipsText.gone()
        }
        val unitName = UnitContractBManager.getCurrentUnitName(symbolsDetailBean?.quote_coin_name ?: "")
        binding.openLayout.contBuyTipsText.text = "\u2248$contBuyValue $unitName"
        binding.openLayout.contSellTipsText.text = "\u2248$contSellValue $unitName"
    }

    /**
     * 按当前单位和杠杆计算仓位价值，未登录或输入为空时返回 "0"
     */
    internal fun calculateContValue(value: String, leverage: Float): String {
        // For forms 0, 2 and 3 the value is converted to contracts at the form price and back to
        // the current unit, so the tip shows a size reachable in whole contracts. For forms 1, 4
        // and 5 it is multiplied by leverage and rounded to the unit's decimals, so "0.05" at 20x
        // gives 1. Errors, logout and blank input return "0".
        return try {
            val numberPrecisionForCurrentUnit =
                UnitContractBManager.getNumberPrecisionForCurrentUnit(symbolsDetailBean?.coin_precision)
            if (MyApplication.app.isLogin() && value.isNotBlank()) {
                if (entrustIndex != 1 && entrustIndex != 4 && entrustIndex != 5) {
                    val inputPrice = getInputPrice()
                    getInputNumber(
                        ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                            value,
                            inputPrice,
                            symbolsDetailBean!!.swap_value,
                            leverage.toString(),
                            takerFee
                        ).toString().toInt(),
                        inputPrice
                    ).toString()
                } else {
                    // 数值输入时乘以杠杆，非法输入按 0.00 处理
                    var leveragedValue = "0.00"
                    if (Regex("-?\\d+(\\.\\d+)?").matches(value)) {
                        try {
                            leveragedValue = BigDecimal(value)
                                .multiply(BigDecimal(leverage.toString()))
                                .stripTrailingZeros()
                                .toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    NumberUtils.formatScale(leveragedValue, numberPrecisionForCurrentUnit).toString()
                }
            } else {
                "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }
    
    /**
     * 根据当前单位模式更新输入框提示
     */
    private fun setInputAmountHintByUnit() {
        // The when covers every BContractUnit value, so it needs no else branch.
        val hint = when (UnitContractBManager.currentUnit) {
            BContractUnit.Zhang -> getString(R.string.zhang)
            BContractUnit.NominalValue -> getString(R.string.nominal_amount)
            BContractUnit.Number -> getString(R.string.text_number_simple)
            BContractUnit.CostValue -> getString(R.string.cont_amount)
        }
        binding.openLayout.etMoveAmount.setHint(hint)
        binding.openLayout.etPlanMarketAmount.setHint(hint)
        binding.openLayout.llTpslLayout.etAccountTpsl.setHint(hint)
        binding.openLayout.etAccount.setHint(hint)
    }

    private fun calculateRecyclerViewHeight(recyclerView: RecyclerView) {
        // Each call adds a new global layout listener; BContractHeightListener receives the list
        // view and this fragment.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(BContractHeightListener(recyclerView, this))
    }

    /**
     * 根据左侧下单区域的高度调整盘口高度，并重新计算盘口列表高度
     */
    internal fun refreshPanRecyclerview() {
        // Shows 6 rows per side. The first call records the book's height as defHeight. On the
        // next layout the book takes defHeight if the left column is shorter and the book taller,
        // else the left column's height floored at defHeight. Example: defHeight 600, left 500,
        // book 700 gives 600; left 800 gives 800. The listener removes itself after one pass.
        maxCount = 6
        if (defHeight == 0) {
            defHeight = binding.llPan.height
        }
        binding.rlLeftLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var leftHeight = binding.rlLeftLayout.height
                val panHeight = binding.llPan.height
                if (defHeight > leftHeight && defHeight < panHeight) {
                    binding.llPan.layoutParams.height = defHeight
                } else {
                    if (leftHeight <= defHeight) {
                        leftHeight = defHeight
                    }
                    binding.llPan.layoutParams.height = leftHeight
                }
                binding.llPan.requestLayout()
                if (panType == 0) {
                    calculateRecyclerViewHeight(binding.recyclerOne)
                    calculateRecyclerViewHeight(binding.recyclerTwo)
                } else if (panType == 1) {
                    calculateRecyclerViewHeight(binding.recyclerOne)
                } else if (panType == 2) {
                    calculateRecyclerViewHeight(binding.recyclerTwo)
                }
                binding.rlLeftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 用占位数据填充盘口列表
     */
    private fun initOneTwoList(one: Boolean, two: Boolean) {
        // Fills 31 "--" rows on each requested side; setSellBuyAdapter overwrites rows in place,
        // so the lists never shrink.
        if (one) {
            mOne.clear()
        }
        if (two) {
            mTow.clear()
        }
        for (i in 0 until 31) {
            if (one) {
                mOne.add(Exchange("--", "--"))
            }
            if (two) {
                mTow.add(Exchange("--", "--"))
            }
        }
    }

    /**
     * 切换交易对：重置输入、重新订阅行情并刷新价格与盘口
     */
    fun resetSymbol(symbol: String) {
        // Strips one kind of separator: "/" if present, otherwise "-", so "BTC/USD" becomes
        // "BTCUSD".
        var symbol = symbol
        if (symbol.contains("/")) {
            symbol = symbol.replace("/", "")
        } else if (symbol.contains("-")) {
            symbol = symbol.replace("-", "")
        }
        resetAccountEdit()
        LocalData.bSaveNewSymbol = symbol
        // Unsubscribes with the old bean before getSymbolData replaces it, since the bean
        // identifies which streams to drop.
        symbolsDetailBean?.let { unRegisterPublicAllWsSubscription(it) }
        orderBookSelectIntervalJob?.cancel()
        getSymbolData()
        val swapCurrentPrice = CoinData.getSwapCurrentPrice(symbol)
        val swapCurrentTagPrice = CoinData.getSwapCurrentTagPrice(symbol)
        val swapCurrentIndexPrice = CoinData.getSwapCurrentIndexPrice(symbol)
        // Seeds prices from CoinData. With no cached price the last price shows "--" and
        // setCurrentPrice stays false, so the next overview fills the limit price.
        if (!TextUtils.isEmpty(swapCurrentPrice)) {
            currentPrice = swapCurrentPrice ?: "0"
            cachedTagPrice = swapCurrentTagPrice?.toDoubleOrNull() ?: 0.0
            cachedIndexPrice = swapCurrentIndexPrice?.toDoubleOrNull() ?: 0.0
            binding.mTvPanJia.text = NumberUtils.formatCS(currentPrice, intervalScale)
            if (entrustIndex == 0 || entrustIndex == 2) {
                binding.openLayout.mOnePrice.setText(currentPrice)
            }
            setCurrentPrice = true
        } else {
            currentPrice = "0"
            cachedTagPrice = 0.0
            cachedIndexPrice = 0.0
            setCurrentPrice = false
            binding.mTvPanJia.text = "--"
        }
        marketBuyPrice = "0"
        marketSalePrice = "0"
        initPan()
        refreshPanRecyclerview()
        symbolsDetailBean?.let { registerPublicAllWsSubscription(it) }
    }


    /** 根据选中币种更新对应精度 **/
    fun getSymbolData() {
        // 先尝试从 CoinData 获取币种列表
        val symbolList = CoinData.baseSymbolList ?: emptyList()
        
        // 根据 LocalData 中保存的币种名称查找对应的币种
        if (!TextUtils.isEmpty(LocalData.bSaveNewSymbol)) {
            // Looks up the saved symbol, or BTCUSD when none is saved, and falls back to the first
            // listed contract when the name is not found.
            symbolsDetailBean = symbolList.find { it.product_name == LocalData.bSaveNewSymbol }
                ?: symbolList.firstOrNull()
        } else {
            // 优先选择 BTCUSD，如果没有则选择第一个可用的币种
            symbolsDetailBean = symbolList.find { it.product_name == "BTCUSD" }
                ?: symbolList.firstOrNull()
        }
        // With no contract found, the base symbol list is requested; onMainEvent reruns this
        // method on tag 33.
        symbolsDetailBean ?: getBaseSymbolsList()
        Log.i("trade_debug", "------refreshUnit(),---getSymbolData()---")
        refreshUnit()
        symbolsDetailBean?.also {
            registerPublicAllWsSubscription(it)
            klineViewModel.wsTypeFlow = 1
            lifecycleScope.launch {
                klineViewModel.coinFlow.emit(it.product_name ?: "BTCUSD")
            }
            binding.tvTotalMoney.text = it.quote_coin_name + getString(R.string.finances_balance)
            binding.klineChart.setScale(it.price_precision, it.price_precision)
        }
        symbolsDetailBean?.also {
            it.product_name?.also { productName ->
                initOtherData(productName)
                // Builds precisionList from price_precision and resets the book to the finest
                // step; this needs mOneAdapter and mTwoAdapter from initPan.
                symbolsDetailBean?.price_precision!!.also { pre ->
                    val min = BigDecimal.ONE.movePointLeft(pre)
                    precisionIndex = 0
                    precisionList.clear()
                    precisionList.add(min.toPlainString())
                    precisionList.add(NumberUtils.multiply(min.toDouble(), 10.0))
                    precisionList.add(NumberUtils.multiply(min.toDouble(), 100.0))
                    precisionList.add(NumberUtils.multiply(min.toDouble(), 1000.0))

                    binding.tvPrecision.text = precisionList[precisionIndex]
                    this.interval = "0"
                    intervalScale = BigDecimal(precisionList[precisionIndex]).scale()
                    mOneAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
                    mTwoAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
                }
            }
        }
    }

    /** 刷新当前单位 **/
    private  fun refreshUnit() {
        // Applies the current unit to labels, hints and adapters and sets scaleU, scaleMargin and
        // scale; without a symbol only the tips are updated.
        symbolsDetailBean?.apply {
            unit = UnitContractBManager.getCurrentUnitName(quote_coin_name, mContext)
            typeIndex = UnitContractBManager.currentUnit.index
            quoteName = quote_coin_name

            binding.openLayout.buyAmountType.text = unit
            binding.openLayout.tvMoveUnit.text = unit
            binding.openLayout.tvMarketUnit.text = unit
            binding.openLayout.llTpslLayout.tpslAmountType.text = unit
            scaleU = this.price_precision
            scaleMargin = this.coin_precision
            scale = UnitContractBManager.getNumberPrecisionForCurrentUnit(this.coin_precision)

            // 根据单位更新输入框提示文字
            setInputAmountHintByUnit()

            binding.textTitleAmount.text =
                getString(R.string.number) + "\n(" + unit + ")"

            mOneAdapter?.setUnit(UnitContractBManager.currentUnit.index, this.swap_value, scale)
            mTwoAdapter?.setUnit(UnitContractBManager.currentUnit.index, this.swap_value, scale)

            mOneAdapter?.setTradeType(2)
            mTwoAdapter?.setTradeType(2)

        }
        resetUnit(alreadySetContBuyValue, alreadySetContSellValue)
    }

    private fun initOtherData(productName: String) {
        // The title labels always update; data requests run only when logged in.
        binding.tvTitle.text = productName
        binding.tvCurrentPrice.text = productName
        if (MyApplication.getApp().isLogin()) {
            viewModel.getCurrentPositions()
            viewModel.getAllOrders()
            viewModel.getLeverageData(productName)
            viewModel.getAssetsTradingList()
        }
    }

    /** 刷新数据 **/
    fun refreshData(){
        val isLogin = MyApplication.getApp().isLogin()
        if (isLogin) {
            viewModel.getAssetsTradingList()
            viewModel.getAllOrders()
            viewModel.getCurrentPositions()
            viewModel.getUserConfig()
            viewModel.getTradingSetting()
            symbolsDetailBean?.product_name?.also { productName ->
                viewModel.getLeverageData(productName)
            }
            SocketFlowManager.recoveryLoginSubscribeInfo()
        }

        // finishRefresh(2000) is called in every case, so the spinner also ends when logged out;
        // observers may end it earlier.
        binding.refreshLayout.finishRefresh(2000)
    }

    /** 检查是否需要更新交易界面模式 **/
    private fun checkTradeUiMode() {
        // Switches the layout only when it differs from the stored preference, so repeated calls
        // change nothing; the fee and countdown row aligns to the end in first-left mode.
        if (LocalData.isFirstLeftMode()) {
            if (binding.switchLayout.isFirstLeftModel) {
                return
            }
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.END
        } else {
            if (!binding.switchLayout.isFirstLeftModel) {
                return
            }
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.START

        }
    }

    override fun onResume() {
        super.onResume()
        checkTradeUiMode()
        // Waits one second on the IO dispatcher, then runs OnResumeLoginRefresh on the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                OnResumeLoginRefresh(this@BContractFragment).run()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops this symbol's public streams while the fragment is paused.
        symbolsDetailBean?.also {
            unRegisterPublicAllWsSubscription(it)
        }
    }

    private fun getFillsData() {
        symbolsDetailBean?.product_name?.also {
            fillJobs?.cancel()
            fillJobs = obverseWsFillsDataNew(it,1, ObverseFillsCallback(it,this))

        }
    }





    fun reqCandleWsPrice(symbol: String) {
        // Cancels the previous candle stream, then collects candles for the current interval,
        // sampled every 400 ms and without nulls, into CandleWsPriceCollector.
        candleJob?.cancel()
        candleJob = lifecycleScope.launch() {
            Log.i(
                "kline222",
                "注册新的candle，时间----->>>${klineViewModel.intervalFlow.value}-----币对----->>>$symbol"
            )
            SocketFlowManager.requestSymbolCandles(
                symbol,
                1,
                klineViewModel.intervalFlow.value
            )
                .sample(400.milliseconds)
                .filterNotNull()
                .collect(CandleWsPriceCollector(this@BContractFragment))
        }
    }

    fun registerPublicAllWsSubscription(symbolsDetailBean: BaseContractListResponse) {
        // Starts the fill stream and an order-book job in the view model's scope; the job is kept
        // in publicWsJobList so unRegisterPublicAllWsSubscription can cancel it.
        getFillsData()
        val job = viewModel.viewModelScope.launch {
            OrderBookJob(symbolsDetailBean, this@BContractFragment).run()
        }
        publicWsJobList.add(job)
    }

    /**
     * 取消注册ws
     */
    fun unRegisterPublicAllWsSubscription(symbolsDetailBean: BaseContractListResponse) {
        // Cancels the stream jobs and the candle collection, then sends the candle, fill,
        // order-book and ticker unsubscribes as separate coroutines, so none waits on another.
        publicWsJobList.forEach {
            it.cancel()
        }
        candleJob?.cancel()
        viewModel.viewModelScope.launch {
            UnSubscribeCandlesTask(symbolsDetailBean, this@BContractFragment)()
        }
        viewModel.viewModelScope.launch {
            UnSubscribeFillsTask(symbolsDetailBean)()
        }
        viewModel.viewModelScope.launch {
            UnSubscribeOrderBookTask(symbolsDetailBean, this@BContractFragment)()
        }
       viewModel.viewModelScope.launch {
            UnSubscribeTickerTask(symbolsDetailBean)()
        }
    }


    /**
     * 切换类型和价格与委托
     */
    fun switchOrderTypeWithChoiceIndex(index: Int) {
        // Menu positions 0 and 1 keep their index, 2 maps to form 5, and 3, 4 and 5 map to forms
        // 2, 3 and 4; menu 4, for example, gives form 3. The amount fields are cleared because
        // each form reads a different one.
        val list = resources.getStringArray(R.array.entrust_type_select_u).toMutableList()
        selectEntrustIndex = index
        // Map the chosen menu entry to the layout index used by changeView
        when (index) {
            0, 1 -> {
                entrustIndex = index
            }
            2 -> {
                entrustIndex = 5
            }
            3, 4, 5 -> {
                entrustIndex = index - 1
            }
        }

        binding.openLayout.tvEntrust.text = list[selectEntrustIndex]
        binding.openLayout.etAccount.setText("")
        binding.openLayout.etMoveAmount.setText("")
        binding.openLayout.etPlanMarketAmount.setText("")
        changeView(entrustIndex)
        resetAccountEdit()
    }


    private fun setMarketPriceViewStatus(isMarketType: Boolean? = null) {
        // true means market: the price input is replaced by the market tip. false means limit with
        // the quick switch. null shows the price input with +/- buttons and hides the quick
        // switch.
        if (isMarketType == true) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_main_bg2
                    )
                },
                true
            )
            binding.openLayout.marketPriceTips.visibility()
            binding.openLayout.quickSwitchOrderType.visibility()
            binding.openLayout.mOnePriceInputLay.gone()
            binding.openLayout.addAndReduceLay.gone()
        } else if (isMarketType == false) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_main_bg2
                    )
                },
                false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.visibility()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.gone()
        } else if (isMarketType == null) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_main_bg2
                    )
                },
                false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.gone()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.visibility()
        }
    }




    private fun changeView(pos: Int) {
        // Shows the form's sections, and forms 0 and 2 reset the price to currentPrice. Form 5
        // resets its selector indexes and puts the market label into the disabled order-price
        // fields, with their filters cleared first.
        when (pos) {  //0限价 1市价 4计划委托 5止盈止损
            0 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.VISIBLE
                    it.buyAmountInputLayout.visibility = View.VISIBLE
                    it.llSelect.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    it.mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(false)
                }
            }

            2 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.VISIBLE
                    it.llSelect.visibility = View.VISIBLE
                    it.llMoveLayout.visibility = View.GONE
                    it.buyAmountInputLayout.visibility = View.VISIBLE
                    it.tvSelect.text = selectOnelist[selectIndexOne]
                    it.mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(null)
                }
            }

            1 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.VISIBLE
                    it.buyAmountInputLayout.visibility = View.VISIBLE
                    it.llSelect.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    setMarketPriceViewStatus(true)
                }
            }

            3 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.GONE
                    it.buyAmountInputLayout.visibility = View.GONE
                    it.llSelect.visibility = View.VISIBLE
                    it.llMoveLayout.visibility = View.VISIBLE
                    it.tvSelect.text = selectTwolist[selectIndexTwo]
                }
            }

            4 -> {
                binding.openLayout.let {
                    it.llEtPrice.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    it.llSelect.visibility = View.VISIBLE
                    it.buyAmountInputLayout.visibility = View.GONE
                    it.tvSelect.text = selectFourList[selectIndexFour]
                }
            }

            5 -> {

                binding.openLayout.let {
                    it.llEtPrice.visibility = View.GONE
                    it.llMoveLayout.visibility = View.GONE
                    it.llSelect.visibility = View.GONE
                    it.buyAmountInputLayout.visibility = View.GONE
                    it.llTpslLayout.let { tlTpsl ->
                        directionIndex = 0
                        directionSelectIndexFour = 0

                        oneWayIndex = 0
                        twoWayIndex = 0

                        tlTpsl.tvDirection.text = selectSixList[directionIndex]
                        tlTpsl.tvEntrustType.text = selectFourList[directionSelectIndexFour]

                        tlTpsl.tvOneWayEntrust.text = selectFiveList[oneWayIndex]
                        tlTpsl.tvTwoWayEntrust.text = selectFiveList[twoWayIndex]

                        tlTpsl.mOneWayEntrustPrice.filters = arrayOf()
                        tlTpsl.mTwoWayEntrustPrice.filters = arrayOf()
                        tlTpsl.mOneWayEntrustPrice.setText(getString(R.string.marketPrice))
                        tlTpsl.mTwoWayEntrustPrice.setText(getString(R.string.marketPrice))
                        tlTpsl.mOneWayEntrustPrice.isEnabled = false
                        tlTpsl.mTwoWayEntrustPrice.isEnabled = false
                    }
                }
            }
        }

        binding.openLayout.let {
            // The seek bar is hidden only for form 3; the TP/SL and plan sections show only for
            // forms 5 and 4.
            if (pos == 3) {
                it.rlSeekbar.visibility = View.GONE
            } else {
                it.rlSeekbar.visibility = View.VISIBLE
            }
        }


        binding.openLayout.llTpslLayout.tpslLayout.visibility =
            if (pos == 5) View.VISIBLE else View.GONE

        binding.openLayout.planEntrust.visibility = if (pos == 4) View.VISIBLE else View.GONE


        // The hide box appears only on the open tab and not for forms 3 and 5.
        if (binding.mTabOne.isSelected && (entrustIndex != 3 && entrustIndex != 5)) {
            binding.openLayout.cbHide.visibility = View.VISIBLE
        } else {
            binding.openLayout.cbHide.visibility = View.GONE
        }

        refreshPanRecyclerview()
        refreshPrice()
        refreshBond()

    }


    private fun setPositionData() {
        // These locals are set on each click from the clicked position's contract and read by the
        // branches below.
        var unitName = ""
        var pSwap = ""
        var pScale = 2
        var pCoinScale = 2
        var profitScale = 2
        var maxLeverage = 2
        var uIndex = 2
        var profitUnit = "USDT"
        var marginRate = ""
        var availableMargin = 0.0

        binding.recyclerPosition.let {
            BaseUtils.initVerticalRecyclerView(context, it)
            it.adapter = positionAdapter
        }

        positionAdapter.setBaseUnit(unit, UnitContractBManager.currentUnit.index)
        positionAdapter.setUnit()
        positionAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = positionAdapter.data[position] as PositionItem
            // SWAP positions use the USDT-margined contract list and unit, others the
            // coin-margined ones; a contract missing from CoinData ignores the click.
            if (item.ins_type == "SWAP") {
                val contractSymbol = CoinData.findCurrencyBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                pSwap = contractSymbol.swap_value
                pScale = contractSymbol.price_precision
                profitScale = contractSymbol.price_precision
                pCoinScale = contractSymbol.coin_precision
                maxLeverage = contractSymbol.max_leverage
                marginRate = contractSymbol.maintenance_margin_rate
                uIndex = LocalData.uSaveUnitIndex
                unitName = UnitContractUManager.getCurrentUnitName(contractSymbol.base_coin_name, context)
                availableMargin = calculateAvailableMargin(contractSymbol.quote_coin_name, item.product_name, item.ins_type)
                profitUnit = "USDT"
            } else {
                val baseSymbol = CoinData.findBaseBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                pSwap = baseSymbol.swap_value
                pScale = baseSymbol.price_precision
                pCoinScale = baseSymbol.coin_precision
                profitScale = baseSymbol.coin_precision
                maxLeverage = baseSymbol.max_leverage
                marginRate = baseSymbol.maintenance_margin_rate
                uIndex = UnitContractBManager.currentUnit.index
                unitName = UnitContractBManager.getCurrentUnitName(baseSymbol.quote_coin_name, mContext)
                profitUnit = baseSymbol.quote_coin_name
                availableMargin = calculateAvailableMargin(baseSymbol.quote_coin_name, item.product_name, item.ins_type)
            }
            when (view.id) {
                R.id.close_plan -> { // 设置止盈止损 和 追踪委托
                    // Without existing algo orders the dialog starts in setting modes 1 and 3.
                    if (item.algo_list.isNullOrEmpty()) {
                        viewModel.moveProfileSettingMode.value = 1
                        viewModel.priceSettingMode.value = 3
                    }
                    PositionDataManager.showSettingTpSlDialog(
                            item, childFragmentManager,
                            viewModel.moveProfileSettingMode.value,
                            viewModel.priceSettingMode.value,
                            ContractEventHandler(viewModel), context
                    )
                }
                R.id.close_normal -> { // 平仓
                    // Closing posts through addOrderPost with kind 0 and the position's
                    // experience-account flag.
                    closePositionDialog = PositionDataManager.showClosePositionDialog(
                            item,
                            requireContext(),
                            childFragmentManager
                    ) { request -> viewModel.addOrderPost(0, PositionDataManager.getAddOrderOrTpSlParams(item, request, posMode), item.is_experience_account) }
                }
                R.id.close_all -> {   // 市价全平
                    ConfirmInfoDialog(
                            requireContext().getString(R.string.dialog_confirm_title_market_price_close),
                            requireContext().getString(R.string.dialog_confirm_content_market_price_close),
                            onConfirm = BContractFragmentCloseAllPositionsAction(item, this@BContractFragment)
                    ).show(childFragmentManager, "Confirm Info")

                }
                R.id.iconShare -> {
                    //分享
                    val Profit: Double //收益率
                    val ylAmountValue: Double
                    var pl: String
                    var ylAmount: String
                    // Profit and rate for the share card. SWAP amounts use 2 decimals and the
                    // others the coin precision, and non-negative values get a plus sign.
                    if (item.ins_type == "SWAP") {
                        val ylAmountRaw: String = positionAdapter.getProfit(if ("LG" == item.side) 0 else 1,
                                item.hold_position_amount,
                                item.open_avg_price,
                                pSwap, item.product_name
                        )
                        ylAmount = NumberUtils.formatScale(ylAmountRaw, 2)
                        ylAmountValue = ylAmountRaw.toDouble()
                        pl = positionAdapter.getProfitRate(ylAmountValue, item.margin) //收益率浮点数
                        Profit = pl.toDouble()
                    } else {
                        val ylAmountRaw: String = positionAdapter.getBaseProfit(if ("LG" == item.side) 0 else 1,
                                item.hold_position_amount,
                                item.open_avg_price,
                                pSwap, item.product_name
                        )
                        ylAmount = NumberUtils.formatScale(ylAmountRaw, profitScale)
                        ylAmountValue = ylAmountRaw.toDouble()
                        pl = positionAdapter.getProfitRate(ylAmountValue, item.margin) //收益率浮点数
                        Profit = pl.toDouble()
                    }

                    ContractUtil.doShareContractU3_0(
                            requireContext(),
                            item.status,
                            if (item.side == "LG") 0 else 1,
                            item.product_name,
                            item.leverage,
                            NumberUtils.formatCS(item.open_avg_price, pScale),
                            NumberUtils.formatCS(getTagPrice(item.product_name), pScale),
                            true,
                            "${if (ylAmountValue >= 0.0) "+" else ""}$ylAmount $profitUnit",
                            "${if (Profit >= 0.0) "+" else ""}${NumberUtils.formatCS(Profit, 2)}%",
                            childFragmentManager,
                            avatarBitmap
                    )
                }
                R.id.leverage -> {   // 调整杠杆
                    if (item.is_experience_account) return@setOnItemChildClickListener //体验金不可调整
                    // The dialog gets the market price for another product and the form price for
                    // the selected product.
                    leverageSelectDialog = LeverageSelectDialog.getInstance(item.leverage.toFloat(), 1F, maxLeverage, false, item.mgn_mode,
                            LeverageSelectCallBack(item, this@BContractFragment))
                    leverageSelectDialog?.setCan(
                            positionAdapter.getNum(
                                    item.hold_position_amount,
                                    item.open_avg_price,
                                    pSwap,
                                    pScale),
                            item.force_close_price,
                            unitName,
                            uIndex,
                            item.open_avg_price,
                            pSwap,
                            availableMargin,
                            item.taker_fee,
                            item.hold_position_amount,
                            item.side,
                            marginRate,
                            item.margin,
                            this.scale,
                            item.product_name,
                            if (item.product_name != symbolsDetailBean!!.product_name) getCurrentPrice(item.product_name) else getInputPrice(),
                            takerFee,
                            item.ins_type
                    )
                    leverageSelectDialog?.show(childFragmentManager, "LeverageSelectDialog")
                }

                // The mark price and the available margin computed above feed the adjustment
                // dialog.
                R.id.btn_change_margin, R.id.textBond -> {

                    MarginAdjustmentDialog.getInstance(
                            if (item.side == "LG") 0 else 1,
                            item.margin,
                            pSwap,
                            item.hold_position_amount.toString(),
                            item.open_avg_price,
                            marginRate,
                            item.taker_fee,
                            item.leverage.toString(),
                            getTagPrice(item.product_name),
                            availableMargin.toString(),
                            item.product_name,
                            item.ins_type
                    ).apply {
                        setCallBack(MarginAdjustCallBack(item, this@BContractFragment))
                        setScale(pScale)
                    }.show(childFragmentManager, "MarginAdjustmentDialog")
                }

                R.id.symbolName -> {

                    // SWAP names hand over to MainActivity's other trade screen; BASE names switch
                    // symbol here.
                    if (item.ins_type == "SWAP") {
                        (activity as MainActivity).changeTradeCoin(1, item.product_name)
                    } else if (item.ins_type == "BASE") {
                        resetSymbol(item.product_name)
                    }


                }
            }
        }

    }



    private fun setWeiTuoData() {

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerTrust)
        binding.recyclerTrust.adapter = entrustAdapter;
        //当前委托列表的点击事件
        entrustAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < 0 || position >= entrustAdapter.getData().size) {
                return@setOnItemChildClickListener
            }
            // Out-of-range positions are ignored above. The row's JSON is parsed into
            // CommOrderData, and the actions can remove the row at once and restore it with the
            // original string.
            val datas = entrustAdapter.getData().get(position)
            val commOrderData = GsonUtils.gson.fromJson<CommOrderData>(
                datas, object : TypeToken<CommOrderData>() {}.type
            )
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),
                childFragmentManager, commOrderData,
                RemoveEntrustRowAction(this, position),
                RestoreEntrustRowAction(this, position, datas),
                ResultSuccessAction(this))
        }

    }

    private fun setAssetListData() {

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerAsset)
        binding.recyclerAsset.itemAnimator = null
        binding.recyclerAsset.adapter = assetListAdapter;
        // Opens the coin detail screen for the tapped balance.
        assetListAdapter.setOnItemClickListener { adapter, _, position ->
            val coinBalance: CoinBalance = adapter.getData()[position] as CoinBalance
            //币种资产详情
            AssetCoinDetailsActivity.startActivity(
                requireContext(),
                CoinParams(
                     coinBalance.coin,
                    coinBalance.icon,
                    coinBalance.balance,
                    coinBalance.decimals,
                )
            )
        }
    }

    private fun initKline() {
        // Marks the chart as contract data, then wires the interval tabs, the close and open
        // buttons, and three flows that are collected only while the fragment is started.
        klineViewModel.isSpotCoinFlow.value = false
        binding.klineHandleLayout.visibility = VISIBLE;
        binding.klineTab.initNoMore()
        binding.klineTab.setKlineTypeListerner {
            // isShowInstant is true only for time type 0; the new type is emitted and the history
            // reloads.
            klineViewModel.klineTimeType.value = it?.toInt() ?: 1
            lifecycleScope.launch {
                klineViewModel.klineTimeType.emit(it ?: 1)
                emitKlineInterval(it)
            }
            if (it == 0) {
                if (!binding.klineChart.isShowInstant)
                    binding.klineChart.isShowInstant = true
            } else {
                if (binding.klineChart.isShowInstant)
                    binding.klineChart.isShowInstant = false
            }
            binding.klineChart.time_Type = it  ?: 1
            reqKlineData()
        }
        //关闭K线
        binding.iconClose.onClick {
            // Closing hides the chart, cancels the candle stream and unsubscribes its coin and
            // interval.
            binding.flKline.isVisible = false
            binding.klineHandleLayout.visibility = VISIBLE;
            candleJob?.cancel()
            SocketFlowManager.unSubSymbolCandles(
                klineViewModel.coinFlow.value,
                1, klineViewModel.intervalFlow.value
            )

        }
        //打开K线
        binding.klineHandle.setOnClickListener {
            // Opening loads the history and starts live candles for the current coin.
            binding.flKline.isVisible = true
            binding.klineHandleLayout.visibility = GONE;
            reqKlineData()
            reqCandleWsPrice(klineViewModel.coinFlow.value)
        }
        lifecycleScope.launch {
            // An interval change moves the live candles to the new interval and a coin change
            // reloads the chart; collection pauses while the lifecycle is below STARTED.
            klineViewModel.intervalFlow.flowWithLifecycle(lifecycle)
                .collect(LastIntervalCollector(this@BContractFragment))
        }
        lifecycleScope.launch {
            klineViewModel.coinFlow.flowWithLifecycle(lifecycle)
                .collect(KlineVisibilityCollector(this@BContractFragment))
        }
        lifecycleScope.launch {
            klineViewModel.candleKDataListFlow.flowWithLifecycle(lifecycle).collect(KDataListCollector(this@BContractFragment))
        }
    }

    private fun setProgressBarValue(progress: Int) {
        // Clears the active form's input filters and writes "N%" into its amount field, or empty
        // text for 0. Forms 0 to 2 share etAccount, while 4 and 5 have their own fields. The focus
        // listeners in editChange restore the filter when the field is focused.
        when (entrustIndex) {
            in 0..2 -> {
                binding.openLayout.etAccount.editText.filters = arrayOf()
                binding.openLayout.etAccount.setText(if (progress != 0) "$progress%" else "")
                binding.openLayout.etAccount.editText.clearFocus()
            }

            4 -> {
                binding.openLayout.etPlanMarketAmount.editText.filters = arrayOf()
                binding.openLayout.etPlanMarketAmount.setText(if (progress != 0) "$progress%" else "")
                binding.openLayout.etPlanMarketAmount.editText.clearFocus()
            }

            5 -> {
                binding.openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf()
                binding.openLayout.llTpslLayout.etAccountTpsl.setText(if (progress != 0) "$progress%" else "")
                binding.openLayout.llTpslLayout.etAccountTpsl.clearFocus()
            }
        }
        refreshPrice()
    }
    private fun setTabSelected(tag: Int) {
        // Logged in: resets both only-current boxes and shows the tab, which requests its data.
        // Logged out: shows the placeholder state.
        now = tag
        if (MyApplication.app.isLogin()) {
            binding.noData.visibility = View.GONE
            binding.noAsset.layoutRoot.visibility = View.INVISIBLE
            binding.onlyCurrentCheck.isChecked = false
            binding.onlyEntrustCurrentCheck.isChecked = false
            setTabSelectedView(tag)
        } else {
            setNotLoginState()
        }
    }

    private fun setTabSelectedView(tag: Int) {
        // Sets now, shows one content area with its underline, and requests only that tab's data.
        now = tag
        binding.tvCurrentTrust.isSelected = tag == 0
        binding.tvHold.isSelected = tag == 1
        binding.tvAsset.isSelected = tag == 2
        binding.llEntrustContent.visibility = if (tag == 0) View.VISIBLE else View.GONE
        binding.currentTrustUnderline.visibility = if (tag == 0) View.VISIBLE else View.INVISIBLE
        binding.llHoldContent.visibility = if (tag == 1) View.VISIBLE else View.GONE
        binding.holdUnderline.visibility = if (tag == 1) View.VISIBLE else View.INVISIBLE
        binding.llAssetLayout.visibility = if (tag == 2) View.VISIBLE else View.GONE
        binding.assetUnderline.visibility = if (tag == 2) View.VISIBLE else View.INVISIBLE
        if (tag == 1) viewModel.getCurrentPositions()
        if (tag == 0) viewModel.getAllOrders()
        if (tag == 2) viewModel.getAssetsTradingList()
    }

    fun setNotLoginState() {
        // Zero quantities show "0" when typeIndex is 2 and "0.0" otherwise; both trade buttons ask
        // the user to log in.
        val openLayout = binding.openLayout
        openLayout.tvMaxPrice.text = if (typeIndex == 2) "0 $unit" else "0.0 $unit"
        openLayout.tvMarginPrice.text = "0.0 $quoteName"
        openLayout.tvMaxSalePrice.text = if (typeIndex == 2) "0 $unit" else "0.0 $unit"
        openLayout.tvMarginSalePrice.text = "0.0 $quoteName"
        openLayout.mOneDeal.text = "0.0 $quoteName"
        binding.totalAmount.text = "0.0"
        binding.totalPL.text = "0.0"
        binding.totalBond.text = "0.0"
        binding.tvHold.text = resources.getString(R.string.text_hold) + "(${0})"
        binding.tvCurrentTrust.text = resources.getString(R.string.text_current_entrust) + "(${0})"
        binding.noData.visibility = View.GONE
        binding.llHoldContent.visibility = View.GONE
        binding.llEntrustContent.visibility = View.GONE
        binding.openLayout.btnOneBuy.setText(R.string.login_to_trade)
        binding.openLayout.btnOneSale.setText(R.string.login_to_trade)
    }

    private fun fillCodeView(time: Long) {
        // time is the funding time in seconds; the countdown length is time × 1000 minus the
        // current time in milliseconds.
        if (lastTime != null && lastTime == time)
            return

        this.lastTime = time

        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        val timeOut = (time * 1000 - System.currentTimeMillis())
        timer = CodeCountDownTimer(timeOut, this)
        timer!!.start()
    }

    private fun getInputNumber(num: Int, price: String): String {
        // Size of num contracts in the current unit at the price; "0.0" without a symbol or a
        // result.
        symbolsDetailBean?.let {
            return ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                num.toString(),
                price,
                it.swap_value,
                UnitContractBManager.getNumberPrecisionForCurrentUnit(it.coin_precision)
            ) ?: "0.0"
        }
        return "0.0"
    }



    internal fun setPanKouData(asks: List<List<String>>?, bids: List<List<String>>?) {
        // Keeps only levels with at least two non-blank fields, fills the ask rows and then the
        // bid rows, and updates the depth bar.
        askList.clear()
        bidList.clear()
        if (!asks.isNullOrEmpty()) {
            asks.forEach {
                if (it.size >= 2){
                    if (it[0].isNotBlank() && it[1].isNotBlank()) {
                        askList.add(Exchange(it[0], it[1]))
                    }
                }
            }
        }
        setSellBuyAdapter(askList,mOne, true)
        if (!bids.isNullOrEmpty()) {
            bids.forEach {
                if (it.size >= 2){
                    if (it[0].isNotBlank() && it[1].isNotBlank()) {
                        bidList.add(Exchange(it[0], it[1]))
                    }
                }
            }
        }
        setSellBuyAdapter(bidList, mTow, false)
        setPercent(askList, bidList)
    }


    private fun setSellBuyAdapter(
        list: List<Exchange>,
        adapterList: MutableList<Exchange>,
        sale: Boolean
    ) {
        // Copies the first min(maxCount, list.size) levels; the return inside the inline forEach
        // would leave the whole method if the row list were shorter. The remaining rows are reset
        // to "--". Row 0's price is kept as the best sale or buy price, and each row is notified
        // on its own.
        val size = min(maxCount, list.size)
        (0 until size).forEach {
            if (it < adapterList.size) {
                adapterList[it] = Exchange(list[it].price, list[it].amount)
            }else {
                return
            }
        }
        (size until adapterList.size).forEach {
            adapterList[it] = Exchange("--", "--")
        }
        if (sale) {
            marketSalePrice = adapterList[0].price
            mOneAdapter!!.setScale(intervalScale, 2)
            mOneAdapter!!.setUList(adapterList, symbolsDetailBean?.swap_value!!)
            mOneAdapter!!.data.forEachIndexed { index, sellBuyDetailBean -> mOneAdapter!!.notifyItemChanged(index) }
        } else {  //买盘
            marketBuyPrice = adapterList[0].price
            mTwoAdapter!!.setScale(intervalScale, 2)
            mTwoAdapter!!.setUList(adapterList, symbolsDetailBean?.swap_value!!)
            mTwoAdapter!!.data.forEachIndexed { index, sellBuyDetailBean -> mTwoAdapter!!.notifyItemChanged(index) }
        }

    }

    /**
     * 设置百分比进度条
     */
    fun setPercent(list: List<Exchange>, saleList: List<Exchange>) {
        // Sums the first 20 amounts of each list, skipping "--". The bar's left value is the
        // second list's share; setPanKouData passes asks first and bids second, so it is the bid
        // share. Asks 30 and bids 10 give 25, and two empty lists give 50.
        var bidTotal = 0f
        var offerTotal = 0f
        list.take(20).forEach { exchange -> if (!("--" == exchange.amount)) bidTotal += exchange.amount.toFloat() }
        saleList.take(20).forEach { exchange -> if (!("--" == exchange.amount)) offerTotal += exchange.amount.toFloat() }
        val total = bidTotal + offerTotal
        if (total > 0f) {
            val i = ((offerTotal / total) * 100).toInt()
            binding.percentageBar.setValueLeft(i)
        } else {
            binding.percentageBar.setValueLeft(50)
        }
    }

    override fun onViewShow() {
        super.onViewShow()
        // Each show reloads data.
        refreshData()
    }

    fun resetAccountEdit() {
        // Clears the amount and price inputs, the seek bar and the TP/SL box. Order-price fields
        // are cleared only in limit mode, so the market label stays. Also resets setCurrentPrice
        // and the tip values.
        binding.openLayout.etAccount.setText("")
        binding.openLayout.etMoveAmount.setText("")
        binding.openLayout.etPlanMarketAmount.setText("")
        binding.openLayout.etPercent.setText("")
        binding.openLayout.etPlanPrice.setText("")
        binding.openLayout.mOneSeekBar.setProgress(0f)
        binding.openLayout.cbTpSl.isChecked = false
        selectProgress = 0
        setCurrentPrice = false

        if (planIndex == 1) {
            binding.openLayout.mEntrustPrice.setText("")
        }

        binding.openLayout.llTpslLayout.apply {
            if (oneWayIndex == 1) {
                mOneWayEntrustPrice.setText("")
            }
            if (twoWayIndex == 1) {
                mTwoWayEntrustPrice.setText("")
            }
            etOneWay.setText("")
            etTwoWay.setText("")
            etAccountTpsl.setText("")
        }
        resetUnitValues()
    }


    /**
     * 获取当前对应symbol 标签值
     */
    fun getTagPrice(symbol: String): String {
        // Mark close for the symbol from the last overview, or "0.0" without data; callers treat
        // 0.0 as a missing price.
        var tagPriceString = "0.0"
        try {
            if (overviewResponse != null) {
                val first = overviewResponse!!.data.firstOrNull { it.symbol == symbol }
                if (first != null) {
                    tagPriceString = first.tag.close
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tagPriceString
    }

    /**
     * 获取当前对应symbol 市场值
     */
    fun getCurrentPrice(symbol: String): String {

        // Without an overview entry for the symbol, the cached price for the symbol is returned,
        // or "0.0" when none is cached.
        return if (overviewResponse != null) {
            val first = overviewResponse!!.data.firstOrNull { it.symbol == symbol }
            if (first != null) {
                first.market.close
            } else {
                CoinData.getSwapCurrentPrice(symbol)?.takeIf { it.isNotEmpty() } ?: "0.0"
            }
        } else {
            CoinData.getSwapCurrentPrice(symbol)?.takeIf { it.isNotEmpty() } ?: "0.0"
        }
    }

    /**
     * 获取当前合约单位值
     */
    fun getBaseSwapValue(symbol: String): Double {
        // swap_value of the coin-margined contract, parsed with parseDoubleSafely.
        val swap_value = CoinData.findBaseBySymbol(symbol)?.swap_value
        return DoubleFormatUtils.parseDoubleSafely(swap_value)
    }


    internal fun reqKlineData() {
        // Cancels an earlier load, sets the from/to window in seconds for the current time type,
        // then collects isSpotCoinFlow into KlineDataCollector while started.
        klineDataJob?.cancel()
        klineDataJob = lifecycleScope.launch {
            val klineTimeType = klineViewModel.klineTimeType.value
            to = System.currentTimeMillis() / 1000
            from = KLineUtils.calculateFromTime(klineTimeType, to)
            klineViewModel.isSpotCoinFlow.flowWithLifecycle(lifecycle).collect(KlineDataCollector(this@BContractFragment))
        }
    }

    internal fun loadKlineData(data: List<KData>?) {
        // Remembers the newest candle for live updates, so a non-null list must not be empty
        // because last() is used. The chart is reset when it already holds data and initialised
        // otherwise.
        if (data != null) {
            klineViewModel.lastKlineFlow.value = data.last()
        }else {
            klineViewModel.lastKlineFlow.value = null
        }
        if (binding.klineChart.totalDataList.isNotEmpty()) {
            binding.klineChart.resetDataList(data)
        } else {
            binding.klineChart.initKDataList(data)
        }
    }

    @Synchronized
    internal fun refreshWsPrice(data: CandlesResponse) {
        // Ignores other products and waits until a last candle is loaded. A 10-digit id is in
        // seconds and is scaled to milliseconds. Before the next interval boundary the last candle
        // is updated in place; at or after it a new candle starts at that boundary.
        if (!TextUtils.equals(data.productName, klineViewModel.coinFlow.value)) return
        if (klineViewModel.lastKlineFlow.value == null) return
        val intervalTime = KLineUtils.getKlineNextTime(
            klineViewModel.lastKlineFlow.value?.time ?: 0,
            klineViewModel.klineTimeType.value
        )
        val id = if (data.id.toString().length == 10) data.id * 1000 else data.id
        val tick = data.data
        if (id < intervalTime) {
            val v = klineViewModel.lastKlineFlow.value
            v?.openPrice = tick.open.toDouble()
            v?.closePrice = tick.close.toDouble()
            v?.maxPrice = tick.high.toDouble()
            v?.minPrice = tick.low.toDouble()
            v?.volume = tick.vol.toDouble()
        }else {
            klineViewModel.lastKlineFlow.value = KData(
                intervalTime,
                tick.open.toDouble(),
                tick.close.toDouble(),
                tick.high.toDouble(),
                tick.low.toDouble(),
                tick.vol.toDouble()
            )
        }
        binding.klineChart.addSingleData(klineViewModel.lastKlineFlow.value)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: MarginRationStateResponse) {
        // Forwards margin ratio updates to the position rows.
        positionAdapter?.setMarginRate(response)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: AssetsStateResponse) {
        // Asset refreshes run only while the fragment is visible.
        if (!isVisible) return
        viewModel.getAssetsTradingList("币本WS刷新")
    }

    //用户登录后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        // Redraws the ask list and reloads data after login.
        mOneAdapter?.notifyDataSetChanged()
        refreshData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Tags 101 and 102 reload orders while visible, 103 positions, and 104 and 105 leverage
        // (104 also positions). 109 reloads trading settings, 106 the pos mode from LocalData, and
        // 33 the symbol data. The leverage tags need a selected symbol.
        synchronized(lock) {
            if (normalEvent.tag == 101) {
                if (isVisible) viewModel.getAllOrders(from = "币本-ws现货刷新")
            } else if (normalEvent.tag == 102) {
                if (isVisible) viewModel.getAllOrders(from = "币本-ws合约刷新")
            } else if (normalEvent.tag == 103) {
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 105) {
                viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
            } else if (normalEvent.tag == 104) {
                viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 109) {
                viewModel.getTradingSetting()
            } else if (normalEvent.tag == 106) {
                changePosMode(LocalData.getPosMode())
            } else if (normalEvent.tag == 33) {
                getSymbolData()
            }
        }
    }

    fun getSwapValue(symbol: String): Double {
        // Swap value of a USDT-margined contract from CoinData.
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    /**
     * Returns only the net loss, zero or negative, of mgn_mode 2 positions: all SWAP positions, or
     * for other types the product named coin + "USD", so "BTC" matches "BTCUSD". The overview
     * handler shows the result as each asset's PnL.
     */
    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        val currentPositions = viewModel.currentPositionsListBean.value
        var unRealProfit = 0.0
        currentPositions?.filter {
            if (insType == "SWAP") {
                it.ins_type == insType
            } else {
                it.ins_type == insType && it.product_name == coin + "USD"
            }
        }?.forEach {
            val currentPrice = getTagPrice(it.product_name).toDouble()
            // One position with a zero tag price makes the whole result 0.0.
            if (currentPrice == 0.0) return 0.0
            if (insType == "SWAP") {
                val swapValue = getSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    if (it.side != "LG") {
                        unRealProfit += (it.open_avg_price.toDouble() - currentPrice) * swapValue * it.hold_position_amount
                    } else {
                        unRealProfit += (currentPrice - it.open_avg_price.toDouble()) * swapValue * it.hold_position_amount
                    }
                }
            } else {
                val swapValue = getBaseSwapValue(it.product_name)
                if (it.mgn_mode == 2) {
                    if (it.side != "ST") {
                        unRealProfit += (1.0 / it.open_avg_price.toDouble() - 1.0 / currentPrice) * swapValue * it.hold_position_amount
                    } else {
                        unRealProfit += (1.0 / currentPrice - 1.0 / it.open_avg_price.toDouble()) * swapValue * it.hold_position_amount
                    }
                }
            }
        }
        return 0.0 + minOf(0.0, unRealProfit)
    }

    //overview
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Handles overview pushes only while visible. swap.overview data is stored for getTagPrice
        // and getCurrentPrice, pushed to the position rows on the positions tab, and used for each
        // asset's PnL, with USDT counted as SWAP. Open close-position and leverage dialogs get the
        // new prices.
        if (!isVisible) return
        if (response.type == "swap.overview") {
            overviewResponse = response
            if (null != positionAdapter && now == 1 && positionAdapter.data.size > 0) {
                positionAdapter.setOverViewData(response)
            }
        }
        if (response.type == "swap.overview" && overviewResponse != null && viewModel.currentPositionsListBean.value != null) {
            for ((index, coin) in assetListAdapter.data.withIndex()) {
                assetListAdapter.data[index].pnl = coin.coin?.let { coinName ->
                    calculateTotalAccountEquity(coinName, if (coin.coin == "USDT") "SWAP" else "BASE").toString()
                }
                assetListAdapter.notifyItemChanged(index)
            }
        }
        if (BaseUtils.isEmptyList(response.data)) {
            return
        }
        try {
            closePositionDialog?.let { dialog ->
                val component = response.data.firstOrNull { it.symbol == dialog.getSymbol() }
                if (component != null && dialog.isVisible == true) {
                    dialog.setCurrentPrice(component.market.close)
                }
            }
            leverageSelectDialog?.let { dialog ->
                val component = response.data.firstOrNull { it.symbol == dialog.symbol }
                if (component != null) {
                    if (dialog.symbol == symbolsDetailBean?.product_name) {
                        if (dialog.isVisible == true) dialog.setCurrentPrice(getInputPrice())
                    } else {
                        if (dialog.isVisible == true) dialog.setCurrentPrice(component.market.close)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For the selected product: caches the mark and index prices for the tip, shows the
        // funding rate as a percentage, and restarts the countdown when the funding time changes.
        val data = response.data.associateBy { it.symbol }
        data[symbolsDetailBean?.product_name]?.let {
            cachedTagPrice = it.tag.close.toDouble()
            cachedIndexPrice = it.index.close.toDouble()
            val tipText = getString(
                R.string.dialog_content_tag_price_tip,
                cachedTagPrice.toString(),
                cachedIndexPrice.toString()
            )
            binding.mTvMoney.setOnClickListener { view ->
                val fragment = TitleTextDialog("", tipText, false)
                fragment.show(childFragmentManager, "Title Dialog")
            }
            // funding_rate is multiplied by 100 for display, so 0.0001 shows as 0.01%.
            binding.tvFundingRate.setText(NumberUtils.multiply(it.funding_rate.toDouble(), 100.0) + "%")
            fillCodeView(it.funding_next_time)
        }
        (data[symbolsDetailBean?.product_name])?.let {
            it.market?.let { market ->
                fragment?.let { dialogFragment ->
                    if (dialogFragment.isVisible) dialogFragment.setTagPrice(cachedTagPrice)
                }
                // Figures are recomputed on every update; mOnePrice gets the market close only
                // once per symbol, while setCurrentPrice is false.
                refreshPrice()
                refreshBond()
                if (setCurrentPrice == true) {
                } else {
                    binding.openLayout.mOnePrice.setText(market.close)
                    setCurrentPrice = true
                }
                if (MyApplication.app.isLogin) {
                    // Logged-in labels: available margin, total assets (fundOccupation plus
                    // unfloored equity), unrealized PnL and total margin.
                    binding.openLayout.mOneDeal.setText(
                        NumberUtils.formatCS(
                            calculateAvailableMargin(),
                            scaleMargin
                        ) + " " + quoteName
                    )
                    binding.openLayout.mOneDeal2.setText(
                        NumberUtils.formatCS(
                            calculateAvailableMargin(),
                            scaleMargin
                        ) + " " + quoteName
                    )
                    //账户权益
                    NumberUtils.add(fundOccupation, calculateTotalAccountEquity(1)).toDouble().let {
                        binding.totalAmount.setText(if (it <= 0.0) "0.0" else NumberUtils.formatCSZero(it, scaleMargin))
                    }
                    //未实现盈亏
                    (NumberUtils.formatCSZero(
                        calculateUnrealizedProfitLoss(),
                        scaleMargin
                    )).let {
                        binding.totalPL.setText(if (it == "-0.00") "0.00" else it)
                    }
                    binding.totalBond.setText(NumberUtils.formatCSZero(totalBond, scaleMargin))
                }
                // change_percent is multiplied by 100. Zero or less shows in color_F04940 without
                // a sign; above zero shows in color_01BD8D with "+".
                val changePercent =
                    NumberUtils.multiply(market.change_percent.toDouble(), 100.0)
                // The label shows the mark price, not the last price, with a dashed underline that
                // marks the tip.
                binding.mTvMoney.setText(NumberUtils.formatCS(cachedTagPrice, scaleU))
                binding.mTvMoney.setBackground(resources.getDrawable(R.drawable.dashed_underline))
                if (NumberUtils.isZeroOrLess(market.change_percent)) {
                    binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_F04940))
                    binding.tvSymbolPercent.setText(
                        NumberUtils.formatCSZero(
                            changePercent.toDouble(),
                            2
                        ) + "%"
                    )
                } else {
                    binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_01BD8D))
                    binding.tvSymbolPercent.setText(
                        "+" + NumberUtils.formatCSZero(
                            changePercent.toDouble(),
                            2
                        ) + "%"
                    )
                }
            }
        }
    }
}
