/*
 * Drives a perpetual contract trading screen settled in USDT: an order form with several order
 * types and amount units, a two-sided order book, an inline k-line, and tabs for open orders,
 * positions and assets. UContractViewModel LiveData feeds balances, leverage, margin mode,
 * positions and orders into fields such as availableBalance, leverage1/leverage2 and modelIndex.
 * EventBus overview messages supply the tag prices behind every margin, equity and PnL estimate.
 * Depth, fills and candle socket streams are registered per symbol and dropped on pause or switch.
 * An order runs buyAndSale, then addOrder, then a confirmation dialog or a direct post, then one
 * of four payload builders that pass Gson JSON to the view model.
 */
package com.velvifen.ui.trade

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.AllOrderListBean
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.dialog.ChangeFundingSourceDialog
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.EntrustMoveProfitOrderDialog
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.ui.kline.KlineViewModel
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.UContractViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import com.velvifen.widget.seekbar.EqualSplitLayout
import kotlinx.coroutines.flow.filterNotNull
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.CoinData
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.longToast
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.dialog.ConfirmInfoDialog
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
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import java.math.BigDecimal
import java.util.ArrayList
import org.json.JSONObject
import android.widget.EditText
import com.velvifen.ui.dialog.BottomUContractUnitChoiceDialog
import com.velvifen.utils.NumberUtils
import kotlin.math.max
import kotlin.math.min
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.entity.contract.StepMaintenanceMarginRate
import java.math.RoundingMode
import com.velvifen.common.EntrustSuccessListener
import com.velvifen.utils.VibrationUtils
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONArray
import com.velvifen.utils.setConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvifen.ext.strToBigDecimal
import com.velvifen.manager.UnitContractUManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.utils.SvgThemeUtils
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.kline.obverseWsFillsDataNew
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.velvifen.utils.expend.bindRoundTextViewStrokeColor
import kotlinx.coroutines.flow.sample
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractBManager
import com.velvifen.ui.dialog.MarginAdjustmentDialog
import com.velvifen.utils.ContractUtil
import androidx.lifecycle.flowWithLifecycle
import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.ext.onClick
import com.velvifen.manager.EntrustDataManager
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.utils.GsonUtils
import android.annotation.SuppressLint
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.contract.BalanceData
import com.velvifen.entity.uc.UserResponse
import com.velvifen.net.tools.ApiRequestManager
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewData
import com.velvifen.ui.asset.TransferActivity
import org.greenrobot.eventbus.EventBus

/**
 * 永续合约
 */
@SuppressLint("SetTextI18n")
class UContractFragment : BaseFragment() {


    val TAG = "UContractFragment"

    /**
     * Upper bound on order book rows written into each side and measured for the panel height.
     * refreshPanRecyclerview sets it to 6 every time it runs, so 8 only holds until that first
     * call.
     */
    var maxCount = 8
    lateinit var binding: FragmentContractUBinding

    /**
     * Backing lists for the ask (recyclerOne) and bid (recyclerTwo) adapters. initOneTwoList fills
     * each with 31 "--" rows, and setSellBuyAdapter overwrites those slots in place instead of
     * resizing, so the adapters keep a fixed item count.
     */
    private var mOne: MutableList<Exchange> = mutableListOf()
    private var mTow: MutableList<Exchange> = mutableListOf()

    /**
     * Depth adapters created once in initPan and reused across symbol switches. getSymbolData and
     * setSellBuyAdapter dereference them with !!, so initPan has to run before either.
     */
    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null

    //滚动交易对
    private var listFav: MutableList<OptionalListBean> = mutableListOf()

    /**
     * Natural height of llPan, captured the first time refreshPanRecyclerview runs while this is
     * still 0. Every later pass sizes the panel against this value rather than the current height.
     */
    var defHeight = 0
    /**
     * Selected bottom tab: 0 open orders, 1 positions, 2 assets. The list observers only rebuild
     * the view for the tab that matches, so setTabSelectedView fetches that tab's data again when
     * it is chosen.
     */
    private var now = 1
    /**
     * Confirmation dialog, rebuilt by each buyAndSale call. addOrder shows it, and the overview
     * handler pushes the tag price into it while it is visible.
     */
    var fragment: EntrustUConfirmDialogFragment? = null

    //tab栏 选中
    var selectIndexOne = 0
    /**
     * Like selectIndexOne, these hold the chosen position in selectTwolist and selectFourList.
     * changeView and tvSelect show the label, and getOrderType, addStopMoveOrderPost and
     * addPlanOrderPost turn the indexes into request codes.
     */
    var selectIndexTwo = 0
    var selectIndexFour = 0
    /**
     * Trigger-price type chosen inside the TP/SL layout; addStopOrderPost and addPlanOrderPost map
     * 0, 1 and anything else to compare codes 3, 2 and 1.
     */
    var directionSelectIndexFour = 0

    //委托方向 0：双向持仓 1：单向持仓；
    var posMode = LocalData.posMode

    /**
     * Position in the entrust_type_select_u list, which differs from entrustIndex.
     * switchOrderTypeWithChoiceIndex maps 0 and 1 straight through, 2 to 5, and 3 to 5 down by
     * one, so list item 3 becomes entrustIndex 2.
     */
    private var selectEntrustIndex = 1

    /**
     * k-line request window in epoch seconds, rewritten every time reqKlineData runs.
     */
    var from: Long = 0
    var to: Long = 0
    /**
     * funding_next_time of the last countdown started. fillCodeView returns early when the same
     * value arrives again, so each overview message does not restart the timer.
     */
    var lastTime: Long? = null
    /**
     * Details of the contract on screen. It stays null until getSymbolData finds it in CoinData.
     * Many calculations dereference it with !!, so they assume a symbol has loaded.
     */
    var symbolsDetailBean: ContractListDetailsBean? = null
    var timer: CountDownTimer? = null
    /**
     * Order type used by every branch in this class. 0 takes the price typed into mOnePrice, 1 is
     * the market layout priced at currentPrice, and 2 is the advanced type. 3 tracking, 4 plan and
     * 5 take-profit/stop-loss follow the labels in buyAndSale. Starts at 1.
     */
    var entrustIndex = 1

    /**
     * Amount unit index; it starts at 2 and refreshUnit replaces it from UnitContractUManager.
     * Here 0 is a coin quantity (contracts × swap_value), 1 and 3 are USDT figures (3 is treated
     * as margin cost in the order paths), and 2 is a raw contract count.
     */
    private var typeIndex = 2
    /**
     * 1 for the normal account, 2 for the trial account. Position filters compare
     * is_experience_account with trialIndex == 2, and margin-mode and leverage changes are refused
     * while it is 2.
     */
    var trialIndex = 1
    /**
     * Order book view mode, cycled by llChange: 0 shows both sides, 1 asks only, 2 bids only.
     */
    var panType = 0

    /**
     * Margin mode index, shown in tvModel through warehouseList. Order payloads send mgn_mode 2
     * when it is 0 and 1 otherwise.
     */
    var modelIndex = 0
    /**
     * Spendable balance for the active account. It is the USDT assets_balance for the normal
     * account and balanceData.balance for the trial account.
     */
    private var availableBalance = 0.0
    private var availableBalanceSave = 0.0 //总的可用余额
    /**
     * Written as a side effect of calculateTotalAccountEquity; the seekbar previews multiply it by
     * the chosen percentage.
     */
    private var currentAvailableBalance = 0.0 //根据当前的交易通道
    /**
     * Plan order execution: 0 sends plan_ord_price "-1" and estimates with currentPrice; 1 uses
     * the price typed in mEntrustPrice.
     */
    var planIndex = 0
    /**
     * Leverage for the long side (buy button) and short side (sell button). Only the leverage
     * config observer writes them; the leverage dialog callback changes labels but not these
     * fields.
     */
    var leverage1 = 5.0f
    var leverage2 = 5.0f

    private var unit = ""//币种
    private var takerFee = "0.0"
    /**
     * Last trade price, used for market estimates and as the default order price. resetSymbol
     * seeds it from CoinData and falls back to "0".
     */
    var currentPrice = "0"
    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"
    /**
     * Closable amounts in the current unit, stored by refreshBond while the close tab is shown.
     * availablePosition holds the short side and availablePositionSale the long side. buyAndSale
     * checks close amounts against these strings.
     */
    private var availablePosition: String? = null//可平多
    private var availablePositionSale: String? = null//可平空
    /**
     * Held amounts written by refreshPrice on the close tab: holdNum is the short side,
     * holdSaleNum the long side.
     */
    private var holdNum = 0.0//持仓多
    private var holdSaleNum = 0.0//持仓空
    /**
     * Open-tab upper bounds written by refreshPrice; buyAndSale rejects a typed amount above the
     * value for the pressed side.
     */
    private var maxNum = 0.0//可买/最大可买
    private var maxSaleNum = 0.0//可卖/最大可卖

    private var tradeSettingBean: UserTradeGetBean? = null

    /**
     * Order book aggregation step; getSymbolData resets it to "0" on each symbol load.
     */
    var interval = "0"
    private val positionAdapter = CurrentPositionAdapter()
    private var iconMoreDialog: TradeMoreSettingDialog? = null
    private var closePositionDialog: ClosePositionDialog? = null
    private var fundingSourcedialog: ChangeFundingSourceDialog? = null
    private var leverageSelectDialog: LeverageSelectDialog? = null
    private var plSetDialog: EntrustMoveProfitOrderDialog? = null

    val entrustAdapter = CurrentEntrustDiffAdapter()

    private val assetListAdapter = AssetListAdapter()

    private val positionCheckedList = ArrayList<PositionItem>()
    private val entrustList = ArrayList<AllOrderListBean>()
    private val cancelList = ArrayList<AllOrderListBean>()
    private val entrustCheckedList = ArrayList<AllOrderListBean>()

    /**
     * Jobs started by registerPublicAllWsSubscription; unRegisterPublicAllWsSubscription cancels
     * every job in this list.
     */
    private val publicWsJobList = mutableListOf<Job>()

    /**
     * Keeps one ScaleTextWatcher per EditText so setEditScale can remove the previous watcher
     * before adding the next.
     */
    private val editScaleWatchers = HashMap<EditText, TextWatcher>()

    var scale = 0//buyNum baseScale
    var scaleU = 2//tradeFeeCalculate scale
    /**
     * getSymbolData sets this to the decimal places of the chosen depth step, for example 2 for
     * "0.01". It formats mTvPanJia and the depth rows.
     */
    var intervalScale = 0//序号为0，对应rv列表LL高度130，，序号为1,对应rv列表LL高度400
    var precisionIndex = 0//深度

    /**
     * In the TP/SL form, 0 sends a single trigger built from oneWayPrice. 1 sends a take-profit
     * from oneWayPrice and a stop-loss from twoWayPrice together.
     */
    var directionIndex = 0//0 开多 1 开空 各录一组数据

    //计划委托 0:止盈止损  1：计划委托；
    var oneWayIndex = 0
    /**
     * For each TP/SL leg, 0 executes at market (ord price "-1", the marketPrice text is shown) and
     * 1 uses the typed execution price.
     */
    var twoWayIndex = 0

    //计划委托 价格  oneWayPrice是预期触发价格   oneWayEntrustPrice是下达价格
    private var planTriggerPrice = "0.0"
    /**
     * buyAndSale copies trigger, limit, tracking and TP/SL prices from the form into these fields
     * before building the confirmation dialog. The post methods read the fields, not the views.
     */
    private var planLimitPrice = "0.0"
    private var trialPrice = "0.0"
    private var oneWayPrice = "0.0"//预期触发价格
    private var oneWayEntrustPrice = "0.0"//下达价格
    private var twoWayPrice = "0.0"//触发价格
    private var twoWayEntrustPrice = "0.0"//下达价格

    /**
     * Text of etPercent for a tracking order: an absolute price offset when selectIndexTwo is 0, a
     * percentage when it is 1.
     */
    private var trialAmount = "0.0"
    private var experience = "0.0"

    /**
     * Seekbar percentage, 0–100. Percent amounts are rebuilt from this value rather than parsed
     * from the "%" text, so it must match what the field shows; resetAccountEdit sets it back to
     * 0.
     */
    private var selectProgress = 0

    private var isPause = false

    //仓位模式
    private var lsLeverage1 = 1 //全仓
    private var lsLeverage2 = 1//逐仓
    private var lsLeverage3 = 1//动态
    /**
     * Margin mode last sent by the mode dialog (1 or 2). Result code 13 applies it to modelIndex
     * once the server confirms.
     */
    private var lsMgnMode = 1//记录当前选中的仓位模式
    private var fillJobs: Job? = null
    /**
     * Polling job for the depth step selection; resetSymbol cancels it.
     */
    var orderBookSelectIntervalJob: Job? = null

    /**
     * True once mOnePrice has been seeded with a market price. The overview handler fills the
     * price only while this is false, so later ticks do not overwrite a typed price.
     */
    private var setCurrentPrice = false

    /**
     * Tag and index prices of the current symbol from the last overview message. resetSymbol seeds
     * them from CoinData.
     */
    private var cachedIndexPrice = 0.0
    var cachedTagPrice = 0.0

    // 合约 WebSocket
    private var candleJob: Job? = null
    private var klineDataJob: Job? = null
    /**
     * Latest swap.overview message. getTagPrice and getCurrentPrice search it by symbol, so tag
     * prices read "0.0" until the first message arrives.
     */
    private var overviewResponse: OverviewResponse? = null
    /**
     * Circle-cropped user avatar for share images; null until Glide has delivered it.
     */
    private var avatarBitmap: Bitmap? = null

    /**
     * The view models are constructed directly behind lazy properties rather than obtained from a
     * provider.
     */
    val klineViewModel by lazy { KlineViewModel() }
    private val ucViewModel by lazy { UCViewModel() }
    val viewModel by lazy { UContractViewModel() }

    /**
     * Last preview strings for the estimated long and short value of the seekbar percentage.
     * resetUnit rewrites them and shows them as "≈…" tips.
     */
    private var alreadySetContBuyValue = "0 USDT"
    private var alreadySetContSellValue = "0 USDT"

    /**
     * Option lists that initDefaultData replaces with string arrays. changeView and the selector
     * dialogs index them with the select indexes, so they must be loaded before any order type
     * switch.
     */
    private var selectOnelist: java.util.ArrayList<String> = java.util.ArrayList()
    private var selectTwolist: java.util.ArrayList<String> = java.util.ArrayList()
    var selectFourList: java.util.ArrayList<String> = java.util.ArrayList()
    var selectFiveList: java.util.ArrayList<String> = java.util.ArrayList()
    var selectSixList: java.util.ArrayList<String> = java.util.ArrayList()

    /**
     * Four order book depth steps derived from price_precision in getSymbolData.
     */
    var precisionList = arrayListOf<String>()

    /**
     * Margin mode labels: index 0 is all_model_short and index 1 is chase_model_short, matching
     * modelIndex.
     */
    private var warehouseList = arrayListOf<String>()

    /**
     * Reused buffers for parsed depth levels; setPanKouData clears them on each call.
     */
    private val askList = mutableListOf<Exchange>()
    private val bidList = mutableListOf<Exchange>()
    /**
     * Monitor held by onMainEvent and by the price section of the overview handler.
     */
    private val lock = Any()

    val balanceResponse = MutableLiveData<MutableList<CoinBalance>>()
    /**
     * Sum of entrust, spot entrust, cross and isolated position margin for USDT. It is added to
     * equity to form the total asset figure.
     */
    private var fundOccupation = 0.0//资金占用

    companion object {

        /**
         * 标准
         */
        fun getInstance(contractType:Int):UContractFragment{
            // Both factories create a throwaway instance only to call the member getInstance,
            // which builds the fragment that is returned.
            return UContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType:Int, walletId:String):UContractFragment{
            return UContractFragment().getInstance(contractType,walletId)
        }
    
    }

    /**
     * Puts contractType and walletID into the arguments of a new fragment; the receiver itself is
     * left unchanged.
     */
    fun getInstance(contractType:Int, walletId:String):UContractFragment{
        val fragment=UContractFragment()
        val bundle = Bundle()
        bundle.putInt("contractType",contractType)
        bundle.putString("walletID",walletId)
        fragment.arguments=bundle
        return fragment
    }

