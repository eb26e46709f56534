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

class BContractFragment : BaseFragment() {


    companion object {
        fun getInstance(contractType: Int): BContractFragment {

            // Passes an empty wallet id, so the "walletID" argument is always present, never
            // absent.
            return BContractFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): BContractFragment {

            // The fragment created here is only the receiver for the member builder. The fragment
            // returned is a separate new instance that carries the arguments.
            return BContractFragment().getInstance(contractType, walletId)
        }
    }

    private var listFav = mutableListOf<OptionalListBean>()  //收藏的币
    internal val TAG = "UContractFragment"

    internal var maxCount = 8 //盘口深度档位

    private var balance = "0"//当前可用
    internal var currentPrice = "0"//当前价格
    private var alreadySetContBuyValue = "0"
    private var alreadySetContSellValue = "0"
    internal var scale = 0
    internal var intervalScale = 0
    private var scaleU = 2
    private var planTriggerPrice = "0.0"
    private var planLimitPrice = "0.0"
    private var trialPrice = "0.0"
    private var oneWayPrice = "0.0"
    private var oneWayEntrustPrice = "0.0"
    private var twoWayPrice = "0.0"
    private var twoWayEntrustPrice = "0.0"
    private var trialAmount = "0.0"
    internal var leverage1 = 5.0F //杠杆倍数
    internal var leverage2 = 5.0F//杠杆倍数
    private var unit = ""
    private var takerFee = "0.0"
    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"
    /**
     * Read from LocalData once, when the fragment is constructed. Later changes to
     * LocalData.posMode are not seen unless this field is reassigned.
     */
    internal var posMode = LocalData.posMode
    private var lsLeverage1 = 1
    private var lsLeverage2 = 1
    private var lsLeverage3 = 1
    private var lsMgnMode = 1
    private var quoteName = "BTC"
    internal var bUint = "USD"

    private var scaleMargin = 0

    /**
     * Each view model is created on first access and then reused for the rest of this fragment
     * instance's life.
     */
    internal val klineViewModel by lazy { KlineViewModel() }

    internal val viewModel by lazy { UContractViewModel() }

    private val ucViewModel by lazy { UCViewModel() }

    /**
     * 合约类型
     */
    var panType = 0

    /**
     * 默认高度
     */
    private var defHeight = 0

    private var setCurrentPrice = false

    /**
     * 交易设置
     */
    private var tradeSettingBean: UserTradeGetBean? = null

    /**
     * 当前持仓
     */
    private val positionAdapter = CurrentPositionAdapter()

    /**
     * 当前委托
     */
    internal val entrustAdapter = CurrentEntrustDiffAdapter()

    /**
     * 资产列表
     */
    private val assetListAdapter = AssetListAdapter()

    /**
     * 选中的持仓列表
     */
    private val positionCheckedList = mutableListOf<PositionItem>()

    private val entrustList = mutableListOf<AllOrderListBean>()

    private val cancelList = mutableListOf<AllOrderListBean>()

    private val entrustCheckedList = mutableListOf<AllOrderListBean>()

    internal var symbolsDetailBean: BaseContractListResponse? = null

    private var baseCoinBean: BaseContractListResponse? = null

    private var selectOnelist: ArrayList<String> = ArrayList()

    private var selectTwolist: ArrayList<String> = ArrayList()

    private var selectFourList: ArrayList<String> = ArrayList()

    private var selectFiveList: ArrayList<String> = ArrayList()

    private var selectSixList: ArrayList<String> = ArrayList()

    private var precisionList: ArrayList<String> = ArrayList()

    private var warehouseList: ArrayList<String> = ArrayList()

    /**
     * 周期
     */
    internal var interval = "0"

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
    private var fillJobs: Job? = null

    internal var precisionIndex = 0

    /**
     * Kept so a running order-book interval job can be cancelled before a new one starts.
     */
    internal var orderBookSelectIntervalJob: Job? = null

    internal var twoWayIndex = 0

    internal var oneWayIndex = 0

    internal var mOneAdapter: SellAdapter? = null

    internal var mTwoAdapter: SellAdapter? = null

    private var candleJob: Job? = null

    /**
     * 保护触发状态
     */
    internal var planIndex = 0

    private var mOne = mutableListOf<Exchange>()

    private var mTow = mutableListOf<Exchange>()

    private var now = 1

    internal var entrustIndex = 1

    internal var selectIndexOne = 0

    internal var selectIndexTwo = 0

    internal var selectIndexFour = 0

    private var selectEntrustIndex = 1

    private var modelIndex = 0

    /**
     * 交易方向
     */
    internal var directionIndex = 0

    internal var directionSelectIndexFour = 0

    private var typeIndex = 2

    private var lastTime: Long? = null

    private var fragment: EntrustUConfirmDialogFragment ?= null

    /**
     * Held so the running countdown can be cancelled. Otherwise it keeps firing after the view is
     * gone.
     */
    internal var timer: CountDownTimer? =  null

    internal var from: Long = 0

    internal var to: Long = 0

    private var leverageSelectDialog: LeverageSelectDialog? =  null

    private var iconMoreDialog: TradeMoreSettingDialog? =  null

    private var closePositionDialog: ClosePositionDialog? =  null

    private val askList = mutableListOf<Exchange>()

    private val bidList = mutableListOf<Exchange>()

    private val lock = Any()

    /**
     * Must be assigned before it is first read, or the lateinit access throws.
     */
    private lateinit var availablePosition: String

    /**
     * Same rule as availablePosition: assign before reading.
     */
    private lateinit var availablePositionSale: String

    private var currentAvailableBalance: Double = 0.0

    private var maxNum: Double = 0.0

    private var fundOccupation: Double = 0.0

    private var holdNum: Double = 0.0

    private var totalBond: Double = 0.0

    private var maxSaleNum: Double = 0.0

    private var holdSaleNum: Double = 0.0

    private var lgMargin: Double = 0.0

    private var stMargin: Double = 0.0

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

    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null

    internal lateinit var binding: FragmentBBinding

    /**
     * Always builds and returns a new fragment. The receiver's own arguments are left untouched,
     * so calling this on an existing fragment does not reconfigure it.
     */
    fun getInstance(contractType: Int, walletId: String): BContractFragment {
        val fragment = BContractFragment()
        val bundle = Bundle()
        // Argument keys must match exactly wherever they are read back, including the capitalised
        // "walletID".
        bundle.putInt("contractType", contractType)
        bundle.putString("walletID", walletId)
        fragment.arguments = bundle
        return fragment
    }

    override fun getContentView(inflater: LayoutInflater): View {
        // binding is assigned only here. Touching it before the view is created throws
        // UninitializedPropertyAccessException, because it is lateinit.
        binding = FragmentBBinding.inflate(layoutInflater)
        return binding.root
    }

}
