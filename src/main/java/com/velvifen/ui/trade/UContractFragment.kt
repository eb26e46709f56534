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

/**
 * 永续合约
 */
class UContractFragment : BaseFragment() {

    private val TAG = "UContractFragment"

    private var maxCount = 8
    lateinit var binding: FragmentContractUBinding

    private var mOne: MutableList<Exchange> = mutableListOf()
    private var mTow: MutableList<Exchange> = mutableListOf()

    private var mOneAdapter: SellAdapter? = null
    private var mTwoAdapter: SellAdapter? = null

    //滚动交易对
    private var listFav: MutableList<OptionalListBean> = mutableListOf()

    private var defHeight = 0
    private var now = 1
    private var fragment: EntrustUConfirmDialogFragment? = null

    //tab栏 选中
    private var selectIndexOne = 0
    private var selectIndexTwo = 0
    private var selectIndexFour = 0
    private var directionSelectIndexFour = 0

    //委托方向 0：双向持仓 1：单向持仓；
    private var posMode = LocalData.posMode

    private var selectEntrustIndex = 1

    private var from: Long = 0
    private var to: Long = 0
    private var lastTime: Long? = null
    var symbolsDetailBean: ContractListDetailsBean? = null
    var timer: CountDownTimer? = null
    var entrustIndex = 1

    private var typeIndex = 2
    var trialIndex = 1
    var panType = 0

    var modelIndex = 0
    private var availableBalance = 0.0
    private var availableBalanceSave = 0.0 //总的可用余额
    private var currentAvailableBalance = 0.0 //根据当前的交易通道
    private var planIndex = 0
    var leverage1 = 5.0f
    var leverage2 = 5.0f

    private var unit = ""//币种
    private var takerFee = "0.0"
    var currentPrice = "0"
    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"
    private var availablePosition: String? = null//可平多
    private var availablePositionSale: String? = null//可平空
    private var holdNum = 0.0//持仓多
    private var holdSaleNum = 0.0//持仓空
    private var maxNum = 0.0//可买/最大可买
    private var maxSaleNum = 0.0//可卖/最大可卖

    private var tradeSettingBean: UserTradeGetBean? = null

    private var interval = "0"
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

    private val publicWsJobList = mutableListOf<Job>()

    private var scale = 0//buyNum baseScale
    private var scaleU = 2//tradeFeeCalculate scale
    private var intervalScale = 0//序号为0，对应rv列表LL高度130，，序号为1,对应rv列表LL高度400
    private var precisionIndex = 0//深度

    private var directionIndex = 0//0 开多 1 开空 各录一组数据

    //计划委托 0:止盈止损  1：计划委托；
    private var oneWayIndex = 0
    private var twoWayIndex = 0

    //计划委托 价格  oneWayPrice是预期触发价格   oneWayEntrustPrice是下达价格
    private var planTriggerPrice = "0.0"
    private var planLimitPrice = "0.0"
    private var trialPrice = "0.0"
    private var oneWayPrice = "0.0"//预期触发价格
    private var oneWayEntrustPrice = "0.0"//下达价格
    private var twoWayPrice = "0.0"//触发价格
    private var twoWayEntrustPrice = "0.0"//下达价格

    private var trialAmount = "0.0"
    private var experience = "0.0"

    private var selectProgress = 0

    private var isPause = false

    //仓位模式
    private var lsLeverage1 = 1 //全仓
    private var lsLeverage2 = 1//逐仓
    private var lsLeverage3 = 1//动态
    private var lsMgnMode = 1//记录当前选中的仓位模式
    private var fillJobs: Job? = null
    var orderBookSelectIntervalJob: Job? = null

    private var setCurrentPrice = false

    /**
     * Starts at 0.0, so a zero here can mean no index price has been cached yet.
     */
    private var cachedIndexPrice = 0.0
    /**
     * Starts at 0.0, so a zero here can mean no tag price has been cached yet.
     */
    private var cachedTagPrice = 0.0

    // 合约 WebSocket
    private var candleJob: Job? = null
    private var overviewResponse: OverviewResponse? = null
    private var avatarBitmap: Bitmap? = null

    /**
     * Each lazy view model is created on first access and belongs to this fragment instance only.
     */
    private val klineViewModel by lazy { KlineViewModel() }
    private val ucViewModel by lazy { UCViewModel() }
    private val viewModel by lazy { UContractViewModel() }

    /**
     * Placeholder text shown for the buy side until a real value is assigned.
     */
    private var alreadySetContBuyValue = "0 USDT"
    /**
     * Placeholder text shown for the sell side until a real value is assigned.
     */
    private var alreadySetContSellValue = "0 USDT"

    private var selectOnelist: java.util.ArrayList<String> = java.util.ArrayList()
    private var selectTwolist: java.util.ArrayList<String> = java.util.ArrayList()
    private var selectFourList: java.util.ArrayList<String> = java.util.ArrayList()
    private var selectFiveList: java.util.ArrayList<String> = java.util.ArrayList()
    private var selectSixList: java.util.ArrayList<String> = java.util.ArrayList()

    private var precisionList = arrayListOf<String>()

    private var warehouseList = arrayListOf<String>()

    private val askList = mutableListOf<Exchange>()
    private val bidList = mutableListOf<Exchange>()
    /**
     * Monitor object kept apart from the lists, so that holding it does not depend on which list
     * instance is current.
     */
    private val lock = Any()

    /**
     * Balances are published through LiveData, so observers receive the latest list.
     */
    private val balanceResponse = MutableLiveData<MutableList<CoinBalance>>()
    private var fundOccupation = 0.0//资金占用

    companion object {
        /**
         * 标准
         */
        fun getInstance(contractType:Int):UContractFragment{
            // The throwaway fragment built here only serves as the receiver for the member
            // getInstance, which builds and returns a separate fragment. An empty wallet id is
            // stored for this variant.
            return UContractFragment().getInstance(contractType, "")
        }

        /**
         * Same path as the single-argument variant, but with the caller's wallet id.
         */
        fun getInstance(contractType:Int, walletId:String):UContractFragment{
            return UContractFragment().getInstance(contractType,walletId)
        }
    }

    /**
     * Never touches this instance's own state or arguments. It always returns a fresh fragment
     * whose arguments hold only these two entries.
     */
    fun getInstance(contractType:Int, walletId:String):UContractFragment{
        val fragment=UContractFragment()
        val bundle = Bundle()
        // Readers must use the exact keys "contractType" and "walletID", including the capital ID.
        // A mismatched key silently yields the bundle default.
        bundle.putInt("contractType",contractType)
        bundle.putString("walletID",walletId)
        fragment.arguments=bundle
        return fragment
    }

    override fun getContentView(inflater: LayoutInflater): View {
        // Inflated from the fragment's own layoutInflater, not the inflater parameter.
        binding = FragmentContractUBinding.inflate(layoutInflater)
        return  binding!!.root
    }
}