    /**
     * Every other method reads the binding assigned here, so this must run before initViews.
     */
    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentContractUBinding.inflate(layoutInflater)
        return  binding!!.root
    }

    /**
     * Advanced TP/SL settings confirmed in EntrustMoveProfitOrderDialog, attached to the next
     * order. Cleared when the TP/SL checkbox toggles, after an accepted order, or when an order on
     * the other side is confirmed.
     */
    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    /**
     * Order matters here. Option lists and depth adapters are created before getSymbolData
     * dereferences them, and the observers are registered before getSymbolData starts the first
     * requests.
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

        // The avatar is loaded once per view creation and only kept for share images.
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
            // Needs a loaded symbol. The inline chart is closed first, which drops its candle
            // subscription before the full chart opens.
            val name = symbolsDetailBean?.product_name
            if (name == null) return@setOnClickListener;
            binding.iconClose.performClick()
            OpenActUtils.openKlineAct(context, name, KLineCoinType.ContractU)
        }

        binding.mTabOne.isSelected = true
        //盘价填入
        binding.mTvPanJia.setOnClickListener {

            // "--" means no price yet. Filling in a new price clears the amount because percent
            // amounts depend on price. If the seekbar had put a "%" value there, its numeric
            // filter is restored and the bar reset to 0.
            if (TextUtils.equals("--", binding.mTvPanJia.text.toString())) return@setOnClickListener
            when(entrustIndex){
                0,2->{
                    binding.openLayout.mOnePrice.setText(binding.mTvPanJia.text.toString())
                    binding.openLayout.etAccount.setText("")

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
            // Margin help on the open tab; the close tab swaps these listeners for closable-amount
            // help and changeTableOne restores them.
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
            // Close tab: the buy button closes shorts and the sell button closes longs, so labels
            // and help texts change. TP/SL controls are hidden except for tracking orders, and
            // refreshPrice/refreshBond switch to position-based figures.
            binding.mTabOne.setSelected(false)
            binding.mTabTwo.setSelected(true)
            resetUnit(alreadySetContBuyValue,alreadySetContSellValue)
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
            // The checked state is flipped in code. When checked, positions are filtered to the
            // current product_name, and noData follows whichever list ends up shown.
            binding.onlyCurrentCheck.isChecked = !binding.onlyCurrentCheck.isChecked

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
            // Same filter for open orders, which are raw JSON strings. product_name is parsed out
            // of each one, and the tab title shows the count of the list actually displayed.
            binding.onlyEntrustCurrentCheck.isChecked = !binding.onlyEntrustCurrentCheck.isChecked
            val listData = ArrayList<String>()
            if (binding.onlyEntrustCurrentCheck.isChecked) {
                val list = viewModel.currentEntrustResponse.value
                list?.forEach {
                    if (JSONObject(it).optString("product_name") == symbolsDetailBean?.product_name)
                        listData.add(it)
                }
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

            // Type 2 selects the contract favorites. The dialog gets the current favorite flag and
            // whether the trial account is active.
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
            iconMoreDialog?.setClickListener(TradeMoreSettingClickListener(this, 2, productName, isFav))
            iconMoreDialog?.showDialog()

        }


        // 切换体验金账户
        binding.rlTrialAccount.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // posMode 2 blocks switching accounts. Otherwise a new dialog is built each time with
            // the current account and the total from balanceData, defaulting to "0.0".
            if (posMode == 2) {
                WonderfulToastUtils.showToast(getString(R.string.text_trial_show_tip2))
            } else {
                fundingSourcedialog=null
                val ahcountTotal = viewModel.balanceData.value?.total ?: "0.0"
                fundingSourcedialog = ChangeFundingSourceDialog.getInstance(
                    trialIndex,
                    ahcountTotal,
                    ChangeFundingSourceCallBack(this@UContractFragment, binding)
                )
                fundingSourcedialog?.show(
                    childFragmentManager,
                    "ChangeFundingSourceDialog"
                )
            }
        }


        // tab2 详情展示改变
        binding.llChange.setOnClickListener {
            // Cycles 0 → 1 → 2 → 0; setRecyclerviewNum then re-measures the panel.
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
            // Skips when the selector is already showing. Position 2 switches symbol inside this
            // fragment, while 1 and 3 hand the item to MainActivity with trade pages 0 and 2.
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
            // Advanced TP/SL entry. It converts the typed amount to contracts twice, with the
            // short leverage into buyValue and the long leverage into tempAmount, validates them,
            // then opens or refreshes the dialog.
            val tempPrice = getInputPrice()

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


            // Reloads the details for the current product_name from CoinData; product_name must be
            // non-null here.
            symbolsDetailBean = CoinData.findCurrencyBySymbol(symbolsDetailBean?.product_name!!)

            var buyValue = ""
            if (symbolsDetailBean != null && !tempAmount.isBlank()) {
                // Percent amounts use the seekbar progress applied to available margin. Unit 3 is
                // passed through, and every other unit is converted as unit 1.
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

            // Plan orders are priced at currentPrice when planIndex is 0 and at the typed
            // execution price otherwise.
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

            // The converted count must parse as a whole number and be at least one contract.
            if(tempAmount.toLong() == 0L)
            {
                longToast(MyApplication.app,getString(R.string.fragment_contract_u_amount_too_small))
                return@setOnClickListener;
            }

            if (price.isBlank()) {
                longToast(MyApplication.app, getString(R.string.fragment_contract_u_enter_price_toast_2))
                return@setOnClickListener
            }

            if (TextUtils.equals("--", binding.mTvPanJia.text.toString())) return@setOnClickListener

            if (symbolsDetailBean == null) return@setOnClickListener;
            // A new setting starts in trigger price mode 1 and price mode 3.
            viewModel.moveProfileSettingMode.value = 1
            viewModel.priceSettingMode.value = 3

            // The dialog is built once with full context, then only refreshed with price and
            // count. Setting plSetDialog to null, as the TP/SL toggle and accepted orders do,
            // forces a rebuild.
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
                plSetDialog!!.handleEvent(UContractViewModelEventHandler(this.viewModel))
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
            // The trial account may not change margin mode.
            if (trialIndex == 2) {
                WonderfulToastUtils.showToast(getString(R.string.text_trial_show_tip))
            } else {
                val listData = viewModel.currentPositionsListBean.value?.filter {
                    it.product_name == symbolsDetailBean?.product_name
                }
                // Tells the dialog whether a position in this symbol exists.
                val contains =
                    if (BaseUtils.isEmptyList(listData)) false else true
                val modelDialog =
                    WholeWarehouseByWarehouseDialog.getInstance(modelIndex, contains) {
                        // Dialog choice 0 maps to type 2 and 1 to type 1, the same mgn_mode codes
                        // as modelIndex. Labels come from the cached leverage config right away,
                        // with posMode 1 showing separate long/short values and others the one-way
                        // value. modelIndex follows later through result 13.
                        val type = if (it == 0) 2 else 1
                        binding.tvModel.setText(warehouseList[it])
                        viewModel.leverageConfigSetBean.value?.let { lev ->
                            when (type) {
                                1 -> {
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
                        // Remembered until the server confirms with result code 13.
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
                // The current labels with the trailing X removed are the dialog's starting
                // leverage.
                var origin1 = binding.tvLeOne.text.toString().replace("X", "").toFloat()
                var origin2 = binding.tvLeTwo.text.toString().replace("X", "").toFloat()

                if (origin1 != leverage1.toFloat()) origin1 = binding.tvLeOne.text.toString().replace("X", "").toFloat()
                if (origin2 != leverage2.toFloat()) origin2 = binding.tvLeTwo.text.toString().replace("X", "").toFloat()
                symbolsDetailBean?.let { symbol ->
                    leverageDialog = LeverageSelectionDialog.getInstance(
                        origin1, origin2, symbol.max_leverage,
                        posMode == 1, symbol.product_name, true, typeIndex, unit,
                        getInputPrice(), currentAvailableBalance, scale, takerFee.toDouble()
                    ) { onoe, other, isUnified ->
                        val type = if (modelIndex == 0) 2 else 1
                        // The callback updates the labels and sends the change.
                        // leverage1/leverage2 stay unchanged until the leverage config observer
                        // runs; with isUnified the short leverage sent equals the long one.
                        lsLeverage1 = onoe
                        lsLeverage2 = other
                        lsLeverage3 = onoe
                        binding.tvLeOne.text = "${onoe}X"
                        binding.tvLeTwo.text = "${other}X"
                        symbolsDetailBean?.product_name?.let {
                            // Payload is a fastjson map serialized by Gson. mgn_mode follows
                            // modelIndex and apply_all comes from the local setting.
                            val json = com.alibaba.fastjson.JSONObject()
                            json.put("product_name", it)
                            json.put("mgn_mode", type)
                            json.put("long_leverage", onoe)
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
            // Depth step picker; the callback gets binding so it can update the label.
            val precisionDialog = SelectListBottomDialog.getInstance(precisionList,precisionIndex, OrderBookPrecisionCallBack(this@UContractFragment,binding))
            precisionDialog.show(childFragmentManager, "SelectListBottomDialog")
        }

        //一键平仓
        binding.oneKeyFlat.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            // Nothing to confirm with an empty position list.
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
            // Needs at least one open order.
            if (entrustAdapter.data.size == 0) return@setOnClickListener

            ConfirmInfoDialog(
                requireContext().getString(R.string.common_entrust_notice),
                requireContext().getString(R.string.dialog_entrust_move_profit_setting_cancel_order_dialog_content)
            ) {
                UContractFragmentCancelOrdersAction(this@UContractFragment).invoke()
            }.show(childFragmentManager, "Confirm Info")
        }

        //委托类型介绍
        binding.openLayout.iconEntrust.setOnClickListener {
            EntrustTypeIntroductionFragment.getInstance(selectEntrustIndex).show(childFragmentManager, "EntrustTypeIntroductionFragment")
        }

        val openLayout = binding.openLayout
        //隐藏触发价
        openLayout.btnHidePrice.setOnClickListener {
            // Toggles the activation-price row and its arrow, then re-measures the order book
            // because the left column height changes.
            val drawable1: Drawable = resources.getDrawable(R.drawable.svg_icon_drop_down)
            val drawable2: Drawable = resources.getDrawable(R.drawable.svg_icon_drop_up)

            if (openLayout.rlActivatePrice.visibility == View.VISIBLE) {
                openLayout.btnHidePrice.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable1,null)
                openLayout.rlActivatePrice.visibility = View.GONE
            } else {
                openLayout.rlActivatePrice.visibility = View.VISIBLE
                openLayout.btnHidePrice.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable2,null)
            }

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
            val entrustDialog = SelectListBottomDialog.getInstance(_list,selectEntrustIndex, UContractFragmentOrderTypeCallBack(this@UContractFragment))
            entrustDialog.show(childFragmentManager, "SelectListBottomDialog")
        }
        openLayout.quickSwitchOrderType.setOnClickListener {
            // Switches between entrustIndex 1 and 0; any type other than 1 switches to 0.
            switchOrderTypeWithChoiceIndex(if (this@UContractFragment.entrustIndex == 1) 0 else 1)
        }

        //止盈止损
        openLayout.cbTpSl.setOnClickListener {

            // The state is flipped manually. Toggling clears the quick TP/SL prices, the saved
            // advanced event and the cached dialog, so advanced settings never survive a toggle.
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
        // selectIndex lives outside the listener and carries the current index for the chosen
        // order type into the dialog.
        openLayout.tvSelect.setOnClickListener {
            var list = ArrayList<String>()
            // Only types 2, 3 and 4 have a sub-type list; other types open the dialog with an
            // empty list.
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
            val selectDialog = SelectListBottomDialog.getInstance(list,selectIndex, UContractFragmentPercentCallBack(this, openLayout, list))
            selectDialog.show(childFragmentManager, "SelectDialog")
        }

        //委托价格类型选择
        val tpslIndex = kotlin.jvm.internal.Ref.IntRef()
        // The IntRef lets the callback store the choice so the next opening preselects it.
        openLayout.tvSelectPrice.setOnClickListener {
            val list = ArrayList<String>()
            list.add(requireContext().getString(R.string.common_entrust_profit_price))
            list.add(requireContext().getString(R.string.common_entrust_trigger_profit))
            val priceDialog = SelectListBottomDialog.getInstance(list,tpslIndex.element, UContractFragmentTpslIndexCallBack(tpslIndex, openLayout, list))
            priceDialog.show(childFragmentManager, "SelectListBottomDialog")
        }

        //买多
        openLayout.btnOneBuyLay.setOnClickListener {
            buyAndSale(1)
        }
        //买空
        openLayout.btnOneSaleLay.setOnClickListener {
            buyAndSale(2)
        }

        //加
        openLayout.mOneAdd.setOnClickListener {
            // Steps the price by one unit at price_precision; does nothing without a symbol.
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
            val selectDialog = SelectListBottomDialog.getInstance(list,planIndex, UContractFragmentPlanCallBack(this, openLayout, list))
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
            val directionDialog = SelectListBottomDialog.getInstance(selectSixList,directionIndex, UContractFragmentDirectionCallBack(this, llTpslLayout))
            directionDialog.showButton(false,"")
            directionDialog.show(childFragmentManager, "directionDialog")
        }

        //委托类型
        llTpslLayout.tvEntrustType.setOnClickListener {
            val entrustTypeDialog: SelectListBottomDialog? = SelectListBottomDialog.getInstance(
                selectFourList,
                directionSelectIndexFour,
                UContractFragmentEntrustTypeCallBack(this@UContractFragment, llTpslLayout)
            )
            entrustTypeDialog?.showButton(false, "")
            entrustTypeDialog?.show(childFragmentManager, "entrustTypeDialog")
        }

        //单向类型
        llTpslLayout.tvOneWayEntrust.setOnClickListener {
            val oneWayEntrustDialog = SelectListBottomDialog.getInstance(selectFiveList,oneWayIndex, UContractFragmentOneWayCallBack(this, llTpslLayout))
            oneWayEntrustDialog.showButton(false,"")
            oneWayEntrustDialog.show(childFragmentManager, "oneWayEntrustDialog")
        }

        //双向类型
        llTpslLayout.tvTwoWayEntrust.setOnClickListener {
            val twoWayEntrustDialog = SelectListBottomDialog.getInstance(selectFiveList,twoWayIndex, UContractFragmentTwoWayCallBack(this, llTpslLayout))
            twoWayEntrustDialog.showButton(false,"")
            twoWayEntrustDialog.show(childFragmentManager, "twoWayEntrustDialog")

        }

        //加
        llTpslLayout.mTpslAccountAdd.setOnClickListener {
            // Percent amounts are not stepped. Step precision is the scale of swap_value for unit
            // 0 and price_precision for unit 1; other units step in whole numbers.
            val tempAmount = llTpslLayout.etAccountTpsl.text.toString()

            if(tempAmount.endsWith("%"))return@setOnClickListener

            var precision = 0;

            symbolsDetailBean?.apply {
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
            // Also refuses to step down from "0".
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


    /**
     * Sends the chosen unit to the server; the screen only changes once setUintSuccess reports it.
     * The dialog is shown on parentFragmentManager.
     */
    private fun showSwitchUnitDialog() {
        symbolsDetailBean?.let {
            BottomUContractUnitChoiceDialog.getInstance(
                it.base_coin_name
            ) {symbol ->
                viewModel.tradingUnitSettingPut(symbol.realValue)
            }.show(parentFragmentManager, "UContract Unit")
        }
    }

    /**
     * Open tab: restores open labels and margin help, shows the hidden-order option except for
     * tracking, and re-measures the order book.
     */
    private fun changeTableOne() {
        binding.mTabOne.isSelected = true
        binding.mTabTwo.isSelected = false
        resetUnit(alreadySetContBuyValue, alreadySetContSellValue)
        if (MyApplication.getApp().isLogin()) binding.openLayout.btnOneBuy.text =
            resources.getString(R.string.text_open_many)
        if (MyApplication.getApp().isLogin()) binding.openLayout.btnOneSale.text =
            resources.getString(R.string.text_open_null)
        binding.openLayout.tvMax.text = resources.getString(R.string.Openmore)
        binding.openLayout.tvMargin.text = resources.getString(R.string.text_guarantee_money)
        binding.openLayout.tvMargin.setOnClickListener {
            TitleTextDialog(requireContext().getString(R.string.dialog_title_margin),
                requireContext().getString(R.string.dialog_content_margin)
            ).show(childFragmentManager, "Title Dialog")
        }
        binding.openLayout.tvMaxSale.text = getString(R.string.Opennull)
        binding.openLayout.tvMarginSale.text = resources.getString(R.string.text_guarantee_money)
        binding.openLayout.tvMarginSale.setOnClickListener {
            TitleTextDialog(requireContext().getString(R.string.dialog_title_margin),
                requireContext().getString(R.string.dialog_content_margin)
            ).show(childFragmentManager, "Title Dialog")
        }
        if(entrustIndex != 3)
        {
            binding.openLayout.cbHide.visibility = View.VISIBLE
        }
        refreshPrice()
        refreshBond()
        refreshPanRecyclerview()
    }

    /**
     * posMode 1 shows the two-sided views (top-left panel, long leverage, first balance row).
     * posMode 2 shows only the second balance row and colors the remaining leverage label green.
     * The close tab is left when posMode becomes 2.
     */
    fun changePosMode(posMode: Int) {
        this.posMode = posMode
        binding.layoutLeftTop2.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.openLayout.layoutBalanceOne.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.openLayout.layoutBalanceTwo.visibility = if (posMode == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLeOne.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLe.visibility = if (posMode == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLeTwo.setTextColor(resources.getColor(if (posMode == 2) R.color.color_01BD8D else R.color.color_F04940))
        if (binding.mTabTwo.isSelected && posMode == 2) {
            changeTableOne()
        }
    }

    /**
     * Reinstalls the filter and scale watcher on every numeric field. It runs at start-up and
     * again after each unit change.
     */
    private fun editChange() {
        setEditScale(binding.openLayout.mUpPrice)
        setEditScale(binding.openLayout.mDownPrice)
        setEditScale(binding.openLayout.mOnePrice.editText)
        setEditScale(binding.openLayout.etPlanPrice.editText)
        setEditScale(binding.openLayout.mEntrustPrice.editText)
        setEditScale(binding.openLayout.etPercent.editText)
        setEditScale(binding.openLayout.etActivatePrice.editText)
        setEditScale(binding.openLayout.llTpslLayout.etOneWay)
        setEditScale(binding.openLayout.llTpslLayout.etTwoWay)
        setEditScale(binding.openLayout.llTpslLayout.mOneWayEntrustPrice)
        setEditScale(binding.openLayout.llTpslLayout.mTwoWayEntrustPrice)
        setEditScale(binding.openLayout.etPlanMarketAmount.editText)
        setEditScale(binding.openLayout.etMoveAmount.editText)
        setEditScale(binding.openLayout.etAccount.editText)
        setEditScale(binding.openLayout.llTpslLayout.etAccountTpsl)

        val openLayout = binding.openLayout

        // Clearing a percentage value when the field gains focus and restoring the plain amount filter
        openLayout.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && openLayout.etAccount.text.toString().contains("%")) {
                openLayout.etAccount.setText("")
                openLayout.etAccount.editText.filters = arrayOf(MoneyValueFilter())
                openLayout.mOneSeekBar.setProgress(0f)
            }
        }

        // Same reset for the plan order amount, which uses the view's own focus listener.
        openLayout.etPlanMarketAmount.setOnCustomFocusChangeListener { _, hasFocus ->
            if (hasFocus && openLayout.etPlanMarketAmount.text.toString().contains("%")) {
                openLayout.etPlanMarketAmount.setText("")
                openLayout.etPlanMarketAmount.editText.filters = arrayOf(MoneyValueFilter())
                openLayout.mOneSeekBar.setProgress(0f)
            }
        }

        openLayout.llTpslLayout.etAccountTpsl.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && openLayout.llTpslLayout.etAccountTpsl.text.toString().contains("%")) {
                openLayout.llTpslLayout.etAccountTpsl.setText("")
                openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf(MoneyValueFilter())
                openLayout.mOneSeekBar.setProgress(0f)
            }
        }
    }

    /**
     * Replaces any filters already on the field. Each call replaces the field's previous
     * ScaleTextWatcher, so a field never holds more than one.
     */
    private fun setEditScale(edit: EditText) {
        edit.filters = arrayOf(MoneyValueFilter())
        editScaleWatchers[edit]?.let { edit.removeTextChangedListener(it) }
        val watcher = UContractFragmentEditScaleWatcher(edit, this)
        editScaleWatchers[edit] = watcher
        edit.addTextChangedListener(watcher)
    }

    /**
     * Available margin for opening: the balance rounded to scaleU plus only the losses of cross
     * (mgn_mode 2) SWAP positions on every product, floored at 0. Profits never add. Example: 100
     * USDT with a cross long of 2 contracts, swap 0.01, open 30000, tag 29000 gives 100 + (−1000 ×
     * 0.01 × 2) = 80.
     */
    private fun calculateAvailableMargin(): Double {
        val accountBalance: Double = NumberUtils.formatScale(availableBalance, scaleU).toDouble()
        val unRealProfitBean = viewModel.currentPositionsListBean.value
        var unrealizedProfit = 0.0
        unRealProfitBean?.let { responseDatas ->
            responseDatas.filter { it.ins_type == "SWAP" }.forEach { positionItem ->
                val price: Double =
                    getTagPrice(positionItem.product_name).toDouble()
                val multiple: Double = getSwapValue(positionItem.product_name)
                if (positionItem.mgn_mode == 2) {
                    unrealizedProfit += if (positionItem.side == "LG") {
                        NumberUtils.multiply(
                            price - positionItem.open_avg_price.toDouble(),
                            multiple,
                            positionItem.hold_position_amount.toDouble()
                        ).toDouble()
                    } else {
                        NumberUtils.multiply(
                            positionItem.open_avg_price.toDouble() - price,
                            multiple,
                            positionItem.hold_position_amount.toDouble()
                        ).toDouble()
                    }
                }

            }
        }
        return max(
            0.0,
            accountBalance + min(0.0, unrealizedProfit)
        )
    }

    /**
     * Same rule for BASE positions against one coin: that coin's assets_balance plus cross losses.
     * There is no floor here, so the result can be negative.
     */
    private fun calculateAvailableMargin(symbol: String): Double {
        val balanceResponse = viewModel.balanceResponse.value?.firstOrNull { it.coin == symbol }
        val accountBalance = balanceResponse?.let { it.assets_balance!!.toDouble() } ?: 0.0
        val unRealProfitBean = viewModel.currentPositionsListBean.value
        var unrealizedProfit = 0.0
        unRealProfitBean?.let { responseDatas ->
            responseDatas.filter { it.ins_type == "BASE" }.forEach { positionItem ->
                val price: Double =
                    getTagPrice(positionItem.product_name).toDouble()
                val swap = getBaseSwapValue(positionItem.product_name)
                if (positionItem.mgn_mode == 2) {
                    unrealizedProfit += if (positionItem.side == "LG") {
                        (price - positionItem.open_avg_price.toDouble()) * swap * positionItem.hold_position_amount
                    } else {
                        (positionItem.open_avg_price.toDouble() - price) * swap * positionItem.hold_position_amount
                    }
                }
            }
        }
        return accountBalance + min(0.0, unrealizedProfit)
    }

    /**
     * 计算 SWAP 持仓的未实现盈亏
     * @param istrial 是否体验金账户
     */
    private fun calculateUnrealizedProfitLoss(istrial: Boolean=false): Double {
        // Sums (tag − open) × swap_value × contracts for longs, and the reverse for shorts, over
        // SWAP positions of the requested account. Both margin modes use the same formula.
        // Example: a short of 5 contracts, swap 0.1, open 2000, tag 1900 gives +50.
        val positionsList = viewModel.currentPositionsListBean.value
        var totalUnrealizedProfitLoss = 0.0
        var unrealizedProfitLoss = 0.0
        positionsList?.filter { it ->
            it.ins_type == "SWAP" && (it.is_experience_account == istrial)
        }?.forEach {
            val price =  getTagPrice(it.product_name).toDouble()
            val zhang= getSwapValue(it.product_name)
            if(it.mgn_mode==2){
                if(it.side=="LG"){
                    unrealizedProfitLoss =NumberUtils.multiply(price-it.open_avg_price.toDouble(),zhang,it.hold_position_amount.toDouble()) .toDouble()
                }else{
                    unrealizedProfitLoss =NumberUtils.multiply(it.open_avg_price.toDouble()-price,zhang,it.hold_position_amount.toDouble()) .toDouble()
                }
            }else{
                if(it.side=="LG"){
                    unrealizedProfitLoss =NumberUtils.multiply(price-it.open_avg_price.toDouble(),zhang,it.hold_position_amount.toDouble()) .toDouble()
                }else{
                    unrealizedProfitLoss =NumberUtils.multiply(it.open_avg_price.toDouble()-price,zhang,it.hold_position_amount.toDouble()) .toDouble()
                }
            }
            totalUnrealizedProfitLoss+=unrealizedProfitLoss
        }
        return totalUnrealizedProfitLoss
    }

    /**
     * 计算  未平仓
     */
    private fun calculateHoldNum(unitType:Int, type: Int): Double {
        // Held amount on one side of the current symbol for the active account: type 1 sums LG,
        // type 2 sums ST. openPrice starts as the typed price and is used only for unitType 1.
        var openPrice=binding.openLayout.mOnePrice.text.toString()
        val positionsList = viewModel.currentPositionsListBean.value
        var hold_position_amount=0
        positionsList?.filter {
            it.product_name == symbolsDetailBean!!.product_name &&
                    it.ins_type == "SWAP" &&
                    (it.is_experience_account == (trialIndex == 2))
        }?.forEach {
            // openPrice ends as the last matching position's open average on the requested side,
            // or the typed price when nothing matches, and is used for the unitType 1 value.
            if ((it.side=="LG"&&type==1)||(it.side=="ST"&&type==2)) {
                openPrice=it.open_avg_price
            }
            if(it.mgn_mode==2){
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }else{
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }
        }
        // Dividing by 1/swap_value at 10 decimals equals multiplying by swap_value. unitType 0
        // gives coins, 1 that coin amount × openPrice, 2 contracts, anything else 0. Example: 50
        // contracts, swap 0.01, open 30000 → 0.5 coin or 15000.
        return  when(unitType){
            0 ->{
                if (symbolsDetailBean?.swap_value == null) {
                    0.0
                } else
                   return   AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()
            }
            1 ->{
                if (symbolsDetailBean?.swap_value == null) {
                    0.0
                } else
                  return AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()* openPrice.toDouble()
            }
           2 ->{
                return   hold_position_amount.toDouble()
            }
            else -> 0.0
        }
    }

    /**
     * 计算可平单位
     */
    private fun calculateAvailablePositionNum(unitType:Int, type: Int): Double {
        // Same held-amount sum and unit conversion as calculateHoldNum, with a per-order cap
        // applied afterwards.
        var openPrice=binding.openLayout.mOnePrice.text.toString()
        val positionsList = viewModel.currentPositionsListBean.value
        var hold_position_amount=0
        positionsList?.filter {
            it.product_name == symbolsDetailBean!!.product_name &&
                    it.ins_type == "SWAP" &&
                    (it.is_experience_account == (trialIndex == 2))
        }?.forEach {
            if ((it.side=="LG"&&type==1)||(it.side=="ST"&&type==2)) {
                openPrice=it.open_avg_price
            }
            if(it.mgn_mode==2){
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }else{
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }
        }
        var amount = when(unitType){
            0 ->{
                if (symbolsDetailBean?.swap_value== null) {
                    0.0
                } else
                    AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()
            }
            1 ->{
                if (symbolsDetailBean?.swap_value == null) {
                    0.0
                } else
                    AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()* openPrice.toDouble()
            }
            2 ->{
                hold_position_amount.toDouble()
            }
            else -> 0.0
        }

        // The cap is compared with the converted value. Market-like types (1, 3, 5, and plan at
        // market) use max_once_market_num and the rest use max_once_limit_num; both default to
        // 1000, and the result never drops below 0.
        val maxOnceMarketNum = symbolsDetailBean?.max_once_market_num ?: 1000
        val maxOnceLimitNum = symbolsDetailBean?.max_once_limit_num ?: 1000
        when (entrustIndex) {
            1, 3, 5 -> amount = min(maxOnceMarketNum.toDouble(), amount)
            0, 2 -> amount = min(maxOnceLimitNum.toDouble(), amount)
            4 -> {
                if(planIndex==0){
                    amount = min(maxOnceMarketNum.toDouble(), amount)
                }else{
                    amount = min(maxOnceLimitNum.toDouble(), amount)
                }
            }
        }
        return max(0.0, amount)
    }

    private fun getCurrentInputAmountValue(): String {
        return getCurrentInputAmountEdit().text.toString()
    }

    /**
     * Amount field per order type: tracking, plan and TP/SL each have their own, and the others
     * share etAccount.
     */
    private fun getCurrentInputAmountEdit(): EditText = when (entrustIndex) {
        3 -> binding.openLayout.etMoveAmount.editText
        4 -> binding.openLayout.etPlanMarketAmount.editText
        5 -> binding.openLayout.llTpslLayout.etAccountTpsl
        else -> binding.openLayout.etAccount.editText
    }

    /**
     * 设置输入框提示文本
     */
    private fun setInputAmountHintByUnit() {
        val amountHint = when (typeIndex) {
            0 -> getString(R.string.text_number_simple)
            1 -> getString(R.string.nominal_amount)
            3 -> getString(R.string.cont_amount)
            else -> getString(R.string.text_number_simple)
        }
        binding.openLayout.etMoveAmount.setHint(amountHint)
        binding.openLayout.etPlanMarketAmount.setHint(amountHint)
        binding.openLayout.llTpslLayout.etAccountTpsl.setHint(amountHint)
        binding.openLayout.etAccount.setHint(amountHint)
    }

    /**
     * Margin estimate in USDT: swap_value × contracts × price × (1/leverage + 2 × fee), with the
     * fee counted twice. Example: swap 0.01, 10 contracts, price 30000, 10x, fee 0.0005 → 3000 ×
     * 0.101 = 303. Type 1 uses leverage1, any other type leverage2. A missing or zero price, or an
     * empty input, gives 0.
     */
    private fun calculateOpenMargin( unitType:Int,type: Int): Double {
        var amount=0.0
        var price = getInputPrice()
        val leverage =if(type==1)leverage1.toInt() else leverage2.toInt()
        if (price.isNullOrBlank()) {
            return 0.0
        }
        if (DoubleFormatUtils.parseDoubleSafely(price)==0.0) return 0.0
        var input_amount = getCurrentInputAmountValue()
        if (input_amount.isNullOrBlank()) {
            return 0.0
        }
        // Unit 3: the input, or its percent of available margin, is a margin budget. It is
        // converted to contracts and priced back through the same formula, so fees and rounding to
        // whole contracts show up.
        if (unitType==3) {
            // 百分比用selectProgress还原金额：100%=全部可用保证金
            val percentAmount = if (input_amount.contains("%")) {
                val available = calculateAvailableMargin()
                available * AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
            } else {
                input_amount.toDouble()
            }
            val zhang = CalculationUtils.convertUnitToZhang(
                symbolsDetailBean!!.swap_value.toDouble(), price.toDouble(), leverage, unitType, takerFee.toDouble(), percentAmount
            )
            amount = symbolsDetailBean!!.swap_value.toDouble() * zhang * price.toDouble() * (1.0 / leverage + 2 * takerFee.toDouble())
            return amount
        }
        var isConvert = false
        // Percent input on market-like orders: the margin of max_once_market_num contracts caps
        // equity × percent. Other orders turn that share of available margin into contracts first.
        if (input_amount.contains("%")) {
            if(entrustIndex==1||entrustIndex==4||entrustIndex==5){
                val maxPosition=if(symbolsDetailBean!=null){
                    val back= symbolsDetailBean!!.swap_value.toDouble() *symbolsDetailBean!!.max_once_market_num * price.toDouble()*(1.0/leverage+2*takerFee.toDouble())
                    back
                }else{
                    0.0
                }
                val maxOpenNominal = calculateTotalAccountEquity(0)//名义
                amount=max(0.0,min(maxPosition,maxOpenNominal* AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()))
                return amount
            }else{
                val zhang = CalculationUtils.convertUnitToZhang(
                    symbolsDetailBean!!.swap_value.toDouble(), price.toDouble(), leverage, 1, takerFee.toDouble(), calculateAvailableMargin() * AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
                )
                input_amount = zhang.toString()
                isConvert = true
            }
        }

        // Unit 0: coin amount ÷ swap_value, truncated to whole contracts; 0.055 coin at swap 0.01
        // gives 5.
        if (unitType == 0 && !isConvert) {
            symbolsDetailBean?.let {
                val swapValue = it.swap_value?.toDouble() ?: return@let
                val amountValue = NumberUtils.multiply(input_amount.toDouble(), AmountCalculationUtils.divide(1.0, swapValue, 10).toDouble())
                input_amount = amountValue.toDouble().toLong().toString()
            }
        } else if (unitType == 1 && !isConvert) {
            // entrustIndex 1、4、5：金额直接换算保证金，其他：金额换算张数后再算保证金
            if(entrustIndex==1||entrustIndex==4||entrustIndex==5){
                // For market-like orders a USDT value is divided by leverage alone, without the
                // fee term.
                var amountPrice=input_amount.toDouble()
                var amountMargin=amountPrice/leverage
                return amountMargin
            }else{
                // Other types: value ÷ price ÷ swap_value, truncated to whole contracts.
                symbolsDetailBean?.let {
                    val swapValue = it.swap_value?.toDouble() ?: return@let
                    val amountValue = AmountCalculationUtils.divide(AmountCalculationUtils.divide(input_amount.toDouble(), price.toDouble(), 10).toDouble(),
                        swapValue)

                    input_amount = amountValue.toDouble().toLong().toString()
                }
            }

        }

        return max(0.0, symbolsDetailBean!!.swap_value.toDouble()*input_amount.toDouble() * price.toDouble()*(1.0/leverage+2*takerFee.toDouble()))
    }


    /**
     * Balance (the saved normal balance when isSim) plus the losses of cross SWAP positions of the
     * active account. type 0 floors at 0 and other types keep negatives. Each call also writes
     * currentAvailableBalance, which the seekbar previews read.
     */
    private fun calculateTotalAccountEquity(type: Int = 0, isSim: Boolean = false): Double {
        //账户权益
        val baseBalance = if (isSim) {
            availableBalanceSave
        } else {
            availableBalance
        }

        var unrealizedPnl = 0.0

        val currentPositions = viewModel.currentPositionsListBean.value ?: emptyList()
        currentPositions.filter { it.ins_type == "SWAP" && it.is_experience_account == (trialIndex == 2) }
            .forEach { position ->
                val tagPrice = getTagPrice(position.product_name).toDouble()
                val value = getSwapValue(position.product_name)
                if (position.mgn_mode == 2) {
                    if (position.side == "LG") {
                        unrealizedPnl += NumberUtils.multiply(tagPrice - position.open_avg_price.toDouble(), value, position.hold_position_amount.toDouble()).toDouble()
                    } else {
                        unrealizedPnl += NumberUtils.multiply(position.open_avg_price.toDouble() - tagPrice, value, position.hold_position_amount.toDouble()).toDouble()
                    }
                }
            }

        val res = baseBalance + minOf(0.0, unrealizedPnl)
        if (type == 0) {
            currentAvailableBalance = max(0.0, res)
            return currentAvailableBalance
        }
        currentAvailableBalance = res
        return currentAvailableBalance
    }

    /**
     * Normal account: isolated plus cross position margin of USDT entries with a balance, minus
     * the cross loss, so a 20 USDT loss on 300 margin shows 320. Trial account: the margin of SWAP
     * positions whose experience flag equals isSim.
     */
    private fun calculateOccupiedMargin(isSim: Boolean = false): Double {
        var floatingProfitLoss = 0.0
        val currentPositions = viewModel.currentPositionsListBean.value ?: emptyList()
        currentPositions.filter { it.ins_type == "SWAP" && it.is_experience_account == isSim }
            .forEach { position ->
                val tagPrice = getTagPrice(position.product_name).toDouble()
                val value = getSwapValue(position.product_name)
                if (position.mgn_mode == 2) {
                    floatingProfitLoss += if (position.side == "LG") {
                        NumberUtils.multiply(tagPrice - position.open_avg_price.toDouble(), value, position.hold_position_amount.toDouble()).toDouble()
                    } else {
                        NumberUtils.multiply(position.open_avg_price.toDouble() - tagPrice, value, position.hold_position_amount.toDouble()).toDouble()
                    }
                }
            }
        return if (trialIndex == 1) {
            val balanceList = viewModel.balanceResponse.value ?: emptyList()
            balanceList.filter { it.balance!!.isNotEmpty() && it.coin == "USDT" }
                .sumOf {
                    it.isolated_position_margin.toDouble() + it.cross_position_margin.toDouble()
                } - min(0.0, floatingProfitLoss)
        } else {
            val currentPositions = viewModel.currentPositionsListBean.value ?: emptyList()
            currentPositions.filter { it.ins_type == "SWAP" && it.is_experience_account == isSim }
                .sumOf {
                    it.margin.toDouble()
                }
        }
    }

    // 获取当前输入的价格
    private fun getInputPrice(): String {
        var priceStr = binding.openLayout.mOnePrice.text.toString()
        when (entrustIndex) {
            0, 2 -> priceStr = binding.openLayout.mOnePrice.text.toString()
            1 -> priceStr = currentPrice
            // Tracking starts from the activation price, or currentPrice when that is empty.
            // selectIndexTwo 0 subtracts etPercent as an amount; 1 subtracts that percentage, so
            // 30000 with 1 gives 29700.
            3 -> {
                val percentText =
                    binding.openLayout.etPercent.text.toString().takeIf { it.isNotBlank() } ?: "0.0"
                val price = if (selectIndexTwo == 0) {
                    if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.editText.text.toString())) NumberUtils.subtract(
                        binding.openLayout.etActivatePrice.text.toString().toDouble(),
                        percentText.toDouble()
                    ) else NumberUtils.subtract(currentPrice.toDouble(), percentText.toDouble())
                } else {
                    val price = if (!TextUtils.isEmpty(binding.openLayout.etActivatePrice.text.toString())) binding.openLayout.etActivatePrice.text.toString() else currentPrice
                    val p = AmountCalculationUtils.divide(percentText.toDouble(), 100.0)
                    val offset = NumberUtils.multiply(price.toDouble(), p!!.toDouble())
                    NumberUtils.subtract(price.toDouble(), offset!!.toDouble())
                }
                priceStr = price
            }

            // Plan: the execution price, then the trigger price, then currentPrice at market. If
            // all are empty with a limit plan, the mOnePrice text is kept.
            4 -> {
                if (!TextUtils.isEmpty(binding.openLayout.mEntrustPrice.text.toString())) {
                    priceStr = binding.openLayout.mEntrustPrice.text.toString()
                } else if (!TextUtils.isEmpty(binding.openLayout.etPlanPrice.text.toString())) {
                    priceStr = binding.openLayout.etPlanPrice.text.toString()
                } else if (planIndex == 0) {
                    priceStr = currentPrice
                }
            }

            // TP/SL single leg: the limit execution price when one is set, otherwise the trigger,
            // otherwise currentPrice. Two legs always estimate with currentPrice.
            5 -> {
                if (directionIndex == 0) {
                    if (oneWayIndex == 1 && binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isNotBlank()) {
                        return binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
                    }
                    priceStr = if (binding.openLayout.llTpslLayout.etOneWay.text.toString().isNotBlank())
                        binding.openLayout.llTpslLayout.etOneWay.text.toString()
                    else
                        currentPrice
                } else {
                    priceStr = currentPrice
                }
            }
        }
        return priceStr
    }

    /**
     * Largest amount openable with available margin, also capped by the step tiers, returned in
     * the requested unit. Unit 0 gives coins rounded down to coin_precision (-1 skips rounding), 1
     * and 3 give coin × price rounded down to 2 decimals, and 2 gives contracts. Example: 10
     * contracts, swap 0.01, price 30000 → 0.1 coin or 3000.
     */
    private fun calculateMaxOpenNumberForAvailableMargin(unitType: Int, type: Int): Double {
        val currentInputPriceStr = getInputPrice()

        if (currentInputPriceStr.isBlank() || DoubleFormatUtils.parseDoubleSafely(
                currentInputPriceStr
            ) == 0.0
        ) return 0.0

        val availableMargin = calculateAvailableMargin()
        val leverage = (if (type == 1) leverage1 else leverage2).toInt()

        // Contract count limited by both the available margin and the step rate tiers
        val result = min(
            CalculationUtils.convertUnitToZhang(
                symbolsDetailBean!!.swap_value.toDouble(),
                currentInputPriceStr.toDouble(),
                leverage,
                unitType,
                takerFee.toDouble(),
                availableMargin
            ), getMaxZhangFromStepRate(leverage)
        )

        when (unitType) {
            0 -> {
                symbolsDetailBean?.let {
                    val swap_value = it.swap_value
                    val coin_precision = it.coin_precision
                    var coinAmount = "0.0"
                    try {
                        coinAmount = if (swap_value != null && swap_value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                            var decimal = BigDecimal.valueOf(result).multiply(BigDecimal(swap_value))
                            if (coin_precision != -1) {
                                decimal = decimal.setScale(coin_precision, RoundingMode.DOWN)
                            }
                            decimal.stripTrailingZeros().toPlainString()
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return coinAmount.toDouble()
                }
            }

            1 -> {
                symbolsDetailBean?.let {
                    val swap_value = it.swap_value
                    val price = currentInputPriceStr
                    if (swap_value != null) {
                        var coinAmount = "0.0"
                        try {
                            coinAmount = if (swap_value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                                BigDecimal.valueOf(result).multiply(BigDecimal(swap_value))
                                    .stripTrailingZeros().toPlainString()
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val usdtAmount = try {
                            BigDecimal(coinAmount).multiply(BigDecimal(price)).setScale(2, RoundingMode.DOWN)
                                .stripTrailingZeros().toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "0.00"
                        }
                        return usdtAmount.toDouble()
                    }
                }
            }

            2 -> return result.toDouble()
            3 -> {
                symbolsDetailBean?.let {
                    val swap_value = it.swap_value
                    val price = currentInputPriceStr
                    if (swap_value != null) {
                        var coinAmount = "0.0"
                        try {
                            coinAmount = if (swap_value.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                                BigDecimal.valueOf(result).multiply(BigDecimal(swap_value))
                                    .stripTrailingZeros().toPlainString()
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val usdtAmount = try {
                            BigDecimal(coinAmount).multiply(BigDecimal(price)).setScale(2, RoundingMode.DOWN)
                                .stripTrailingZeros().toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "0.00"
                        }
                        return usdtAmount.toDouble()
                    }
                }
            }
        }
        return 0.0
    }

    /**
     * 从阶梯费率结构中获取最大可下单张数
     * 取所有符合最大杠杆的阶梯中，最大的 to_number
     */
    private fun getMaxZhangFromStepRate(
        leverage: Int
    ): Long {
        val rateMap = symbolsDetailBean?.step_maintenance_margin_rate
        if (rateMap.isNullOrEmpty()) {
            return Long.MAX_VALUE
        }
        // Starts at 0, so with no qualifying tier the cap is 0 contracts. Example: tiers up to
        // 1000 at 100x and up to 5000 at 50x give 5000 at 20x, 1000 at 75x and 0 at 125x. The sort
        // does not change the maximum found.
        var maxZhang: Long = 0
        for (key in rateMap.keys.sortedBy { it.toIntOrNull() }) {
            val rate: StepMaintenanceMarginRate = rateMap[key] ?: continue
            if (rate.max_leverage >= leverage && rate.to_number > maxZhang) {
                maxZhang = rate.to_number
            }
        }
        return maxZhang
    }



    /**
     * Contracts held in the current symbol on both sides for the active account.
     */
    private fun getTotalHoldZhang(): Long {
        return (viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name
                    && it.ins_type == "SWAP"
                    && it.is_experience_account == (trialIndex == 2)
        })?.sumOf { it.hold_position_amount.toLong() } ?: 0L
    }

    /**
     * type 1 counts LG positions, any other type ST.
     */
    private fun getHoldZhangBySide(type: Int): Long {
        val sideValue = if (type == 1) "LG" else "ST"
        return (viewModel.currentPositionsListBean.value?.filter {
            it.product_name == symbolsDetailBean!!.product_name
                    && it.ins_type == "SWAP"
                    && it.is_experience_account == (trialIndex == 2)
                    && it.side == sideValue
        })?.sumOf { it.hold_position_amount.toLong() } ?: 0L
    }

    /**
     * Converts the order to contracts and adds those already held on the same side. Leverage above
     * every tier's maximum or above the matching tier is rejected with key_1010053, and a total
     * past the highest tier with key_1010052. Totals in a gap between tiers pass, and missing data
     * passes.
     */
    private fun validateStepLimit(
        leverage: Int,
        orderNumber: String,
        unitType: Int,
        type: Int
    ): Pair<Boolean, String> {
        val detail = symbolsDetailBean ?: return Pair(true, "")
        val steps = detail.step_maintenance_margin_rate
        if (steps.isNullOrEmpty()) {
            return Pair(true, "")
        }

        // Percent: available margin × percent ÷ the margin one contract needs, truncated. This
        // path uses the contract's own taker_fee rather than the takerFee field.
        val currentOrderZhang = if (orderNumber.contains("%")) {
            val availableU = calculateAvailableMargin()
            val price = getInputPrice().toDoubleOrNull() ?: return Pair(true, "")
            val percentage = orderNumber.replace("%", "").toDoubleOrNull() ?: 0.0
            val investmentU = availableU * (percentage / 100.0)
            val swapValue = detail.swap_value?.toDouble() ?: return Pair(true, "")
            val fee = detail.taker_fee?.toDoubleOrNull() ?: 0.0
            // 按保证金与双边手续费换算为张数
            (investmentU / (price * swapValue * (1.0 / leverage + 2 * fee))).toLong()
        } else {
            val number = orderNumber.toDoubleOrNull() ?: 0.0
            val price = getInputPrice().toDoubleOrNull() ?: return Pair(true, "")
            val swapValue = detail.swap_value?.toDouble() ?: return Pair(true, "")
            when (unitType) {
                0 -> (number / swapValue).toLong()

                1 -> (number / price / swapValue).toLong()

                2 -> number.toLong()

                3 -> {
                    CalculationUtils.convertUnitToZhang(
                        detail.swap_value.toDouble(),
                        price,
                        leverage,
                        unitType,
                        takerFee.toDouble(),
                        number
                    )
                }

                else -> 0L
            }
        }

        // Example: tiers 0–1000 at 100x and 1001–5000 at 50x. Holding 900 and ordering 200 gives
        // 1100, so 60x fails and 50x passes; a total of 6000 fails on size.
        val totalZhang = getHoldZhangBySide(type) + currentOrderZhang

        // 1. 检查是否超过最大杠杆限制
        // 如果杠杆倍数超过了所有阶梯中设定的最大值，则不论持仓数量如何，都视为超限。
        val maxLeverageInSteps = steps.values.maxOfOrNull { it.max_leverage }
        if (leverage > (maxLeverageInSteps ?: Int.MAX_VALUE)) {
            return Pair(false, getString(R.string.key_1010053))
        }

        // 2. 根据总张数，查找匹配的阶梯
        val matchingStep = steps.keys.sortedBy { it.toIntOrNull() }
            .firstNotNullOfOrNull { key ->
                steps[key]?.takeIf { step ->
                    totalZhang >= step.from_number && totalZhang <= step.to_number
                }
            }

        // 3. 如果找到了匹配的阶梯，则进行精细校验
        if (matchingStep != null) {
            if (leverage > matchingStep.max_leverage) {
                return Pair(false, getString(R.string.key_1010053))
            }
            if (totalZhang > matchingStep.to_number) { // 双重检查，确保在当前阶梯内
                return Pair(false, getString(R.string.key_1010052))
            }
        } else {
            // 4. 如果没有找到匹配的阶梯，说明总张数超出了所有阶梯定义的上限
            // 检查一下totalZhang是否大于所有阶梯的to_number，确认是超限而不是在两个阶梯间隙
            val lastStepSortedByToNumber = steps.values.maxByOrNull { it.to_number }
            if (lastStepSortedByToNumber != null && totalZhang > lastStepSortedByToNumber.to_number) {
                return Pair(false, getString(R.string.key_1010052))
            }
        }

        // 5. 如果没有找到匹配的阶梯且未超出上限，也视为校验通过。

        return Pair(true, "")
    }

    /**
     * Decimals for the max-open labels: the coin scale for unit 0, 2 for USDT units, 0 for
     * contracts.
     */
    private fun getCurrentUnitScale(): Int = when (typeIndex) {
        0 -> scale
        1, 3 -> 2
        else -> 0
    }


    /**
     * Recomputes the max-open figures (open tab) or held figures (close tab); does nothing when
     * logged out. On the open tab the long uses leverage1 and the short leverage2, both from
     * available margin. A missing symbol or a zero price sets both to 0.
     */
    internal fun refreshPrice() {
        if (!MyApplication.getApp().isLogin) {
            return
        }
        binding.apply {
            // 开仓
            if (mTabOne.isSelected) {
                val price = getInputPrice()
                if (symbolsDetailBean == null || price.isBlank() || DoubleFormatUtils.parseDoubleSafely(
                        price
                    ) == 0.0
                ) {
                    maxNum = 0.0
                    maxSaleNum = 0.0
                    openLayout.tvMaxPrice.text =
                        NumberUtils.formatCS(maxNum, getCurrentUnitScale()) + " " + unit
                    openLayout.tvMaxSalePrice.text =
                        NumberUtils.formatCS(maxSaleNum, getCurrentUnitScale()) + " " + unit
                    return
                }


                symbolsDetailBean?.let { detail ->
                    maxNum =
                        CalculationUtils.getMaxOpenNumber(
                            calculateAvailableMargin(),
                            leverage1.toInt(),
                            price,
                            detail.swap_value.toDouble(),
                            takerFee.toDouble(),
                            typeIndex,
                            detail.coin_precision,
                            detail.step_maintenance_margin_rate
                        )

                    maxSaleNum =
                        CalculationUtils.getMaxOpenNumber(
                            calculateAvailableMargin(),
                            leverage2.toInt(),
                            price,
                            detail.swap_value.toDouble(),
                            takerFee.toDouble(),
                            typeIndex,
                            detail.coin_precision,
                            detail.step_maintenance_margin_rate
                        )

                    openLayout.tvMaxPrice.text =
                        NumberUtils.formatCS(maxNum, getCurrentUnitScale()) + " " + unit
                    openLayout.tvMaxSalePrice.text =
                        NumberUtils.formatCS(maxSaleNum, getCurrentUnitScale()) + " " + unit
                }
            }


            // 平仓
            if (mTabTwo.isSelected) {

                // The left row shows shorts (type 2) because the buy button closes shorts, and the
                // right row shows longs.
                holdNum = calculateHoldNum(typeIndex, 2)
                holdSaleNum = calculateHoldNum(typeIndex, 1)

                openLayout.tvMaxPrice.text = NumberUtils.formatCS(
                    holdNum,
                    if (typeIndex == 2) 0 else if (typeIndex == 0) {
                        symbolsDetailBean!!.coin_precision
                    } else {
                        2
                    }
                ) + " ${unit}"

                openLayout.tvMaxSalePrice.text =
                    NumberUtils.formatCS(
                        holdSaleNum,
                        if (typeIndex == 2) 0 else if (typeIndex == 0) {
                            symbolsDetailBean!!.coin_precision
                        } else {
                            2
                        }
                    ) + " ${unit}"
            }
        }
    }

    /**
     * Shows estimated margin on the open tab and closable amounts on the close tab.
     */
    internal fun refreshBond() {
        binding.apply {
            // In unit 3 with market-like orders, a typed number is already the margin and is shown
            // unchanged.
            val isStopOrder = entrustIndex == 1 || entrustIndex == 4 || entrustIndex == 5
            // 开仓
            if (mTabOne.isSelected) {
                openLayout.tvMarginPrice.text =
                    NumberUtils.formatPrice(
                        if (typeIndex == 3 && isStopOrder) {
                            getCurrentInputAmountValue().let { input ->
                                if (input.isBlank() || input.contains("%")) {
                                    calculateOpenMargin(typeIndex, 1)
                                } else {
                                    input.toDouble()
                                }
                            }
                        } else {
                            calculateOpenMargin(typeIndex, 1)
                        }, scaleU
                    ) + " USDT"

                openLayout.tvMarginSalePrice.text =
                    NumberUtils.formatPrice(
                        if (typeIndex == 3 && isStopOrder) {
                            getCurrentInputAmountValue().let { input ->
                                if (input.isBlank() || input.contains("%")) {
                                    calculateOpenMargin(typeIndex, 2)
                                } else {
                                    input.toDouble()
                                }
                            }
                        } else {
                            calculateOpenMargin(typeIndex, 2)
                        }, scaleU
                    ) + " USDT"
            }

            if (mTabTwo.isSelected) {
                // The stored strings are the uncapped held values, while the labels show the
                // per-order capped amounts.
                availablePosition = calculateHoldNum(typeIndex, 2).toString()
                openLayout.tvMarginPrice.text =
                    NumberUtils.formatCS(
                        calculateAvailablePositionNum(typeIndex, 2),
                        if (typeIndex == 2) 0 else if (typeIndex == 0) {
                            symbolsDetailBean!!.coin_precision
                        } else {
                            2
                        }
                    ) + " ${unit}"

                availablePositionSale = calculateHoldNum(typeIndex, 1).toString()
                openLayout.tvMarginSalePrice.text =
                    NumberUtils.formatCS(
                        calculateAvailablePositionNum(typeIndex, 1),
                        if (typeIndex == 2) 0 else if (typeIndex == 0) {
                            symbolsDetailBean!!.coin_precision
                        } else {
                            2
                        }
                    ) + " ${unit}"
            }
        }
    }


    // Buy / sell flow: checks the input, works out the order values and opens the confirmation dialog.
    private fun buyAndSale(type: Int) {
        VibrationUtils.vibrateOnClick(
            requireContext(),
            duration = 150,
            type = 0
        )
        if (!MyApplication.getApp().isLogin) {
            OpenActUtils.openLoginAct()
            return
        }
        val inputPrice = getInputPrice()
        var inputNumber = getCurrentInputAmountValue()
        // A negative amount means the order is sent by contract count. It turns positive only for
        // open-tab market, plan or TP/SL orders entered as a percent or in unit 1 or 3, and then
        // goes out as a USDT amount with trade_ccy 2.
        var amount = "-0.1"
        if (TextUtils.isEmpty(inputNumber)) {
            WonderfulToastUtils.showToast(R.string.please_enter_the_quantity)
            return
        }
        // Open tab only: needs a positive balance and a typed amount within maxNum or maxSaleNum
        // from refreshPrice. Percent input skips the max check.
        if (binding.mTabOne.isSelected) {
            if (availableBalance <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                return
            }
            val maxValue = if (type == 1) maxNum else maxSaleNum
            if (!inputNumber.contains("%") && inputNumber.toDouble() > maxValue) {
                WonderfulToastUtils.showToast(getString(R.string.key_1010004))
                return
            }
        }
        // moveType for getOrderType and for choosing which post method builds the payload.
        val ordersType = when (entrustIndex) {
            3 -> 2 // 追踪委托
            4 -> 3 // 计划委托
            5 -> 1 // 止盈止损
            else -> 0
        }
        val finalOrderType = getOrderType(ordersType)
        // type 1 is the buy button. On the close tab the sides swap: buy closes ST with leverage2,
        // and sell closes LG with leverage1.
        val leverage = if (binding.mTabOne.isSelected) {
            if (type == 1) leverage1.toInt() else leverage2.toInt()
        } else {
            if (type == 1) leverage2.toInt() else leverage1.toInt()
        }
        val posSide = if (binding.mTabOne.isSelected) {
            if (type == 1) "LG" else "ST"
        } else {
            if (type == 1) "ST" else "LG"
        }
        // Step tier limits apply only when opening.
        if (binding.mTabOne.isSelected) {
            if (symbolsDetailBean?.step_maintenance_margin_rate != null && symbolsDetailBean?.step_maintenance_margin_rate?.isNotEmpty() == true) {
                val validateStepLimit = validateStepLimit(leverage, inputNumber, typeIndex, type)
                if (!validateStepLimit.first) {
                    WonderfulToastUtils.showToast(validateStepLimit.second)
                    return
                }
            }
        }
        if (binding.mTabOne.isSelected) {
            when (entrustIndex) {
                1 -> {
                    // A percent gives available margin × percent × leverage, e.g. 200 at 50% and
                    // 10x is 1000. Unit 1 sends the typed nominal value, and unit 3 sends typed
                    // margin × leverage (50 at 10x is 500). Non-numeric text yields "0.00".
                    amount = if (inputNumber.contains("%")) {
                        NumberUtils.multiply(
                            calculateAvailableMargin(),
                            AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble(),
                            leverage.toDouble()
                        )
                    } else if (typeIndex == 1) {
                        binding.openLayout.etAccount.text.toString()
                    } else if (typeIndex == 3) {
                        val text = binding.openLayout.etAccount.text.toString()
                        var margin = "0.00"
                        if (Regex("-?\\d+(\\.\\d+)?").matches(text)) {
                            try {
                                margin = BigDecimal(text).multiply(BigDecimal.valueOf(leverage.toLong()))
                                    .stripTrailingZeros().toPlainString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        margin
                    } else {
                        amount
                    }
                }

                4 -> {
                    amount = if (inputNumber.contains("%")) {
                        NumberUtils.multiply(
                            calculateAvailableMargin(),
                            AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble(),
                            leverage.toDouble()
                        )
                    } else if (typeIndex == 1) {
                        binding.openLayout.etPlanMarketAmount.text.toString()
                    } else if (typeIndex == 3) {
                        val text = binding.openLayout.etPlanMarketAmount.text.toString()
                        var margin = "0.00"
                        if (Regex("-?\\d+(\\.\\d+)?").matches(text)) {
                            try {
                                margin = BigDecimal(text).multiply(BigDecimal.valueOf(leverage.toLong()))
                                    .stripTrailingZeros().toPlainString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        margin
                    } else {
                        amount
                    }
                }

                5 -> {
                    amount = if (inputNumber.contains("%")) {
                        NumberUtils.multiply(
                            calculateAvailableMargin(),
                            AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble(),
                            leverage.toDouble()
                        )
                    } else if (typeIndex == 1) {
                        binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
                    } else if (typeIndex == 3) {
                        val text = binding.openLayout.llTpslLayout.etAccountTpsl.text.toString()
                        var margin = "0.00"
                        if (Regex("-?\\d+(\\.\\d+)?").matches(text)) {
                            try {
                                margin = BigDecimal(text).multiply(BigDecimal.valueOf(leverage.toLong()))
                                    .stripTrailingZeros().toPlainString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        margin
                    } else {
                        amount
                    }
                }
            }
        }
        // Plan orders need a trigger price; the limit price is copied only when planIndex is 1.
        if (entrustIndex == 4) {
            if (binding.openLayout.etPlanPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            planTriggerPrice = binding.openLayout.etPlanPrice.text.toString()
            if (planIndex == 1) {
                planLimitPrice = binding.openLayout.mEntrustPrice.text.toString()
            }
        }
        // Tracking needs the offset; the activation price is optional and sent only when typed.
        if (entrustIndex == 3) {
            if (binding.openLayout.etPercent.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            trialPrice = binding.openLayout.etActivatePrice.text.toString()
            trialAmount = binding.openLayout.etPercent.text.toString()
        }
        // changeView puts the marketPrice text into the execution field, so the field is only
        // blank if the user cleared it. At market the execution prices become that text. Two-leg
        // orders also need both stop-loss fields.
        if (entrustIndex == 5) {
            if (binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString().isBlank()) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
            oneWayPrice = binding.openLayout.llTpslLayout.etOneWay.text.toString()
            oneWayEntrustPrice =
                if (oneWayIndex == 0) resources.getString(R.string.marketPrice) else binding.openLayout.llTpslLayout.mOneWayEntrustPrice.text.toString()
            if (directionIndex == 1) {
                if (binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString().isBlank()
                    || binding.openLayout.llTpslLayout.etTwoWay.text.toString().isBlank()) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price)
                    return
                }
                twoWayPrice = binding.openLayout.llTpslLayout.etTwoWay.text.toString()
                twoWayEntrustPrice =
                    if (twoWayIndex == 0) resources.getString(R.string.marketPrice) else binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.text.toString()
            }
        }
        // 追踪、计划、止盈止损以外的委托需要校验价格
        if (entrustIndex < 3) {
            if (TextUtils.isEmpty(inputPrice)) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
        }
        if (entrustIndex == 5) {
            if (TextUtils.isEmpty(oneWayPrice)) {
                WonderfulToastUtils.showToast(R.string.text_enter_price)
                return
            }
        }
        // 平仓
        if (binding.mTabTwo.isSelected) {
            // A percent applies to the held value for the side. The amount must not exceed that
            // value, and there must be something to close.
            var closeNumber = inputNumber
            val position = if (type == 1) availablePosition else availablePositionSale
            if (inputNumber.contains("%")) {
                closeNumber = NumberUtils.multiply(
                    position!!.toDouble(),
                    AmountCalculationUtils.divide(
                        selectProgress.toDouble(),
                        100.0
                    ).toDouble()
                )
            }
            if (closeNumber.toDouble() > position!!.toDouble() || position.toDouble() <= 0) {
                WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip))
                return
            }
        }
        // maxValue becomes the contract count sent as number. Open tab: a percent becomes
        // contracts from that share of available margin, and a typed amount is converted from the
        // current unit. Close tab: a percent takes that share of closable contracts, truncated.
        var maxValue = inputNumber
        if (binding.mTabOne.isSelected) {
            if (maxValue.isBlank()) {
                maxValue = inputNumber
            } else if (maxValue.contains("%")) {
                maxValue = CalculationUtils.convertUnitToZhang(
                    symbolsDetailBean!!.swap_value.toDouble(),
                    inputPrice.toDouble(),
                    leverage,
                    if (typeIndex == 3) 3 else 1,
                    takerFee.toDouble(),
                    calculateAvailableMargin() * (AmountCalculationUtils.divide(
                        selectProgress.toDouble(),
                        100.0
                    ).toDouble())
                ).toString()
            } else {
                maxValue = CalculationUtils.convertUnitToZhangWithoutLeverage2(
                    symbolsDetailBean!!.swap_value.toDouble(),
                    inputPrice.toDouble(),
                    typeIndex,
                    inputNumber.toDouble(),
                    leverage,
                    takerFee.toDouble()
                ).toString()
            }
        } else if (binding.mTabTwo.isSelected) {
            maxValue = if (type == 1) {
                val availablePositionZhang = calculateAvailablePositionNum(2, 2)
                if (inputNumber.contains("%")) {
                    NumberUtils.multiply(
                        availablePositionZhang,
                        AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
                    ).toDouble().toLong().toString()
                } else {
                    CalculationUtils.convertUnitToZhangWithoutLeverage2(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        inputPrice.toDouble(),
                        typeIndex,
                        inputNumber.toDouble(),
                        leverage,
                        takerFee.toDouble()
                    ).toString()
                }
            } else {
                val availablePositionZhang = calculateAvailablePositionNum(2, 1)
                if (inputNumber.contains("%")) {
                    NumberUtils.multiply(
                        availablePositionZhang,
                        AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
                    ).toDouble().toLong().toString()
                } else {
                    CalculationUtils.convertUnitToZhangWithoutLeverage2(
                        symbolsDetailBean!!.swap_value.toDouble(),
                        inputPrice.toDouble(),
                        typeIndex,
                        inputNumber.toDouble(),
                        leverage,
                        takerFee.toDouble()
                    ).toString()
                }
            }
        }
        // Under one contract with no USDT amount, the tip shows the value of one contract in the
        // current unit as the minimum, or a separate tip if that value is negative.
        val maxValueInt = maxValue.toInt()
        if (maxValueInt < 1 && amount.toDouble() < 0) {
            val minValue = getInputNumber(1, inputPrice)
            if (minValue != null) {
                try {
                    val minValueBd = BigDecimal(minValue)
                    if (minValueBd < BigDecimal.ZERO) {
                        WonderfulToastUtils.showToast(getString(R.string.text_min_num_tip_2))
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            WonderfulToastUtils.showToast(getString(R.string.text_min_num_tip, minValue, unit))
            return
        }
        // Amount shown in the dialog: the USDT amount to 2 decimals, or the contract count
        // converted back to the current unit.
        val maxValue2 = if (amount.toDouble() > 0) {
            NumberUtils.formatPrice(amount.toDouble(), 2)
        } else {
            getInputNumber(maxValueInt, inputPrice)
        }
        // The dialog receives ready-made display strings. The last flag marks open-tab orders in
        // unit 3 with a market-like type.
        fragment = EntrustUConfirmDialogFragment.getInstance(
            entrustIndex,
            symbolsDetailBean?.product_name,
            if (type == 1) "BUY" else "SELL",
            if (entrustIndex == 1) resources.getString(R.string.marketPrice) else "${
                NumberUtils.formatCS(
                    inputPrice,
                    scaleU
                )
            } USDT",
            "$maxValue2 ${if (amount.toDouble() > 0) "USDT" else unit}",
            binding.tvModel.text.toString(),
            binding.openLayout.tvEntrust.text.toString(),
            "${leverage}X",
            "${NumberUtils.formatPrice(calculateOpenMargin(typeIndex, type), 2)} USDT",
            if (trialPrice.isBlank()) "--" else "$trialPrice USDT",
            if (selectIndexTwo == 1) "$trialAmount %" else "$trialAmount USDT",
            "$planTriggerPrice USDT",
            if (planIndex == 0) resources.getString(R.string.marketPrice) else "${
                NumberUtils.formatCS(
                    planLimitPrice,
                    scaleU
                )
            } USDT",
            "${NumberUtils.formatCS(oneWayPrice, scaleU)} USDT",
            "${NumberUtils.formatCS(twoWayPrice, scaleU)} USDT",
            if (oneWayIndex == 0) oneWayEntrustPrice else "${
                NumberUtils.formatCS(
                    oneWayEntrustPrice,
                    scaleU
                )
            } USDT",
            if (twoWayIndex == 0) twoWayEntrustPrice else "${
                NumberUtils.formatCS(
                    twoWayEntrustPrice,
                    scaleU
                )
            } USDT",
            directionIndex,
            getStrongPrice(
                calculateOpenMargin(typeIndex, type),
                symbolsDetailBean!!.swap_value,
                maxValueInt,
                inputPrice,
                symbolsDetailBean!!.maintenance_margin_rate,
                type,
            ),
            cachedTagPrice,
            finalOrderType,
            amount,
            scaleU,
            "SWAP",
            binding.mTabOne.isSelected && typeIndex == 3 && (entrustIndex == 1 || entrustIndex == 4 || entrustIndex == 5)
        )
        // 已保存的移动止盈确认事件与当前方向不一致时，先弹窗提示再下单
        if (savedEntrustMoveProfitConfirmEvent != null && !TextUtils.equals(
                posSide,
                savedEntrustMoveProfitConfirmEvent?.posSide
            )
        ) {
            // Confirming drops the saved advanced settings before placing the order, so the order
            // goes out without them.
            ConfirmInfoDialog(
                resources.getString(R.string.hint),
                getString(R.string.text_high_level_set_tip),
                onConfirm = {
                    savedEntrustMoveProfitConfirmEvent = null
                    addOrder(
                        inputPrice,
                        maxValue,
                        finalOrderType,
                        leverage,
                        posSide,
                        type,
                        amount,
                        ordersType
                    )
                }
            ).show(childFragmentManager, "Confirm Info")
        } else {
            addOrder(inputPrice, maxValue, finalOrderType, leverage, posSide, type, amount, ordersType)
        }
        // Runs when the user confirms in the dialog. It vibrates, and if asked it turns off future
        // confirmations for this type using selectEntrustIndex + 1 as the code. It then posts by
        // moveType.
        fragment?.setListener(object : EntrustSuccessListener {
            override fun onSuccess(isSelect: Boolean) {
                VibrationUtils.vibrateOnClick(
                    requireContext(),
                    duration = 180,
                    type = 0
                )
                if (isSelect) {
                    viewModel.tradingNotificationSettingPut(
                        2,
                        selectEntrustIndex + 1,
                        0
                    )
                }
                when (ordersType) {
                    0 -> {
                        addOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }

                    1 -> {
                        addStopOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }

                    2 -> {
                        addStopMoveOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }

                    3 -> {
                        addPlanOrderPost(
                            inputPrice,
                            maxValue,
                            finalOrderType,
                            leverage,
                            posSide,
                            type,
                            amount,
                            ordersType
                        )
                    }
                }
            }
        })
    }


  /**
   * Each call inflates a new binding and stores it in binding.
   */
  fun getViewBinding(): ViewBinding? {
    binding = FragmentContractUBinding.inflate(layoutInflater)
    return binding
  }

  /**
   * 通用下单
   */
  fun addOrder(
    price: String, //价格
    number: String, //数量
    orderType: Int, //挂单类型
    leverage: Int, //杠杆
    posSide: String,//持仓类型
    type: Int, //买卖方向
    amount: String,
    moveType: Int //判断下单类型
  ) {
    //保存止盈止损数据
    if (entrustIndex != 3 && entrustIndex != 5) {
      // The typed TP/SL prices and saved advanced settings go to the dialog for display; tracking
      // and TP/SL orders skip this.
      val upPrice = binding.openLayout.mUpPrice.text.toString()
      val downPrice = binding.openLayout.mDownPrice.text.toString()
      fragment?.setEntrust(savedEntrustMoveProfitConfirmEvent, upPrice, downPrice)
    }
    // Entries of type "2" in switchList decide per order type whether to confirm: entrustIndex 0 →
    // code "1", 1 → "2", 2 → "4", 4 → "5", 3 → "6", 5 → "3". If the first match has status other
    // than "1" the order posts directly; otherwise, or with no config, the dialog is shown.
    val temp = setConfig?.switchList?.filter { it.type == "2" }
    when (entrustIndex) {
      0 -> {
        //判断当前是否提示
        val orderList = temp?.filter { it.code == "1" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      1 -> {
        //判断当前是否提示
        val orderList = temp?.filter { it.code == "2" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      2 -> {
        //判断当前是否提示
        val orderList = temp?.filter { it.code == "4" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      4 -> {
        val orderList = temp?.filter { it.code == "5" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addPlanOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      3 -> {
        val orderList = temp?.filter { it.code == "6" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addStopMoveOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      5 -> {
        val orderList = temp?.filter { it.code == "3" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addStopOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
    }
  }


  //用户确认下单实现
  private fun addOrderPost(
    price: String,
    number: String,
    orderType: Int,
    leverage: Int,
    positionSide: String,
    type: Int,
    amount: String,
    moveType: Int
  ) {
    //合约普通下单
    val params = com.alibaba.fastjson.JSONObject()
    val stopArray = JSONArray()
    val tpSl = com.alibaba.fastjson.JSONObject()
    // Plain order payload with source 4 and mgn_mode 2 when modelIndex is 0. Market orders with a
    // positive amount send trade_ccy 2, the amount and number 0; all others send price and an
    // integer number.
    params["product_name"] = symbolsDetailBean?.product_name
    params["order_type"] = orderType
    params["leverage"] = leverage
    params["pos_side"] = positionSide
    params["order_buy_or_sell"] = type
    //保证金模式
    params["mgn_mode"] = if (modelIndex == 0) 2 else 1
    params["pos_mode"] = posMode
    params["source"] = 4
    //按金额或按数量下单
    if (entrustIndex == 1 && amount.toDouble() > 0) {
      params["trade_ccy"] = 2
      params["amount"] = amount
      params["number"] = 0
    } else {
      params["price"] = price
      params["number"] = number.toInt()
    }

    // Quick TP/SL fields attach market execution ("-1") with compare 3.
    if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
      tpSl["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
      tpSl["sl_ord_price"] = "-1"
      tpSl["sl_compare"] = 3
    }
    if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
      tpSl["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
      tpSl["tp_ord_price"] = "-1"
      tpSl["tp_ord_kind"] = 1
      tpSl["tp_compare"] = 3
    }
    //止盈止损
    savedEntrustMoveProfitConfirmEvent?.let {
      //持仓类型
      tpSl["pos_side"] = it.posSide
      //止损触发价格
      if (it.lossLimitPrice >= 0) {
        // Saved advanced settings override the quick fields. Negative prices mean unset, and loss
        // price type 1 means market.
        tpSl["sl_trigger_price"] = it.lossLimitPrice.toString()
        tpSl["sl_ord_price"] = if (it.lossPriceType == 1) "-1" else it.lossPrice.toString()
        tpSl["sl_compare"] = it.lossPriceMode
      }
      if (it.profitLimitPrice >= 0.0) {
        // Mode 4 sets only the order price with tp_ord_kind 2 and no trigger. In the other branch
        // the mode is never 4, so kind is 1 and compare takes the mode value.
        if (it.profitPriceMode == 4) {
          tpSl["tp_ord_price"] = it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
        } else {
          tpSl["tp_trigger_price"] = it.profitLimitPrice.toString()
          tpSl["tp_ord_price"] = if (it.profitPriceType == 1) "-1" else it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
          tpSl["tp_compare"] = if (it.profitPriceMode == 4) 3 else it.profitPriceMode
        }
      }
    }
    // attach_algo is sent only when at least one TP/SL key was set.
    if (!tpSl.isEmpty()) {
      stopArray.add(tpSl)
      params["attach_algo"] = stopArray
    }
    val json = Gson().toJson(params)
    viewModel.addOrderPost(moveType, json)
  }

  /**
   * 跟踪委托
   */
  private fun addStopMoveOrderPost(
    price: String,
    number: String,
    orderType: Int,
    leverage: Int,
    posSide: String,
    type: Int,
    amount: String,
    moveType: Int
  ) {
    // Tracking payload: trial_type 2 for an absolute offset (selectIndexTwo 0) and 1 for a
    // percentage. trial_price is sent only when an activation price was typed, and number must
    // parse as an integer.
    val params = com.alibaba.fastjson.JSONObject()
    params["product_name"] = symbolsDetailBean?.product_name
    params["number"] = number.toInt()
    params["trial_type"] = if (selectIndexTwo == 0) 2 else 1
    params["trial_amount"] = trialAmount
    if (!trialPrice.isBlank()) {
      params["trial_price"] = trialPrice
    }
    params["pos_side"] = posSide
    params["leverage"] = leverage
    params["mgn_mode"] = if (modelIndex != 0) 1 else 2
    params["order_buy_or_sell"] = type
    params["pos_mode"] = posMode
    params["source"] = 4
    val json = Gson().toJson(params)
    viewModel.addStopOrderPost(moveType, json)

  }

  /**
   * 计划委托
   */
  private fun addPlanOrderPost(
    price: String,
    number: String,
    orderType: Int,
    leverage: Int,
    positionSide: String,
    type: Int,
    amount: String,
    moveType: Int
  ) {
    // Plan payload: plan_ord_price "-1" at market. plan_compare and the TP/SL compare map indexes
    // 0, 1 and others to 3, 2, 1. A USDT amount sends trade_ccy 2 with number as text; otherwise
    // trade_ccy 1 with an integer number and amount 0.
    val params = com.alibaba.fastjson.JSONObject()
    val stopArray = JSONArray()
    val tpSl = com.alibaba.fastjson.JSONObject()
    params["product_name"] = symbolsDetailBean?.product_name
    params["plan_trigger_price"] = planTriggerPrice
    params["plan_ord_price"] = if (planIndex == 0) "-1" else planLimitPrice
    params["plan_compare"] = if (selectIndexFour == 0) 3 else if (selectIndexFour == 1) 2 else 1
    params["pos_side"] = positionSide
    params["leverage"] = leverage
    params["mgn_mode"] = if (modelIndex == 0) 2 else 1
    params["order_buy_or_sell"] = type
    params["pos_mode"] = posMode
    params["source"] = 4
    val mdPosModeType = if (directionSelectIndexFour == 0) 3 else if (directionSelectIndexFour == 1) 2 else 1
    //按金额或按数量下单
    if (amount.toDouble() > 0) {
      params["trade_ccy"] = 2
      params["number"] = number
      params["amount"] = amount
    } else {
      params["trade_ccy"] = 1
      params["number"] = number.toInt()
      params["amount"] = 0
    }

    if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
      tpSl["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
      tpSl["sl_ord_price"] = "-1"
      tpSl["sl_compare"] = mdPosModeType
    }
    if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
      tpSl["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
      tpSl["tp_ord_price"] = "-1"
      tpSl["tp_ord_kind"] = 1
      tpSl["tp_compare"] = mdPosModeType
    }
    //止盈止损
    savedEntrustMoveProfitConfirmEvent?.let {
      //持仓类型
      tpSl["pos_side"] = it.posSide
      //止损触发价格
      if (it.lossLimitPrice >= 0) {
        tpSl["sl_trigger_price"] = it.lossLimitPrice.toString()
        tpSl["sl_ord_price"] = if (it.lossPriceType == 1) "-1" else it.lossPrice.toString()
        tpSl["sl_compare"] = it.lossPriceMode
      }
      if (it.profitLimitPrice >= 0.0) {
        if (it.profitPriceMode == 4) {
          tpSl["tp_ord_price"] = it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
        } else {
          tpSl["tp_trigger_price"] = it.profitLimitPrice.toString()
          tpSl["tp_ord_price"] = if (it.profitPriceType == 1) "-1" else it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
          tpSl["tp_compare"] = if (it.profitPriceMode == 4) 3 else it.profitPriceMode
        }
      }
    }
    if (!tpSl.isEmpty()) {
      stopArray.add(tpSl)
      params["attach_algo"] = stopArray
    }
    val json = Gson().toJson(params)
    viewModel.addStopOrderPost(moveType, json)
  }


    // 用json object 拼出需要的入参字段，添加止盈止损
    private fun addStopOrderPost(
        price: String, number: String, orderType: Int, leverage: Int, posSide: String,
        type: Int, amount: String, moveType: Int
    ) {
        // TP/SL payload with stop_pos_type 1; amount and trade_ccy are chosen the same way as for
        // plan orders.
        val addStopOrder = com.alibaba.fastjson.JSONObject()
        val attachAlgo = JSONArray()
        val attach = com.alibaba.fastjson.JSONObject()
        addStopOrder["product_name"] = symbolsDetailBean?.product_name
        /**LG 多头
        ST 空头 */
        addStopOrder["pos_side"] = posSide
        addStopOrder["leverage"] = leverage
        //追多 2追空 1
        addStopOrder["order_buy_or_sell"] = type
        //逐仓1全仓2对应双向持法1/单向持仓2
        addStopOrder["mgn_mode"] = if (modelIndex == 0) 2 else 1
        // 买一方买入多 ，卖出空 1 买入空 卖出多 2
        addStopOrder["pos_mode"] = posMode
        addStopOrder["stop_pos_type"] = 1
        addStopOrder["source"] = 4
        if (amount.toDouble() > 0) {
            //数量下单方式 1张  2币
            addStopOrder["trade_ccy"] = 2
            addStopOrder["amount"] = amount
            addStopOrder["number"] = 0

        } else {
            //数量下单方式 1张  2币
            addStopOrder["trade_ccy"] = 1
            addStopOrder["amount"] = 0
            addStopOrder["number"] = number.toInt()
        }
        //触发价格类型 1最新成交价 2标记价格  3指数价格
        var tpCompare = if (directionSelectIndexFour == 0) {
            3
        } else if (directionSelectIndexFour == 1) {
            2
        } else {
            1
        }

        // Execution prices are "-1" at market, otherwise the typed price.
        val preOrdPrice =
            if (oneWayIndex == 0) "-1" else oneWayEntrustPrice
        val slOrdPrice =
            if (twoWayIndex == 0) "-1" else twoWayEntrustPrice
        // 全仓 方向 空多 追多默认止盈
        if (directionIndex == 0) {
            // With a single trigger, a trigger equal to currentPrice becomes a take-profit.
            // Otherwise a long takes profit above and stops below, and a short the reverse.
            // Example: ST at 30000 with trigger 31000 becomes sl_trigger_price.
            if (oneWayPrice.toDouble() == currentPrice.toDouble()) {
                attach["tp_trigger_price"] = oneWayPrice
                attach["tp_ord_price"] = preOrdPrice
                attach["tp_ord_kind"] = 1
                attach["tp_compare"] = tpCompare
            } else {
                //多方持仓
                if (binding.mTabOne.isSelected) {
                    if (posSide == "ST") {
                        // On this tab a short (ST) trigger above the current price becomes a
                        // stop-loss and one below becomes a take-profit; a long the other way
                        // round, as on the second tab.
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        }
                    } else {
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        }
                    }
                } else {
                    //空单持仓
                    if (posSide == "ST") {
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        }
                    } else {
                        if (oneWayPrice.toDouble() > currentPrice.toDouble()) {
                            attach["tp_trigger_price"] = oneWayPrice
                            attach["tp_ord_price"] = preOrdPrice
                            attach["tp_ord_kind"] = 1
                            attach["tp_compare"] = tpCompare
                        } else if (oneWayPrice.toDouble() < currentPrice.toDouble()) {
                            attach["sl_trigger_price"] = oneWayPrice
                            attach["sl_ord_price"] = preOrdPrice
                            attach["sl_compare"] = tpCompare
                        }
                    }
                    //全仓 平仓position_id计划委托 选择仓位后 离最新价格最近的
                    viewModel.currentPositionsListBean.value?.let { it ->
                        val list =
                            it.filter { item -> item.product_name == symbolsDetailBean!!.product_name && item.ins_type == "SWAP" }
                        // Close tab only: for TP/SL orders the position_id of a position on
                        // posSide is attached. With several matches the last in the list wins.
                        list.forEach {
                            if (it.side == posSide) {
                                if (entrustIndex == 5) {
                                    //平仓单
                                    addStopOrder["position_id"] = it.position_id
                                }
                            }

                        }
                    }
                }
            }
        } else {
            // Two legs: oneWayPrice always goes out as take-profit and twoWayPrice as stop-loss,
            // with the same compare code.
            attach["tp_trigger_price"] = oneWayPrice
            attach["tp_ord_price"] = preOrdPrice
            attach["tp_ord_kind"] = 1
            attach["tp_compare"] = tpCompare

            attach["sl_trigger_price"] = twoWayPrice
            attach["sl_ord_price"] = slOrdPrice
            attach["sl_compare"] = tpCompare
        }
        if (attach.isNotEmpty()) {
            attachAlgo.add(attach)
            addStopOrder["attach_algo"] = attachAlgo
        }
        viewModel.addStopOrderPost(moveType, Gson().toJson(addStopOrder))
    }

    //1 限价 2市价 3 强平
    private fun getOrderType(moveType: Int): Int {
        // Maps to order_type. With moveType 0: entrustIndex 0 → 2 and 1 → 1; entrustIndex 2 uses
        // selectIndexOne 0 → 5, 1 → 4, else 3. moveType 1, 2 and 3 map to 101, 102 and 103.
        var orderType = 2
        if (moveType == 0) {
            orderType = if (entrustIndex == 0) {
                2
            } else if (entrustIndex == 1) {
                1
            } else {
                //止盈止损
                if (selectIndexOne == 0) {
                    5
                } else if (selectIndexOne == 1) {
                    4
                } else {
                    3
                }
            }
        } else if (moveType == 1) {
            orderType = 101
        } else if (moveType == 2) {
            orderType = 102
        } else if (moveType == 3) {
            orderType = 103
        }
        return orderType
    }



    /**
     * Observer wiring: some observers use the fragment as lifecycle owner and some use
     * viewLifecycleOwner.
     */
    private fun initViewModel() {

        MyApplication.getApp().isLogin()

        // The server-side unit preference is saved locally, then applied through refreshUnit.
        viewModel.tradeSettingBean.observe(this) {
            tradeSettingBean = it
            UnitContractUManager.saveUnitIndexByRealValue(tradeSettingBean?.tradingUnit)
            refreshUnit()
        }
        // Applies a unit change: typeIndex (a missing value looks up -1), labels, hints and
        // adapters. scale becomes the swap_value decimals for base, price_precision for value
        // units and 0 for contracts. Watchers are then reinstalled and the form cleared, because
        // typed amounts were in the old unit.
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
            UnitContractUManager.saveUnit(typeIndex)
            resetUnit()
            binding.textTitleAmount.text = getString(R.string.number) + "\n(${unit})"
            entrustAdapter.setUnit(unit, typeIndex)
            positionAdapter.setUnit()
            refreshPrice()
            refreshBond()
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
                // 1 and 2 are order cancels and 6 is a margin update; all three reload orders,
                // positions, assets and trial assets.
                1, 2, 6 -> {
                    if (type in 1..2) {
                        WonderfulToastUtils.showToast(getString(R.string.text_canel_order_success))
                    } else {
                        WonderfulToastUtils.showToast(getString(R.string.text_update_margin_success))
                    }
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
                // 5 flips modelIndex between 0 and 1 and reloads leverage.
                5 -> {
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
                // 13 confirms a margin mode change stored in lsMgnMode; a change to mode 2 is
                // ignored on the trial account.
                13 -> {
                    if (lsMgnMode==1) {
                        modelIndex = 1
                        binding.tvModel.text =
                            resources.getString(R.string.chase_model_short)

                    } else if (lsMgnMode == 2) {
                        if (trialIndex == 2) return@observe

                        modelIndex = 0
                        binding.tvModel.text =
                            resources.getString(R.string.all_model_short)
                    }
                    viewModel.getLeverageData(symbolsDetailBean?.product_name!!)
                }
            }
        }
        // Failed leverage or mode changes reload the leverage config so the labels return to the
        // server values.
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
                takerFee = it.swapTakerFee ?: "0.0"
            }
        }
        // The normal account adopts the server posMode. mgnMode 1 then sets modelIndex 1 with
        // isolated leverages, and 2 sets modelIndex 0 with cross leverages. posMode 1 keeps
        // separate long/short values; otherwise the one-way value is used for both. The trial
        // account skips the mode and leverage part.
        viewModel.leverageConfigSetBean.observe(this) { setLe ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (trialIndex == 1) {
                LocalData.setPosMode(setLe!!.posMode)
                posMode = setLe.posMode

                changePosMode(posMode)
            }


            if (setLe?.mgnMode == 1) {
                if (trialIndex == 2) return@observe

                modelIndex = 1
                binding.tvModel.text =
                    resources.getString(R.string.chase_model_short)

                if (posMode == 1) {
                    binding.tvLeOne.text = "${setLe.isolatedLong}X"
                    binding.tvLeTwo.text = "${setLe.isolatedShort}X"

                    leverage1 = setLe.isolatedLong.toFloat()
                    leverage2 = setLe.isolatedShort.toFloat()
                } else {
                    binding.tvLeOne.text = "${setLe.oneWayLeverage}X"
                    binding.tvLeTwo.text = "${setLe.oneWayLeverage}X"

                    leverage1 = setLe.oneWayLeverage.toFloat()
                    leverage2 = setLe.oneWayLeverage.toFloat()
                }
            } else if (setLe?.mgnMode == 2) {
                if (trialIndex == 2) return@observe

                modelIndex = 0
                binding.tvModel.text =
                    resources.getString(R.string.all_model_short)
                if (posMode == 1) {
                    binding.tvLeOne.text = "${setLe.crossLong}X"
                    binding.tvLeTwo.text = "${setLe.crossShort}X"

                    leverage1 = setLe.crossLong.toFloat()
                    leverage2 = setLe.crossShort.toFloat()
                } else {
                    binding.tvLeOne.text = "${setLe.oneWayLeverage}X"
                    binding.tvLeTwo.text = "${setLe.oneWayLeverage}X"

                    leverage1 = setLe.oneWayLeverage.toFloat()
                    leverage2 = setLe.oneWayLeverage.toFloat()
                }
            }
            refreshPrice()
            refreshBond()

            resetAccountEdit()
        }

        // Only tab 1 rebuilds the list, filtered when the checkbox is on. noAsset appears when
        // there is no balance and no positions, noData for an empty list with a balance. PnL and
        // occupied margin are then recomputed; the one-key row hides only for an empty, non-null
        // list.
        viewModel.currentPositionsListBean.observe(viewLifecycleOwner) { currentPositionsList ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            binding.tvHold.text =
                resources.getString(R.string.text_hold) + "(" + "${currentPositionsList?.size}" + ")"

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
                    // A rounded negative zero is shown as 0.00.
                    val profitLoss = NumberUtils.formatCSZero(calculateUnrealizedProfitLoss(), 2)
                    binding.totalPL.text =
                        if (profitLoss == "-0.00") "0.00" else profitLoss

                    binding.totalBond.text = NumberUtils.formatCSZero(calculateOccupiedMargin(), 2)

                }
            }

        }
        // Stores the advanced settings for the next order and shows their summary in place of the
        // quick TP/SL fields. Negative prices mean unset and show as 0.0.
        viewModel.moveProfitConfirmEvent.observe(this) { moveProfitConfirmEvent ->


            savedEntrustMoveProfitConfirmEvent = moveProfitConfirmEvent

            binding.openLayout.run {

                llSetHighLevel.visibility = View.VISIBLE
                llTpSl.visibility = View.GONE

                when (viewModel.moveProfileSettingMode.value) {
                    1 -> textTpSlTv.text =
                        getString(R.string.entrust_history_profit_trigger_price)

                    else -> textTpSlTv.text =
                        getString(R.string.text_profit) + getString(
                            R.string.limitPrice
                        )
                }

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

        // Each view resume refreshes the estimates and reloads positions, orders and leverage for
        // the current symbol.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResumeRefresh() {

                refreshPrice()
                refreshBond()
                symbolsDetailBean?.product_name?.let { initOtherData(it) }
            }
        })
        // Only tab 0 rebuilds; with the filter on, the title count switches to the filtered count.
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
        // Order accepted: clears the form and the advanced settings, then reloads lists and
        // assets. The plan/stop observer below does the same.
        viewModel.addOrderResultBean.observe(viewLifecycleOwner) {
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
        viewModel.addOrderStopResultBean.observe(viewLifecycleOwner) {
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
        // The position adapter gets every entry; without a USDT entry only the asset tab updates.
        // For the normal account, balance, saved balance and fund occupation come from USDT. Total
        // = occupation + equity (type 1, may be negative), shown as 0.0 when not positive; 300
        // occupied and 700 equity shows 1000.
        viewModel.balanceResponse.observe(this) { asset ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            asset?.let {
                positionAdapter.setListAsset(it)
            }

            // Without a USDT entry only the asset list is updated.
            val usdtAsset = asset?.firstOrNull { it.coin == "USDT" }
            if (usdtAsset == null) {
                if (now == 2) {
                    assetListAdapter.setNewData(asset?.filter {
                        (it.balance ?: "0").strToBigDecimal() > "0".toBigDecimal()
                    })
                }
                return@observe
            }
            positionAdapter.setAsset(usdtAsset)

            experience = usdtAsset.experience ?: "0.0"

            if (trialIndex == 1) {
                availableBalance = (usdtAsset.assets_balance?.toDouble() ?: 0.0)
                availableBalanceSave = availableBalance
                fundOccupation = NumberUtils.add(
                    usdtAsset.entrust_margin.toDouble(),
                    DoubleFormatUtils.parseDoubleSafely(usdtAsset.spot_entrust_margin),
                    usdtAsset.cross_position_margin.toDouble(),
                    usdtAsset.isolated_position_margin.toDouble()
                ).toDouble()

                binding.openLayout.run {
                    mOneDeal.text =
                        "${NumberUtils.formatCS(calculateTotalAccountEquity(), 2)} USDT"
                    mOneDeal2.text =
                        "${NumberUtils.formatCS(calculateTotalAccountEquity(), 2)} USDT"
                }
                val totalProfitLoss = NumberUtils.add(
                    fundOccupation,
                    calculateTotalAccountEquity(1)
                ).toDouble()
                binding.totalAmount.text = if (totalProfitLoss <= 0.0)
                    "0.0" else NumberUtils.formatCSZero(totalProfitLoss, 2)

                binding.totalBond.text = NumberUtils.formatCSZero(calculateOccupiedMargin(trialIndex == 2), 2)
            }

            // The asset tab lists only coins with a positive balance.
            if (now == 2) {
                assetListAdapter.setNewData(asset?.filter {
                    (it.balance ?: "0").strToBigDecimal() > "0".toBigDecimal()
                })
            }

        }
        viewModel.getOptionalConfigBean.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (modelIndex == 0) {
                binding.tvLeOne.text = it?.cross_long
                binding.tvLeTwo.text = it?.cross_short
            } else {
                binding.tvLeOne.text = it?.isolated_long
                binding.tvLeTwo.text = it?.isolated_short
            }
        }

        // The trial account takes its balance here. totalAmount is written for either account
        // type, and a non-positive total shows 0.0.
        viewModel.balanceData.observe(this) {
            if (trialIndex == 2) {
                availableBalance = it?.balance?.toDouble() ?: 0.0
            }
            binding.totalAmount.text = it?.total?.let { total ->
                try {
                    // Non-positive totals are shown as zero
                    if (BigDecimal(total) <= BigDecimal("0")) return@let "0.0"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                NumberUtils.formatCSZero(total, 2)
            } ?: "0.0"
        }

    }




    /**
     * 重置u合约开单价值
     */
    private fun resetUnitValues() {
        alreadySetContBuyValue = "0 USDT"
        alreadySetContSellValue = "0 USDT"
    }

    /**
     * 重置u合约开单价值
     */
    internal fun resetUnit(
        contBuyValue: String? = "0 USDT",
        contSellValue: String? = "0 USDT"
    ) {
        alreadySetContBuyValue = contBuyValue!!
        alreadySetContSellValue = contSellValue!!
        // The tips are visible only on the open tab in the cost unit, but their texts are updated
        // either way.
        if (binding.mTabOne.isSelected) {
            if (UnitContractUManager.getCurrentUnit() == UnitContractUManager.UContractUnit.CostValue) {
                binding.openLayout.contBuyTipsText.visibility()
                binding.openLayout.contSellTipsText.visibility()
            } else {
                binding.openLayout.contBuyTipsText.gone()
                binding.openLayout.contSellTipsText.gone()
            }
        } else {
            binding.openLayout.contBuyTipsText.gone()
            binding.openLayout.contSellTipsText.gone()
        }

        binding.openLayout.contBuyTipsText.text = "≈$contBuyValue"
        binding.openLayout.contSellTipsText.text = "≈$contSellValue"
    }

    /**
     * 计算已设置的买卖
     */
    internal fun calculateContValue(value: String, leverage: Float): String {
        // Seekbar preview of what a margin buys. Types 1, 4 and 5 show margin × leverage, rounded
        // down to 4 decimals, then formatted to 2. Others convert the margin to contracts at the
        // input price through unit 3 and show them via getInputNumber. Logged out, blank input or
        // any exception give "0 USDT".
        try {
            if (!MyApplication.app.isLogin()) {
                return "0 USDT"
            }
            if (value.isBlank()) {
                return "0 USDT"
            }
            return when (entrustIndex) {
                1, 4, 5 -> {//限价委托，计划委托，对标委托
                    var decimal = "0.00"
                    if (value.matches("-?\\d+(\\.\\d+)?".toRegex())) {
                        try {
                            decimal = BigDecimal(value)
                                .multiply(BigDecimal(leverage.toString()))
                                .setScale(4, RoundingMode.DOWN)
                                .stripTrailingZeros().toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    NumberUtils.formatScale(decimal, 2) + " USDT"
                }
                else -> {
                    val price = getInputPrice()
                    getInputNumber(
                        CalculationUtils.convertUnitToZhang(
                            symbolsDetailBean!!.swap_value.toDouble(),
                            price.toDouble(),
                            leverage.toInt(),
                            3,
                            takerFee.toDouble(),
                            value.toDouble()
                        ).toString().toInt(),
                        price,
                    ) + " USDT"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0 USDT"
    }

    /**
     * Becoming visible again refreshes the estimates and reloads account data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshPrice()
            refreshBond()
            symbolsDetailBean?.product_name?.let { initOtherData(it) }
        }
    }

    /**
     * Plain accessors; the setters replace the list instance that changeView and the dialogs index
     * into.
     */
    fun getSelectOnelist(): ArrayList<String> {
        return selectOnelist
    }

    fun setSelectOnelist(value: ArrayList<String>) {
        this.selectOnelist = value
    }


    fun getSelectTwolist(): ArrayList<String> {
        return this.selectTwolist
    }

    fun setSelectTwolist(value: ArrayList<String>) {
        this.selectTwolist = value
    }






    fun getWarehouseList(): ArrayList<String> {
        return this.warehouseList
    }

    fun setWarehouseList(value: ArrayList<String>) {
        this.warehouseList = value
    }


    /**
     * Shows "--" and zero labels until prices arrive. warehouseList order must match modelIndex,
     * and the option lists are replaced, so their indexes follow the resource array order.
     */
    private fun initDefaultData() {
        binding.mTvPanJia.text = "--"
        binding.mTvMoney.text = "--"
        binding.openLayout.apply {
            tvMaxPrice.text = "0 USDT"
            tvMarginPrice.text = "0 USDT"
            tvMaxSalePrice.text = "0 USDT"
            tvMarginSalePrice.text = "0 USDT"
        }
        warehouseList.add(resources.getString(R.string.all_model_short))
        warehouseList.add(resources.getString(R.string.chase_model_short))

        var mOne = resources.getStringArray(R.array.entrust_high_level_type)
        selectOnelist = ArrayList(mOne.toList())
        var mTwo = resources.getStringArray(R.array.plan_entrust_compare)
        selectFourList = ArrayList(mTwo.toList())
        mOne = resources.getStringArray(R.array.move_entrust_type)
        selectTwolist = ArrayList(mOne.toList())
        mOne = resources.getStringArray(R.array.limit_entrust_type)
        selectFiveList = ArrayList(mOne.toList())
        mOne = resources.getStringArray(R.array.direction_entrust_type)
        selectSixList = ArrayList(mOne.toList())
    }

    /**
     * recyclerOne lays out bottom to top. Adapters are created once and later rebound to the
     * refilled lists. Tapping a depth row that has a price fills it in the same way as tapping
     * mTvPanJia.
     */
    private fun initPan() {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.reverseLayout = true
        binding.recyclerOne.layoutManager = mLayoutManager
        binding.recyclerTwo.layoutManager = LinearLayoutManager(activity)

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

        //关掉item动画,不然一直闪烁
        binding.recyclerOne.itemAnimator = null
        binding.recyclerTwo.itemAnimator = null


        val listener = object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.data[position] as Exchange
                if ("--" != item.price) {
                    when (entrustIndex) {  //普通委托,移动委托
                        0, 2 -> {
                            binding.openLayout.mOnePrice.text = item.price
                            binding.openLayout.etAccount.setText("")
                            if (selectProgress > 0) {
                                binding.openLayout.etAccount.editText.filters =
                                    arrayOf<InputFilter>(MoneyValueFilter())
                                binding.openLayout.mOneSeekBar.setProgress(0f)
                            }
                        }
                        4 -> { //计划委托
                            binding.openLayout.etPlanPrice.setText(item.price)
                            binding.openLayout.etPlanMarketAmount.setText("")
                            if (selectProgress > 0) {
                                binding.openLayout.etPlanMarketAmount.editText.filters =
                                    arrayOf<InputFilter>(MoneyValueFilter())
                                binding.openLayout.mOneSeekBar.setProgress(0f)
                            }
                        }

                    }
                }
            }

        }
        binding.recyclerOne.addOnItemTouchListener(listener)
        binding.recyclerTwo.addOnItemTouchListener(listener)
    }





    /**
     *  设置 一档、二档的显示
     *  type 0 1档2档 都显示 1 只显示1档， 2 只显示2档
     */
    private fun setRecyclerviewNum(type: Int) {

        // Changes visibility and the icon for the mode, then re-measures the order book.
        when (type) {
            0 -> {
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
        }
        refreshPanRecyclerview()
    }

    /**
     * One-shot height fit after the next layout. It binds up to maxCount rows into throwaway view
     * holders at the list width, sums their heights and sets that as the list height; 6 rows of 24
     * px give 144 px.
     */
    private fun calculateRecyclerViewHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                @Suppress("UNCHECKED_CAST")
                val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                if (adapter == null) {
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                var totalHeight = 0
                var itemCount = adapter.itemCount
                if (itemCount >= maxCount) {
                    itemCount = maxCount
                }
                for (i in 0 until itemCount) {
                    val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(holder, i)
                    holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.UNSPECIFIED
                    )
                    totalHeight += holder.itemView.measuredHeight
                }
                val lp = recyclerView.layoutParams
                lp.height = totalHeight
                recyclerView.layoutParams = lp
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 刷新盘口 高度
     */
    fun refreshPanRecyclerview() {
        // Limits the measured depth to 6 rows.
        maxCount = 6

        if (defHeight == 0) {
            defHeight = binding.llPan.height
        }

        // After layout, llPan is matched to the left column: defHeight when it lies between the
        // left and right heights, otherwise the larger of the left height and defHeight. Example:
        // defHeight 400 with left 500 gives 500; left 300 and right 450 give 400. The visible
        // lists are then re-measured.
        binding.rlLeftLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                var leftH = binding.rlLeftLayout.height
                var rightH = binding.llPan.height
                if (defHeight > leftH && defHeight < rightH) {
                    /**
                     * 左边高度小于默认高度时，右边直接使用默认高度
                     */
                    binding.llPan.layoutParams.height = defHeight
                } else {
                    binding.llPan.layoutParams.height = if (leftH > defHeight) {
                        leftH
                    } else {
                        defHeight
                    }
                }
                //刷新右边布局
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
                //当执行一次后 取消
                binding.rlLeftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    /**
     * 初始化 one two list
     */
    private fun initOneTwoList(one: Boolean, two: Boolean) {
        // Fills 31 "--" rows per side so setSellBuyAdapter always has slots to overwrite.
        if (one) {
            mOne.clear()
        }
        if (two) {
            mTow.clear()
        }

        /**
         * 默认填充 31 条占位数据
         */
        for (index in 0..30) {
            if (one) {
                mOne.add(Exchange("--", "--"))
            }
            if (two) {
                mTow.add(Exchange("--", "--"))
            }
        }

    }

    /**
     * 不同标的切换, 在大类之内切换
     */
    fun resetSymbol(symbol: String) {
        // Strips "/" (or "-" when there is no slash), so "BTC/USDT" becomes "BTCUSDT". Then it
        // clears the form, saves the symbol, unsubscribes the old one, stops polling, loads the
        // new details, seeds prices from CoinData, rebuilds the depth lists and subscribes.
        var tempSymbol = symbol
        if (tempSymbol.contains("/")) {
            tempSymbol = tempSymbol.replace("/", "")
        } else {
            if (tempSymbol.contains("-")) {
                tempSymbol = tempSymbol.replace("-", "")
            }
        }
        //清理账户下的相关数据
        resetAccountEdit()

        LocalData.setUSaveNewSymbol(tempSymbol)


        //取消订阅
        if (symbolsDetailBean != null) {
            // Must run before getSymbolData replaces symbolsDetailBean, because the unsubscribe
            // uses the details passed in.
            unRegisterPublicAllWsSubscription(symbolsDetailBean!!)
        }

        //停止轮询
        orderBookSelectIntervalJob?.cancel()

        //新标的详情
        getSymbolData()

        val tempPrice = CoinData.getSwapCurrentPrice(tempSymbol)
        val tempTarg = CoinData.getSwapCurrentTagPrice(tempSymbol)
        val tempIndex = CoinData.getSwapCurrentIndexPrice(tempSymbol)

        //查找本地标价 是否存在价格信息
        if (!TextUtils.isEmpty(tempPrice)) {
            currentPrice = tempPrice ?: "0"
            cachedTagPrice = tempTarg?.toDoubleOrNull() ?: 0.0
            cachedIndexPrice = tempIndex?.toDoubleOrNull() ?: 0.0
            binding.mTvPanJia.text = NumberUtils.formatCS(currentPrice, intervalScale)
            binding.mTvMoney.text = NumberUtils.formatCS(cachedTagPrice, scaleU)
            // Only types with a price field, 0 and 2, get the new price.
            if (entrustIndex == 0 || entrustIndex == 2){
                //设置买入/卖出Entry数据
                binding.openLayout.mOnePrice.text = currentPrice
            }

            setCurrentPrice = true
        } else {
            currentPrice = "0"
            cachedTagPrice = 0.0
            cachedIndexPrice = 0.0
            setCurrentPrice = false

            binding.mTvPanJia.text = "--"
            binding.mTvMoney.text = "--"
        }

        marketBuyPrice = "0"
        marketSalePrice = "0"

        initPan()
        refreshPanRecyclerview()

        if (symbolsDetailBean != null) {
            registerPublicAllWsSubscription(symbolsDetailBean!!)
        }
    }



    /**
     * 获取合约的精度，然后设置默认精度的值
     */
    fun getSymbolData() {
        // 直接从 CoinData 缓存读取
        val cachedList = com.velvifen.data.CoinData.symbolsList
        // Picks the saved symbol or BTCUSDT, falling back to the first cached contract, and
        // requests the list only when nothing was found. It then applies unit settings, subscribes
        // when visible, points the k-line at the symbol and builds the depth steps.
        symbolsDetailBean = if (!TextUtils.isEmpty(com.velvifen.data.LocalData.uSaveNewSymbol)) {
            cachedList?.find { it.product_name == com.velvifen.data.LocalData.uSaveNewSymbol }
                ?: cachedList?.firstOrNull()
        } else {
            cachedList?.find { it.product_name == "BTCUSDT" }
                ?: cachedList?.firstOrNull()
        }

        // 未找到币种时才请求合约列表（兜底）
        if (symbolsDetailBean == null) {
            com.velvifen.base.getUContractList(this@UContractFragment)
        }


        refreshUnit()
        symbolsDetailBean?.let {
            //当前Fragment可见时注册公共ws订阅
            if (isVisible) {
                registerPublicAllWsSubscription(it)
            }
            //设置ws为U本位的类型
            klineViewModel.wsTypeFlow = 1
            //设置k线的精度
            binding.klineChart.setScale(it.price_precision, it.price_precision)
            //币种改变了才去重新请求k线数据
            lifecycleScope.launch {
                val symbol = it.product_name
                klineViewModel.coinFlow.emit(symbol ?: "BTCUSDT")
            }
        }
        //设置价格精度
        symbolsDetailBean?.let {
            it.product_name?.let { name ->
                initOtherData(name)
                //设置数据
                val precision = it.price_precision!!
                // The steps are 10^-precision × 1, 10, 100, 1000, so precision 2 gives 0.01, 0.1,
                // 1, 10. Index 0 is chosen and its decimals become intervalScale.
                val value = BigDecimal.ONE.movePointLeft(precision)
                precisionIndex = 0
                precisionList.clear()
                precisionList.add(value.toPlainString())
                precisionList.add(NumberUtils.multiply(value.toDouble(), 10.0))
                precisionList.add(NumberUtils.multiply(value.toDouble(), 100.0))
                precisionList.add(NumberUtils.multiply(value.toDouble(), 1000.0))
                //展示精度
                binding.tvPrecision.text = precisionList[precisionIndex]
                interval = "0"
                intervalScale = BigDecimal(precisionList[precisionIndex]).scale()
                mOneAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
                mTwoAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
            }
        }

    }
    /*差异化切换不同Unit的setting.*/
    private fun refreshUnit(){
        // Reads the stored unit and applies it: typeIndex, labels, hints, scaleU from
        // price_precision, scale per unit, and the depth adapters.
        symbolsDetailBean?.let { symbolsDetailBean ->
            typeIndex = UnitContractUManager.getCurrentUnit().index
            // 获取当前单位名称
            unit = UnitContractUManager.getCurrentUnitName(symbolsDetailBean.base_coin_name, context)
            binding.openLayout.buyAmountType.text = unit
            binding.openLayout.tvMoveUnit.text = unit
            binding.openLayout.tvMarketUnit.text = unit
            binding.openLayout.llTpslLayout.tpslAmountType.text = unit
            setInputAmountHintByUnit()
            UnitContractUManager.saveUnit(typeIndex)

            scaleU = symbolsDetailBean.price_precision

            when( UnitContractUManager.getCurrentUnit()){
                UnitContractUManager.UContractUnit.Base->{

                    scale = java.math.BigDecimal(symbolsDetailBean.swap_value).scale()
                }
                UnitContractUManager.UContractUnit.NominalValue->{
                    scale = symbolsDetailBean.price_precision!!

                }
                UnitContractUManager.UContractUnit.CostValue->{
                    scale = symbolsDetailBean.price_precision!! //价值模式，[U/币=扩张后的面值]
                }
                UnitContractUManager.UContractUnit.ZhangValue->{
                    scale = 0

                }

            }

            binding.textTitleAmount.text = "${getString(R.string.number)}\n($unit)"

            binding.textTitlePrice.text = "${getString(R.string.price)}\n(USDT)"
            mOneAdapter?.setUnit(typeIndex, symbolsDetailBean.swap_value,scale)
            mTwoAdapter?.setUnit(typeIndex, symbolsDetailBean.swap_value,scale)
        }
        resetUnit()
    }
    /**
     * Sets the title and, when logged in, requests positions, orders and leverage for the symbol.
     */
    private fun initOtherData(productName: String) {
        binding.tvTitle.text = productName
        binding.tvCurrentPrice.text = productName
        //其他数据
        if (MyApplication.getApp().isLogin()) {
            viewModel.getCurrentPositions()
            viewModel.getAllOrders(from = "初始化")
            viewModel.getLeverageData(productName)

        }
    }

    /**
     * Full account reload when logged in, including the socket login subscriptions. The refresh
     * indicator stops after 2 seconds either way.
     */
    fun refreshData() {
        if (MyApplication.getApp().isLogin()) {
            viewModel.getAssetsTradingList("刷新1")
            viewModel.getAllOrders(from = "刷新")
            viewModel.getCurrentPositions()
            viewModel.getUserConfig()
            viewModel.getTradingSetting()
            symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
            viewModel.getExperienceAssets()
            SocketFlowManager.recoveryLoginSubscribeInfo()
        }
        binding.refreshLayout.finishRefresh(2000)
    }

    /**
     * Aligns the layout with the saved left/right preference; switchLayoutMode runs only when the
     * current mode differs.
     */
    private fun checkTradeUiMode() {
        val isLeft = LocalData.isFirstLeftMode()
        if (isLeft) {
            //默认是从左到右的，要切换模式
            if (binding.switchLayout.isFirstLeftModel) return
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.END
        } else {
            //默认是从左到右的，当前模式不变
            if (!binding.switchLayout.isFirstLeftModel) return
            //从右到左
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.START
        }
    }

    override fun onResume() {
        super.onResume()
        checkTradeUiMode()
        // resumeWithLogin runs on the main thread one second after resume, inside lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            // 在IO线程延迟1秒
            delay(1000)
            withContext(Dispatchers.Main) {
                // 执行主线程任务
                resumeWithLogin()
            }
        }
    }

    override fun onViewShow() {
        super.onViewShow()
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Public subscriptions are dropped while paused.
        symbolsDetailBean?.let {
            unRegisterPublicAllWsSubscription(it)
            isPause = true
        }
        SentryLogcatAdapter.e("from", "isVisible= ${isVisible}")
    }

    /**
     * 订阅当前币种的成交数据
     */
    private fun getFillsData() {
        // The previous fills job is cancelled first, so only one stream runs.
        symbolsDetailBean?.let {
            it.product_name?.let { symbol ->
                fillJobs?.cancel()
                fillJobs = obverseWsFillsDataNew(
                    symbol,
                    1,
                    UContractFragmentFillsDataHandler(symbol, this@UContractFragment)
                )
            }
        }
    }


    internal fun reqCandleWsPrice(symbol: String) {
        // Candle stream at the current interval, sampled every 400 ms with nulls removed; it
        // replaces any previous job.
        candleJob?.cancel()
        candleJob = lifecycleScope.launch {
            Log.i(
                "dev_candle",
                "注册新的candle，时间----->>>" + klineViewModel.intervalFlow.value + "-----币对----->>>" + symbol
            )
            SocketFlowManager.requestSymbolCandles(
                symbol,
                1,
                klineViewModel.intervalFlow.value
            ).sample(400.toDuration(DurationUnit.MILLISECONDS)).filterNotNull()
                .collect(UContractFragmentCandleWsPriceCollector(this@UContractFragment))
        }
    }

    fun registerPublicAllWsSubscription(symbolsDetailBean: ContractListDetailsBean) {
        // Starts the fills and order book streams; the order book job runs in the view model scope
        // and is tracked for cancellation.
        getFillsData()
        SentryLogcatAdapter.e("dev_ws", "注册orderbook")
        viewModel.viewModelScope.launch {
            collectOrderbook(symbolsDetailBean)
        }.apply {
            publicWsJobList.add(this)
        }
    }

    /**
     * 取消orderboot 查询注册的订阅
     */
    fun unRegisterPublicAllWsSubscription(symbolsDetailBean: ContractListDetailsBean) {
        // Cancels the tracked jobs and the candle job, then sends four unsubscribe tasks for the
        // given symbol: candles, fills, order book and ticker.
        publicWsJobList.forEach {
            it.cancel()
        }
        candleJob?.cancel()

        //取消公共频道的订阅
        viewModel.viewModelScope.launch {
            UContractFragmentUnsubscribeCandlesTask(symbolsDetailBean, this@UContractFragment).execute()
        }
        viewModel.viewModelScope.launch {
            UContractFragmentUnsubscribeFillsTask(symbolsDetailBean).execute()
        }
        viewModel.viewModelScope.launch {
            UContractFragmentUnsubscribeOrderBookTask(symbolsDetailBean, this@UContractFragment).execute()
        }
        viewModel.viewModelScope.launch {
            UContractFragmentUnsubscribeTickerTask(symbolsDetailBean).execute()
        }
    }

    internal fun switchOrderTypeWithChoiceIndex(index: Int) {
        val tempList = resources.getStringArray(R.array.entrust_type_select_u)
        val settleCurrencyEntrustType = ArrayList(tempList.toList())

        // Example: list item 2 sets entrustIndex 5 and item 4 sets 3. The label follows the list
        // position, and the amount fields and form are cleared.
        selectEntrustIndex = index
        when(index){
            0,1 -> {
                entrustIndex = index
            }

            2 -> {
                entrustIndex = 5
            }

            3,4,5 -> {
                entrustIndex = index - 1
            }

        }
        binding.openLayout.tvEntrust.text = settleCurrencyEntrustType[selectEntrustIndex]
        binding.openLayout.etAccount.setText("")
        binding.openLayout.etMoveAmount.setText("")
        binding.openLayout.etPlanMarketAmount.setText("")
        changeView(entrustIndex)
        resetAccountEdit()
    }

    private fun setMarketPriceViewStatus(isMarketType: Boolean? = null) {
        // true gives the market layout with its tip; false a price input with the quick switch;
        // null a price input with +/- buttons and no quick switch.
        if (isMarketType == true) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let { ContextCompat.getColor(it, R.color.color_main_bg2) },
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
                activity?.let { ContextCompat.getColor(it, R.color.color_main_bg2) }, false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.visibility()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.gone()
        } else if (isMarketType == null) {
            bindRoundTextViewStrokeColor(
                binding.openLayout.quickSwitchOrderType,
                activity?.let { ContextCompat.getColor(it, R.color.colorTextPrimary) },
                activity?.let { ContextCompat.getColor(it, R.color.color_main_bg2) }, false
            )
            binding.openLayout.marketPriceTips.gone()
            binding.openLayout.quickSwitchOrderType.gone()
            binding.openLayout.mOnePriceInputLay.visibility()
            binding.openLayout.addAndReduceLay.visibility()
        }
    }



    private fun changeView(index: Int) {
        // 0 and 2 seed the price with currentPrice. 5 resets the TP/SL selections to 0, drops
        // filters so the marketPrice text fits, and locks the execution fields. The seekbar hides
        // only for tracking; the hidden-order option shows on the open tab except for 3 and 5.
        binding.openLayout.apply {
            when(index){
                0->{
                    llEtPrice.isVisible = true
                    buyAmountInputLayout.isVisible = true
                    llSelect.isVisible = false
                    llMoveLayout.isVisible = false
                    mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(false)
                }
                1->{
                    llEtPrice.isVisible = true
                    buyAmountInputLayout.isVisible = true
                    llSelect.isVisible = false
                    llMoveLayout.isVisible = false
                    setMarketPriceViewStatus(true)
                }
                2->{
                    llEtPrice.isVisible = true
                    llSelect.isVisible = true
                    llMoveLayout.isVisible = false
                    buyAmountInputLayout.isVisible = true

                    tvSelect.text = selectOnelist[selectIndexOne]
                    mOnePrice.setText(currentPrice)
                    setMarketPriceViewStatus(null)
                }
                3->{
                    llEtPrice.isVisible = false
                    buyAmountInputLayout.isVisible = false
                    llSelect.isVisible = true
                    llMoveLayout.isVisible = true
                    tvSelect.text = selectTwolist[selectIndexTwo]
                }
                4->{
                    llEtPrice.isVisible = false
                    llMoveLayout.isVisible = false
                    llSelect.isVisible = true
                    buyAmountInputLayout.isVisible = false
                    tvSelect.text = selectFourList[selectIndexFour]
                }
                5->{
                    llEtPrice.isVisible = false
                    llMoveLayout.isVisible = false
                    llSelect.isVisible = false
                    buyAmountInputLayout.isVisible = false
                    directionIndex = 0
                    directionSelectIndexFour = 0
                    oneWayIndex = 0
                    twoWayIndex = 0
                    llTpslLayout.tvDirection.text = selectSixList[directionIndex]
                    llTpslLayout.tvEntrustType.text = selectFourList[directionSelectIndexFour]
                    llTpslLayout.tvOneWayEntrust.text = selectFiveList[oneWayIndex]
                    llTpslLayout.tvTwoWayEntrust.text = selectFiveList[twoWayIndex]
                    val lengthFilters = arrayOfNulls<InputFilter>(0)
                    llTpslLayout.mOneWayEntrustPrice.filters = lengthFilters
                    llTpslLayout.mTwoWayEntrustPrice.filters = lengthFilters
                    llTpslLayout.mOneWayEntrustPrice.setText(getString(R.string.marketPrice))
                    llTpslLayout.mTwoWayEntrustPrice.setText(getString(R.string.marketPrice))
                    llTpslLayout.mOneWayEntrustPrice.isEnabled = false
                    llTpslLayout.mTwoWayEntrustPrice.isEnabled = false
                }
            }

            rlSeekbar.isVisible = index != 3
            llTpslLayout.tpslLayout.isVisible = index == 5
            planEntrust.isVisible = index == 4
            if (binding.mTabOne.isSelected && entrustIndex != 3 && entrustIndex != 5) {
                cbHide.isVisible = true
            } else {
                cbHide.isVisible = false
            }
        }

        refreshPanRecyclerview()
        refreshPrice()
        refreshBond()
    }

    private fun setPositionData() {
        // Row clicks first gather precision, swap value, margin rate, leverage limit, unit and
        // available margin from CoinData, treating the row as SWAP or BASE by ins_type. A contract
        // missing from CoinData ignores the click.
        binding.recyclerPosition.let {
            BaseUtils.initVerticalRecyclerView(context, it)
            it.adapter = positionAdapter
            positionAdapter.setUnit()
            positionAdapter.setBaseUnit("", -1)
            positionAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = positionAdapter.data[position] as PositionItem
                var swap = ""
                var pScale = 2
                var swapScale = 2
                var availableMargin: Double = 0.0
                var leverage = 2
                var index = 2
                val rate: String
                val unitName: String
                val profitUnit: String
                val profitScale: Int
                if (item.ins_type == "SWAP") {
                    val currencyInfo = CoinData.findCurrencyBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    swap = currencyInfo.swap_value
                    pScale = currencyInfo.price_precision
                    swapScale = currencyInfo.coin_precision
                    rate = currencyInfo.maintenance_margin_rate
                    profitUnit = "USDT"
                    profitScale = currencyInfo.price_precision
                    leverage = currencyInfo.max_leverage
                    index = LocalData.getUSaveUnitIndex()
                    availableMargin = calculateAvailableMargin()
                    unitName = UnitContractUManager.getCurrentUnitName(currencyInfo.base_coin_name, context)
                } else {
                    val currencyInfo = CoinData.findBaseBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    swap = currencyInfo.swap_value
                    pScale = currencyInfo.price_precision
                    swapScale = currencyInfo.coin_precision
                    rate = currencyInfo.maintenance_margin_rate
                    profitUnit = currencyInfo.quote_coin_name
                    profitScale = currencyInfo.coin_precision
                    leverage = currencyInfo.max_leverage
                    index = UnitContractBManager.currentUnit.index
                    availableMargin = calculateAvailableMargin(currencyInfo.quote_coin_name)
                    unitName = UnitContractBManager.getCurrentUnitName(currencyInfo.quote_coin_name, mContext)
                }

                if (view.id == R.id.close_plan) {

                    // Without existing algo orders the TP/SL dialog starts in the default modes.
                    if (item.algo_list.isNullOrEmpty()) {
                        viewModel.moveProfileSettingMode.value = 1
                        viewModel.priceSettingMode.value = 3
                    }
                    PositionDataManager.showSettingTpSlDialog(
                        item,
                        childFragmentManager,
                        viewModel.moveProfileSettingMode.value,
                        viewModel.priceSettingMode.value,
                        UContractEventHandler(viewModel),
                        context
                    )
                } else if (view.id == R.id.close_normal) {

                    closePositionDialog = PositionDataManager.showClosePositionDialog(
                        item,
                        requireContext(),
                        childFragmentManager,
                        ClosePositionCallback(this, item)
                    )
                } else if (view.id == R.id.close_all) {

                    ConfirmInfoDialog(
                        requireContext().getString(R.string.dialog_confirm_title_market_price_close),
                        requireContext().getString(R.string.dialog_confirm_content_market_price_close),
                        onConfirm = UContractFragmentCloseAllAction(item, this@UContractFragment)
                    ).show(childFragmentManager, "Confirm Info")
                } else if (view.id == R.id.iconShare) {

                    // Share image with signed profit and profit rate; SWAP profit is formatted to
                    // 2 decimals and BASE profit to coin_precision.
                    val profitLossNum = if ("LG" == item.side) 0 else 1
                    if (item.ins_type == "SWAP") {
                        val p = positionAdapter.getProfit(
                            profitLossNum,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        val tp = NumberUtils.formatScale(p, 2)
                        val pb: Double = p.toDouble()
                        val bb: Double = positionAdapter.getProfitRate(pb, item.margin).toDouble()
                        ContractUtil.doShareContractU3_0(
                            requireContext(),
                            item.status,
                            if (item.side == "LG") 0 else 1,
                            item.product_name,
                            item.leverage,
                            NumberUtils.formatCS(
                                item.open_avg_price,
                                pScale
                            ),
                            NumberUtils.formatCS(
                                getTagPrice(item.product_name),
                                pScale
                            ),
                            true,
                            "${
                                if (pb >= 0) "+$tp" else tp
                            } $profitUnit",
                            "${
                                if (bb >= 0) "+${
                                    NumberUtils.formatCS(
                                        bb,
                                        2
                                    )
                                }" else NumberUtils.formatCS(bb, 2)
                            }%",
                            childFragmentManager,
                            avatarBitmap
                        )
                    } else {
                        val p = positionAdapter.getBaseProfit(
                            profitLossNum,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        val tp = NumberUtils.formatScale(p, profitScale)
                        val pbb = p.toDouble()
                        val bb: Double = positionAdapter.getProfitRate(pbb, item.margin).toDouble()
                        ContractUtil.doShareContractU3_0(
                            requireContext(),
                            item.status,
                            if (item.side == "LG") 0 else 1,
                            item.product_name,
                            item.leverage,
                            NumberUtils.formatCS(
                                item.open_avg_price,
                                pScale
                            ),
                            NumberUtils.formatCS(
                                getTagPrice(item.product_name),
                                pScale
                            ),
                            true,
                            "${
                                if (pbb >= 0) "+$tp" else tp
                            } $profitUnit",
                            "${
                                if (bb >= 0) "+${
                                    NumberUtils.formatCS(
                                        bb,
                                        2
                                    )
                                }" else NumberUtils.formatCS(bb, 2)
                            }%",
                            childFragmentManager,
                            avatarBitmap
                        )
                    }
                } else if (view.id == R.id.leverage) {
                    // Trial positions cannot change leverage.
                    if (item.is_experience_account){
                        return@setOnItemChildClickListener
                    }
                    leverageSelectDialog = LeverageSelectDialog.getInstance(
                        item.leverage.toFloat(), 1f, leverage, false, item.mgn_mode, UContractFragmentLeverageSelectCallBack(item, this@UContractFragment)
                    )
                    leverageSelectDialog?.apply {
                        if (item.ins_type == "SWAP") {

                            setCan(
                                positionAdapter.getNum(item.hold_position_amount, item.open_avg_price, swap, pScale),
                                item.force_close_price,
                                unitName,
                                index,
                                item.open_avg_price,
                                swap,
                                availableMargin,
                                item.taker_fee,
                                item.hold_position_amount,
                                item.side,
                                rate,
                                item.margin,
                                scale,
                                item.product_name,
                                getCurrentPrice(item.product_name),
                                item.taker_fee,
                                item.ins_type,
                                item.closePrice
                            )
                        } else {

                            setCan(
                                positionAdapter.getNum(item.hold_position_amount, item.open_avg_price, swap, pScale),
                                item.force_close_price,
                                unitName,
                                index,
                                item.open_avg_price,
                                swap,
                                availableMargin,
                                item.taker_fee,
                                item.hold_position_amount,
                                item.side,
                                rate,
                                item.margin,
                                scale,
                                item.product_name,
                                getCurrentPrice(item.product_name),
                                item.taker_fee,
                                item.ins_type,
                                item.closePrice
                            )
                        }
                    }
                    leverageSelectDialog?.show(childFragmentManager, "LeverageSelectDialog")
                } else if (view.id == R.id.btn_change_margin || view.id == R.id.textBond) {

                    // The margin dialog receives position data and available margin as strings;
                    // pScale sets its price decimals.
                    MarginAdjustmentDialog.getInstance(
                        if (item.side == "LG") 0 else 1,
                        item.margin, swap, item.hold_position_amount.toString(), item.open_avg_price,
                        rate,
                        item.taker_fee, item.leverage.toString(), getTagPrice(item.product_name),
                        availableMargin.toString(), item.product_name, item.ins_type
                    )
                        .apply {
                            setCallBack(MarginAdjustmentCallBack(item, this@UContractFragment))
                            this.setScale(pScale)
                        }
                        .show(childFragmentManager, "MarginAdjustmentDialog")
                } else if (view.id == R.id.symbolName) {
                    // SWAP symbols switch inside this fragment; BASE symbols hand over to
                    // MainActivity page 2.
                    if (item.ins_type == "SWAP") {

                        resetSymbol(item.product_name)
                    } else if (item.ins_type == "BASE") {

                        (activity as MainActivity).changeTradeCoin(2, item.product_name)
                    }
                }
            }
        }
    }


    /*初始化当前委托*/
    private fun setWeiTuoData() = binding.run {
        BaseUtils.initVerticalRecyclerView(context, recyclerTrust)
        recyclerTrust.adapter = entrustAdapter
        entrustAdapter.setOnItemChildClickListener { _, _, position ->
            if (position < 0 || position >= entrustAdapter.data.size) return@setOnItemChildClickListener
            // The bounds check above guards against a position that is gone by the time of the
            // click. Each row is a JSON string parsed into CommOrderData.
            val item = entrustAdapter.data[position]
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),
                childFragmentManager,
                GsonUtils.gson.fromJson(
                    item,
                    object : TypeToken<CommOrderData>() {}.type
                ) as CommOrderData,
                SetWeiTuoRemoveEntrustAction(this@UContractFragment, position),
                SetWeiTuoAddEntrustAction(this@UContractFragment, position, item),
                SetWeiTuoRefreshAction(this@UContractFragment)
            )
        }
    }

    //初始化资产列表
    private fun setAssetListData() = binding.run {
        BaseUtils.initVerticalRecyclerView(context, recyclerAsset)
        recyclerAsset.itemAnimator = null
        recyclerAsset.adapter = assetListAdapter
        assetListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CoinBalance
            AssetCoinDetailsActivity.startActivity(
                requireContext(),
                CoinParams(item.coin, item.coin, item.balance, item.decimals)
            )
        }
    }

    //初始化K线数据
    private fun initKline() {
        // Contract, not spot, k-line.
        klineViewModel.isSpotCoinFlow.value = false
        binding.klineHandleLayout.visibility = View.VISIBLE
        binding.klineTab.initNoMore()
        // Each type change updates the flow, emits the matching interval and reloads chart data.
        binding.klineTab.setKlineTypeListerner {
            klineViewModel.klineTimeType.value = it ?: 1
            lifecycleScope.launch {
                klineViewModel.klineTimeType.emit(it ?: 1)
                emitKlineInterval(it)
            }
            // Type 0 is the time-sharing (instant) chart
            if (it == 0) {
                if (!binding.klineChart.isShowInstant) {
                    binding.klineChart.isShowInstant = true
                }
            } else {
                if (binding.klineChart.isShowInstant) {
                    binding.klineChart.isShowInstant = false
                }
            }
            binding.klineChart.time_Type = it ?: 1
            reqKlineData()
        }
        // Closing the inline chart stops and unsubscribes candles; opening it reloads history and
        // subscribes again.
        binding.iconClose.onClick {
            binding.flKline.visibility = View.GONE
            binding.klineHandleLayout.visibility = View.VISIBLE
            candleJob?.cancel()
            SocketFlowManager.unSubSymbolCandles(
                klineViewModel.coinFlow.value,
                1,
                klineViewModel.intervalFlow.value
            )
        }
        binding.klineHandle.setOnClickListener {
            binding.flKline.visibility = View.VISIBLE
            binding.klineHandleLayout.visibility = View.GONE
            reqKlineData()
            reqCandleWsPrice(klineViewModel.coinFlow.value)
        }
        lifecycleScope.launch {
            klineViewModel.intervalFlow.flowWithLifecycle(lifecycle).collect(KlineIntervalCollector(this@UContractFragment))
        }

        lifecycleScope.launch {
            klineViewModel.coinFlow.flowWithLifecycle(lifecycle).collect(KlineCoinFlowCollector(this@UContractFragment))
        }

        lifecycleScope.launch {
            klineViewModel.candleKDataListFlow.flowWithLifecycle(lifecycle).collect(UContractFragmentKlineDataListCollector(this@UContractFragment))
        }
    }

    //设置分段器
    private fun setProgressBarValue(progress: Int) = binding.run {
        // Filters are removed so "%" can be shown, and 0 clears the field. Focus is cleared, so
        // the focus listeners in editChange reset the percent text on the next tap into the field.
        if (entrustIndex in 0..2) {
            openLayout.etAccount.editText.filters = arrayOf()
            openLayout.etAccount.setText(if (progress == 0) "" else "$progress%")
            openLayout.etAccount.editText.clearFocus()
        } else if (entrustIndex == 4) {
            openLayout.etPlanMarketAmount.editText.filters = arrayOf()
            openLayout.etPlanMarketAmount.setText(if (progress == 0) "" else "$progress%")
            openLayout.etPlanMarketAmount.editText.clearFocus()
        } else if (entrustIndex == 5) {
            openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf()
            openLayout.llTpslLayout.etAccountTpsl.setText(if (progress == 0) "" else "$progress%")
            openLayout.llTpslLayout.etAccountTpsl.clearFocus()
        }
        refreshPrice()
    }





    private fun initSeekbar() {
        // 设置seekbar
        binding.openLayout.mOneSeekBar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Updates selectProgress and both preview values. progress% ×
                // currentAvailableBalance is the margin (25% of 200 is 50), passed to
                // calculateContValue with each side's leverage. Only user moves write the percent
                // into the amount field.
                selectProgress = progress
                // 余额为0时传空字符串
                resetUnit(
                    calculateContValue(
                        if (currentAvailableBalance == 0.0) "" else (BigDecimal(BigDecimal(progress).toDouble().div(100.0).toString())).multiply(
                            BigDecimal(currentAvailableBalance.toString())
                        ).stripTrailingZeros().toPlainString(), leverage1
                    ),
                    calculateContValue(
                        if (currentAvailableBalance == 0.0) "" else (BigDecimal(BigDecimal(progress).toDouble().div(100.0).toString())).multiply(
                            BigDecimal(currentAvailableBalance.toString())
                        ).stripTrailingZeros().toPlainString(), leverage2
                    )
                )
                if (fromUser) {
                    SentryLogcatAdapter.e("selectProgress", "selectProgress:${selectProgress}")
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

        // 设置自定义区间的监听
        binding.openLayout.mOneSeekBarLin.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
            // A tap on a section point jumps to index × (max / sectionCount); with max 100 and 4
            // sections, point 2 gives 50.
            val progness =
                index.toFloat() * (binding.openLayout.mOneSeekBar.max.toFloat() / binding.openLayout.mOneSeekBar.sectionCount)
            binding.openLayout.mOneSeekBar.setProgress(progness)
            selectProgress = progness.toInt()

            resetUnit(
                calculateContValue(
                    if (currentAvailableBalance == 0.0) "" else (BigDecimal(progness.toDouble().div(100.0).toString())).multiply(
                        BigDecimal(currentAvailableBalance.toString())
                    ).stripTrailingZeros().toPlainString(), leverage1
                ),
                calculateContValue(
                    if (currentAvailableBalance == 0.0) "" else (BigDecimal(progness.toDouble().div(100.0).toString())).multiply(
                        BigDecimal(currentAvailableBalance.toString())
                    ).stripTrailingZeros().toPlainString(), leverage2
                )
            )
            setProgressBarValue(progness.toInt())
        }
        })
    }

    private fun setTabSelected(tag: Int) {
        // Logged in: resets empty views and the filters, then shows the tab. Otherwise the
        // logged-out placeholders are shown.
        now = tag
        if (MyApplication.getApp().isLogin) {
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
        // Shows the chosen tab and fetches its data.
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

        when (tag) {
            0 -> {
                viewModel.getAllOrders(null, null, "切换刷新")
            }

            1 -> {
                viewModel.getCurrentPositions()
            }

            2 -> {
                viewModel.getAssetsTradingList("切换刷新1")
            }
        }

    }


    /**
     * 未登录状态
     */
    fun setNotLoginState() {
        // Zeroes every account figure and switches both order buttons to the login prompt.
        with(binding.openLayout) {
            tvMaxPrice.text =
                "0${if (typeIndex == 2) " $unit" else ".0 $unit"}"
            tvMarginPrice.text = "0.0 USDT"
            tvMaxSalePrice.text =
                "0${if (typeIndex == 2) " $unit" else ".0 $unit"}"
            tvMarginSalePrice.text = "0.0 USDT"
            mOneDeal.text = "0.0 USDT"
        }
        binding.totalAmount.text = "0.0"

        binding.totalPL.text = "0.0"

        binding.totalBond.text = "0.0"

        binding.tvHold.text = resources.getString(R.string.text_hold) + "(0)"

        binding.tvCurrentTrust.text = resources.getString(R.string.text_current_entrust) + "(0)"

        binding.noData.visibility = View.GONE
        binding.llHoldContent.visibility = View.GONE
        binding.llEntrustContent.visibility = View.GONE
        binding.openLayout.btnOneBuy.setText(R.string.login_to_trade)
        binding.openLayout.btnOneSale.setText(R.string.login_to_trade)

    }

    private fun fillCodeView(time: Long) {
        // Funding countdown: time is in seconds and is turned into the remaining milliseconds. Any
        // old timer is cancelled first.
        if (null != lastTime && lastTime!! == time) {
            return
        }
        lastTime = time
        timer?.let {
            it.cancel()
            timer = null
        }
        val timeOut = time * 1000 - System.currentTimeMillis()
        timer = FillCodeCountDownTimer(timeOut, this).also {
            it.start()
        }
    }

    private fun getInputNumber(num: Int, price: String): String {
        // 输入的数量
        val contractVal = when (typeIndex) {
            0 -> {
                // 按合约价值*数量
                symbolsDetailBean?.swap_value?.let { NumberUtils.multiply(num.toDouble(), it.toDouble()) }
                    ?: "0.0"
            }

            1 -> {
                symbolsDetailBean?.swap_value?.let {
                    NumberUtils.multiply(
                        num.toDouble(),
                        it.toDouble(),
                        price.toDouble()
                    )
                } ?: "0.0"


            }

            2 -> {
                // 按数量
                "$num"
            }

            3 -> {
                symbolsDetailBean?.swap_value?.let {
                    NumberUtils.multiply(
                        num.toDouble(),
                        it.toDouble(),
                        price.toDouble()
                    )
                }
                    ?: "0.0"

            }

            else -> {
                "0.0"
            }
        }
        // Example with 3 contracts, swap 0.01, price 30000: unit 0 gives 0.03, units 1 and 3 give
        // 900, unit 2 gives 3. The result is rounded up to scale.
        return NumberUtils.formatScaleUP(contractVal, scale)


    }

    fun setPercent(list: List<Exchange>, saleList: List<Exchange>) {
        // Uses the first 20 levels per side, skipping "--". The left value is the bid share: asks
        // 10 and bids 30 give 75, and an empty book gives 50.
        var askAmount = 0f
        list.take(20).forEach {
            if ("--" != it.amount) {
                askAmount += it.amount.toFloat()
            }
        }
        var bidAmount = 0f
        saleList.take(20).forEach {
            if ("--" != it.amount) {
                bidAmount += it.amount.toFloat()
            }
        }
        val totalAmount = askAmount + bidAmount

        if (totalAmount > 0f) {
            // 按saleList数量计算占比
            val askPercent = ((bidAmount / totalAmount) * 100).toInt()
            binding.percentageBar.setValueLeft(askPercent)
        } else {
            // 如果总额为0，则显示50-50
            binding.percentageBar.setValueLeft(50)
        }
    }

    /**
     * 行情更新盘口数据
     */
    fun setPanKouData(asks: List<List<String>>?, bids: List<List<String>>?) {
        // Only entries with a non-blank price and amount are kept.
        askList.clear()
        bidList.clear()
        if (asks?.isNotEmpty() == true) {
            for (item in asks) {
                // 需要检查item是否有足够的元素
                if (item.size >= 2 && !item[0].isBlank() && !item[1].isBlank()) {
                    askList.add(Exchange(item[0], item[1]))
                }
            }
        }


        setSellBuyAdapter(askList, mOne, true)

        if (bids?.isNotEmpty() == true) {
            for (item in bids) {
                // 需要检查item是否有足够的元素
                if (item.size >= 2 && !item[0].isBlank() && !item[1].isBlank()) {
                    bidList.add(Exchange(item[0], item[1]))
                }
            }
        }
        setSellBuyAdapter(bidList, mTow, false)
        setPercent(askList, bidList)


    }



    private fun setSellBuyAdapter(datas: List<Exchange>, adapter: MutableList<Exchange>, isOneWay: Boolean) {
        // Copies up to maxCount levels into the existing slots, writes "--" into the rest, and
        // notifies every row; swap_value must be loaded.
        val count = min(maxCount, datas.size)
        var setCount = 0
        for (index in 0 until count) {
            if (index >= adapter.size) {
                return
            }
            adapter[index] = Exchange(datas[index].price, datas[index].amount)
            setCount++
        }
        for (index in setCount until adapter.size) {
            adapter[index] = Exchange("--", "--")
        }
        if (isOneWay) {
            mOneAdapter!!.setScale(intervalScale, 2)
            mOneAdapter!!.setUList(adapter, symbolsDetailBean?.swap_value!!)
            mOneAdapter!!.data.forEachIndexed { index, _ ->
                mOneAdapter!!.notifyItemChanged(index)
            }
        } else {
            mTwoAdapter!!.setScale(intervalScale, 2)
            mTwoAdapter!!.setUList(adapter, symbolsDetailBean?.swap_value!!)
            mTwoAdapter!!.data.forEachIndexed { index, _ ->
                mTwoAdapter!!.notifyItemChanged(index)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the funding countdown with the view.
        timer?.cancel()
    }

    fun resetAccountEdit() {
        binding.openLayout.run {
            // Clears every amount and price input, the seekbar and selectProgress, the TP/SL
            // checkbox, typed execution prices in limit modes, the price-seeding flag and the
            // preview values.
            etAccount.setText("")
            etMoveAmount.setText("")
            etPlanMarketAmount.setText("")
            etPercent.setText("")
            etPlanPrice.setText("")
            mOneSeekBar.progress = 0f
            cbTpSl.isChecked = false
            selectProgress = 0
            setCurrentPrice = false
            if (planIndex == 1) {
                mEntrustPrice.setText("")
            }
            binding.openLayout.llTpslLayout.run {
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
        }
        resetUnitValues()
    }

    fun getTagPrice(symbol: String): String {
        try {
            // "0.0" when no overview entry exists for the symbol.
            return overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.tag?.close?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0.0"

    }

    fun getCurrentPrice(symbol: String): String {
        // Market close from the overview, otherwise the CoinData price, otherwise "0.0".
        return overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.market?.close
            ?: CoinData.getSwapCurrentPrice(symbol)?.takeIf { it.isNotEmpty() } ?: "0.0"
    }

    fun getSwapValue(symbol: String): Double {
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    fun getBaseSwapValue(symbol: String): Double {
        return (CoinData.findBaseBySymbol(symbol)?.swap_value ?: "0.0").toDouble()
    }
    fun getStrongPrice(currentMargin: Double, swap: String, holdNum: Int, price: String, symbolRate: String, type: Int): String {
        // Estimated liquidation price, floored at 0 and rounded to scaleU. Long: (margin −
        // notional) ÷ (swap × n × (rate + fee − 1)); short: (margin + notional) ÷ (swap × n ×
        // (rate + fee + 1)). Margin 303, swap 0.01, 10 contracts, price 30000, rate 0.005, fee
        // 0.0005 give about 27119.16 long and 32849.33 short.
        val sawpToP = NumberUtils.multiply(swap.toDouble(), holdNum.toDouble(), price.toDouble())

        if (type == 1) {
            val c = NumberUtils.subtract(NumberUtils.add(symbolRate.toDouble(), takerFee.toDouble()).toDouble(), 1.0)
            val d = NumberUtils.multiply(swap.toDouble(), holdNum.toDouble(), c!!.toDouble())

            return AmountCalculationUtils.divide(NumberUtils.subtract(currentMargin, sawpToP!!.toDouble())!!.toDouble(), d!!.toDouble(), scaleU).let { maxOf(0.0, it.toDouble()).toString() }
        } else {
            val c = NumberUtils.multiply(swap.toDouble(), holdNum.toDouble(), NumberUtils.add(symbolRate.toDouble(), takerFee.toDouble(), 1.0).toDouble())
            return AmountCalculationUtils.divide(NumberUtils.add(currentMargin, sawpToP!!.toDouble())!!.toDouble(), c!!.toDouble(), scaleU).let { maxOf(0.0, it.toDouble()).toString() }
        }
    }
    // 整体k线
    internal fun reqKlineData() {
        klineDataJob?.cancel()
        klineDataJob = lifecycleScope.launch {
            // The window ends now, in seconds; KLineUtils picks the start for the chart type.
            to = System.currentTimeMillis()
            to /= 1000
            from = KLineUtils.calculateFromTime(klineViewModel.klineTimeType.value, to)
            klineViewModel.isSpotCoinFlow.flowWithLifecycle(lifecycle).collect(UContractFragmentKlineDataCollector(this@UContractFragment))
        }
    }

    internal fun loadKlineData(data: List<KData>?) {
        // The last candle seeds live updates. An existing chart has its data replaced; an empty
        // one is initialized.
        klineViewModel.lastKlineFlow.value = data?.last()
        if (binding.klineChart.totalDataList.size != 0) {
            binding.klineChart.resetDataList(data)
        } else {
            binding.klineChart.initKDataList(data)
        }
    }

    // 更新实时k线
    @Synchronized
    internal fun refreshWsPrice(data: CandlesResponse) {
        // Applies a live candle for the charted symbol once history exists. A 10-digit id is in
        // seconds and is scaled, so 1700000000 becomes 1700000000000.
        if (TextUtils.equals(data.productName, klineViewModel.coinFlow.value)
            && klineViewModel.lastKlineFlow.value!= null) {
            val klineNextTime: Long = KLineUtils.getKlineNextTime(klineViewModel.lastKlineFlow.value?.time ?: 0L, klineViewModel.klineTimeType.value)
            // Ids with 10 digits are in seconds
            val id: Long = if (data.id.toString().length == 10) data.id * 1000 else data.id
            // Before the next bar time the last bar is updated in place; otherwise a new bar
            // starts at that time.
            if (id < klineNextTime) {
                klineViewModel.lastKlineFlow.value?.apply {
                    openPrice = data.data.open.toDouble()
                    closePrice = data.data.close.toDouble()
                    maxPrice = data.data.high.toDouble()
                    minPrice = data.data.low.toDouble()
                    volume = data.data.vol.toDouble()
                }
            } else {
                klineViewModel.lastKlineFlow.value = KData(klineNextTime, data.data.open.toDouble(), data.data.close.toDouble(), data.data.high.toDouble(), data.data.low.toDouble(), data.data.vol.toDouble())
            }
            binding.klineChart.addSingleData(klineViewModel.lastKlineFlow.value)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: MarginRationStateResponse) {
        positionAdapter?.let {
            it.setMarginRate(response)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: AssetsStateResponse) {
        // Asset changes trigger a reload only while visible.
        if (isVisible) {
            viewModel.getAssetsTradingList("WS刷新")
        }
    }


    /**
     * 接收App的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Socket events by tag: 101/102 reload orders when visible, 103 reloads positions, 104 and
        // 105 reload leverage (104 also positions), 109 trade settings. 106 applies the position
        // mode for the normal account, and 32 reloads the symbol.
        synchronized(lock) {
            if (normalEvent.tag == 101) {
                //WS现货刷新
                if (isVisiblePage) {
                    viewModel.getAllOrders(from = "ws现货刷新")
                }
            } else if (normalEvent.tag == 102) {
                //WS合约刷新
                if (isVisiblePage) {
                    viewModel.getAllOrders(from = "ws合约刷新")
                }
            } else if (normalEvent.tag == 103) {
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 105) {
                //单个币杠杆和保证金发生变化
                viewModel.getLeverageData(
                    symbolsDetailBean?.product_name!!,
                )
            } else if (normalEvent.tag == 104) {
                // 单个币杠杆和持仓发生变化
                viewModel.getLeverageData(
                    symbolsDetailBean?.product_name!!,
                   )
                viewModel.getCurrentPositions()
            } else if (normalEvent.tag == 109)  {
                viewModel.getTradingSetting()
            }
            else if (normalEvent.tag == 106) {
                if (trialIndex == 1) {
                    // 持仓模式改变
                     changePosMode(LocalData.posMode)
                }
            } else if (normalEvent.tag == 32) {
                getSymbolData()
            }
        }
    }

    /**
     * U合约当前持仓资金费率
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Handles overview updates only while visible. Keeps swap.overview messages, refreshes
        // asset equity and open dialogs, then for the current symbol updates prices, funding rate
        // (0.0001 shows as 0.01%), countdown, estimates, account totals and change percent.
        if (!isVisible) return
        if (response.type == "swap.overview") {
            overviewResponse = response
            if (now == 1 && positionAdapter.data.size > 0) {
                positionAdapter.setOverViewData(response)
            }
        }
        // 更新资产列表的总权益数据
        if (response.type == "swap.overview" && overviewResponse != null && viewModel.currentPositionsListBean.getValue() != null) {
            // Each asset row gets the loss-only equity for its coin, SWAP for USDT and BASE for
            // the rest.
            for ((index, balance) in assetListAdapter.data.withIndex()) {
                assetListAdapter.getData()[index].pnl = balance.coin?.let {
                    calculateTotalAccountEquity(
                        it,
                        if (balance.coin == "USDT") "SWAP" else "BASE"
                    ).toString()
                }
                assetListAdapter.notifyItemChanged(index)
            }
        }
        if (!BaseUtils.isEmptyList(response.data)) {

            try {
                closePositionDialog?.let {
                    val dataT: OverviewData? =
                        response.data.find { overviewDataT -> overviewDataT.symbol == it.symbol }
                    if (dataT != null && it.isVisible) {
                        it.setCurrentPrice(dataT.market.close)
                    }
                }

                leverageSelectDialog?.let {
                    val dataT: OverviewData? =
                        response.data.find { overviewDataT -> overviewDataT.symbol == it.symbol }
                    if (dataT != null) {
                        // For the current symbol the leverage dialog gets the order-form price
                        // instead of the market close.
                        if (it.symbol == symbolsDetailBean?.product_name) {
                            if (it.isVisible) {
                                it.setCurrentPrice(getInputPrice())
                            }
                        } else {
                            if (it.isVisible) {
                                it.setCurrentPrice(dataT.market.close)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            synchronized(lock) {
                val dataMap = response.data.associateBy { it.symbol }
                val data: OverviewData? = dataMap[symbolsDetailBean?.product_name]
                data?.let {
                    cachedTagPrice = data.tag.close.toDouble()
                    cachedIndexPrice = data.index.close.toDouble()

                    val content: String = getString(
                        R.string.dialog_content_tag_price_tip,
                        cachedTagPrice.toString(),
                        cachedIndexPrice.toString()
                    )
                    binding.mTvMoney.setOnClickListener {
                        TitleTextDialog(
                            "",
                            content,
                            false
                        ).show(childFragmentManager, "Title Dialog")
                    }

                    binding.tvFundingRate.setText(NumberUtils.multiply(data.funding_rate.toDouble(), 100.0) + "%")

                    fillCodeView(data.funding_next_time)
                }
                val data2: OverviewData? = dataMap[symbolsDetailBean?.product_name]
                data2?.let {
                    data2.market?.let { market ->
                        if (fragment != null && fragment!!.isVisible) {
                            fragment!!.setTagPrice(cachedTagPrice)
                        }
                        refreshPrice()
                        refreshBond()
                        // The price is seeded once per reset, so later ticks do not overwrite a
                        // typed price.
                        if (!setCurrentPrice) {
                            // 更新“最新价格”
                            binding.openLayout.mOnePrice.setText(market.close)
                            setCurrentPrice = true
                        }

                        if (MyApplication.getApp().isLogin()) {
                            binding.openLayout.mOneDeal.setText(
                                NumberUtils.formatCS(calculateTotalAccountEquity(), 2) + " USDT"
                            )
                            binding.openLayout.mOneDeal2.setText(
                                NumberUtils.formatCS(calculateTotalAccountEquity(), 2) + " USDT"
                            )

                            if (trialIndex == 1) {
                                val occupyEquity_balance: String =
                                    NumberUtils.add(
                                        fundOccupation,
                                        calculateTotalAccountEquity(1)
                                    )
                                val occupyEquity_balance_double: Double =
                                    occupyEquity_balance.toDouble()
                                binding.totalAmount.setText(
                                    if (occupyEquity_balance_double <= 0.0) "0.0" else NumberUtils.formatCSZero(
                                        occupyEquity_balance_double,
                                        2
                                    )
                                )
                            }
                            var mProfit: String =
                                NumberUtils.formatCSZero(calculateUnrealizedProfitLoss(trialIndex == 2), 2)
                            mProfit = if (mProfit == "-0.00") "0.00" else mProfit
                            binding.totalPL.setText(mProfit)
                            binding.totalBond.setText(
                                NumberUtils.formatCSZero(
                                    calculateOccupiedMargin(
                                        trialIndex == 2
                                    ), 2
                                )
                            )

                            // An open funding-source dialog gets both accounts' figures; its asset
                            // value uses the saved normal balance.
                            if (fundingSourcedialog != null) {
                                val occupyEquity_balance: String =
                                    NumberUtils.add(
                                        fundOccupation,
                                        calculateTotalAccountEquity(1, true)
                                    )
                                val occupyEquity_balance_double: Double =
                                    occupyEquity_balance.toDouble()
                                fundingSourcedialog!!.setAsset(occupyEquity_balance_double)
                                fundingSourcedialog!!.setProfit(calculateUnrealizedProfitLoss())
                                fundingSourcedialog!!.setTrialProfit(
                                    calculateUnrealizedProfitLoss(true)
                                ) //体验金未实现盈亏

                                fundingSourcedialog!!.setTrialAsset(
                                    viewModel.balanceData.getValue()?.balance ?: "0.0"
                                )
                            }
                        }

                        val value = NumberUtils.formatCSZero(
                            NumberUtils.multiply(market.change_percent.toDouble(), 100.0).toDouble(),
                            2
                        )
                        binding.mTvMoney.setText(NumberUtils.formatCS(cachedTagPrice, scaleU))
                        binding.mTvMoney.setBackground(resources.getDrawable(R.drawable.dashed_underline))
                        // A zero change counts as a fall.
                        if (NumberUtils.isZeroOrLess(market.change_percent)) { // 下跌
                            binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_F04940))
                            binding.tvSymbolPercent.setText("$value%")
                        } else { // 上涨
                            binding.tvSymbolPercent.setTextColor(resources.getColor(R.color.color_01BD8D))
                            binding.tvSymbolPercent.setText("+$value%")
                        }
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        //登录成功后刷新数据
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        // EventBus messages reach this fragment only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 启动划转页面的方法
     */
    fun jumpTransfer() {
        val bundle: Bundle = Bundle()
        bundle.putString("coin", "USDT") //将币种名称作为参数传递
        requireContext().jumpToActivity(TransferActivity::class.java, bundle)
    }

    /**
     * 计算资产列表展示的总权益，结果不大于 0
     *
     * @param coin 币种名称
     * @param insType 产品类型 SWAP 或 BASE
     */
    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        var totalEquity: Double = 0.0

        // 获取当前持仓数据
        val positions: List<PositionItem>? = viewModel.currentPositionsListBean.getValue() ?: null
        if (positions != null) {
            // BASE positions match product_name coin + "USD" and use the inverse formula
            // (differences of 1/price). Any zero tag price ends the whole calculation with 0.0.
            positions.filter {
                if (insType == "SWAP") {
                    it.ins_type == insType
                } else {
                    it.ins_type == insType && it.product_name == coin + "USD"
                }
            }
                .forEach { position ->
                    val currentPrice =
                        getTagPrice(position.product_name).toDouble()
                    if (currentPrice == 0.0) return 0.0 // 如果当前价格为0，返回0.0

                    // 根据持仓类型计算持仓盈亏
                    when (insType) {
                        "SWAP" -> {
                            // 获取合约面值 ctVal
                            val ctVal = getSwapValue(position.product_name)
                            if (position.mgn_mode == 2) {
                                if (position.side == "LG") { // 多仓
                                    totalEquity +=
                                        ((currentPrice - position.open_avg_price
                                            .toDouble()) * ctVal * position.hold_position_amount)
                                } else { // 空仓
                                    totalEquity += ((position.open_avg_price
                                        .toDouble() - currentPrice) * ctVal * position.hold_position_amount)
                                }
                            }
                        }

                        else -> {
                            // 获取合约面值 ctVal
                            val ctVal = getSwapValue(position.product_name)
                            if (position.mgn_mode == 2) {
                                if (position.side == "ST") {
                                    // 空仓
                                    totalEquity +=
                                        ((1 / currentPrice - 1 / position.open_avg_price
                                            .toDouble()) * ctVal * position.hold_position_amount)
                                } else {
                                    // 多仓
                                    totalEquity +=
                                        ((1 / position.open_avg_price
                                            .toDouble() - 1 / currentPrice) * ctVal * position.hold_position_amount)
                                }
                            }
                        }
                    }
                }
        }
        // 总权益不会是正数，取与 0 相比较小的值
        return minOf(0.0, totalEquity)
    }

    val isVisiblePage: Boolean
        get() = isVisible

    /**
     * 获取合约数据
     */
    fun getData() {
        //创建防抖请求管理器  延迟2秒执行
        val manager = ApiRequestManager(
            requestIntervalMillis = 2000L,
            scope = viewModel.viewModelScope
        )

        println("--- 测试同一接口在短时间内重复请求 ---")
        // A new manager with a 2000 ms interval is created on each call, in the view model scope.
        viewModel.viewModelScope.launch {
            getDataJob1(manager)
        }
    }

    /** Asset refresh through the debounce manager: a repeat within its interval joins the running one. */
    private suspend fun getDataJob1(manager: ApiRequestManager) {
        // first() suspends until the manager emits its first result.
        manager.executeRequest("getAssetsTradingList") {
            Result.success(viewModel.getAssetsTradingList())
        }.first()
    }
}
