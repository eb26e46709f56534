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

class NFragment : BaseFragment() {
    private val TAG = "UContractFragment"
    private var mOne = mutableListOf<Exchange>()
    private var maxCount = 6
    private var mTow = mutableListOf<Exchange>()
    private var balance = "0"
    private var now = 1

    private var intervalScale = 0

    var panType = 0
    private var entrustIndex = 1

    // 单向持仓选中的tab位置
    private var selectIndexOne = 0

    // 双向持仓选中的tab位置
    private var selectIndexTwo = 0

    // 标记价格
    private var cachedTagPrice = 0.0

    // 指数价格
    private var cachedIndexPrice = 0.0

    private var symbolsDetailBean: SpotListBean? = null

    private var selectProgress = 0

    private var unit = ""
    private var takerFee = "0.0"
    private var currentPrice = "0"

    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"

    private val entrustAdapter = CurrentEntrustDiffAdapter()
    private val positionAdapter = CurrentPositionAdapter()
    private val assetListAdapter = AssetListAdapter()
    private var oneWayIndex = 0
    private var twoWayIndex = 0

    private var selectIndexFour = 0

    private var scale = 0
    private var precisionIndex = 0
    private var directionIndex = 0

    private var typeIndex = 0
    private var directionSelectIndexFour = 0
    private var oneWayPrice = "0.0"
    private var oneWayEntrustPrice = "0.0"
    private var twoWayPrice = "0.0"
    private var twoWayEntrustPrice = "0.\u01920"
    private val entrustList = mutableListOf<String>()
    private val cancelList = mutableListOf<AllOrderListBean>() // 撤单数据实体list
    private val entrustCheckedList = mutableListOf<AllOrderListBean>()  //委托选中的item
    private val positionList = mutableListOf<PositionItem>() // 仓位数据
    private val positionCheckedList = mutableListOf<PositionItem>()  //仓位选中的item

    private var selectOnelist = ArrayList<String>()
    private var selectTwolist = ArrayList<String>()
    private var selectThreeList = ArrayList<String>()
    private var selectFourList = ArrayList<String>()
    private var selectFiveList = ArrayList<String>()
    private var selectSixList = ArrayList<String>()
    private var precisionList = ArrayList<String>()
    private var warehouseList = ArrayList<String>()
    private var defHeight = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNBinding
    private var mOneAdapter: SellAdapter? = null
    private var mTwoAdapter: SellAdapter? = null

    private var leverageSelectDialog: LeverageSelectDialog? = null
    private var closePositionDialog: ClosePositionDialog? = null
    private var plSetDialog: SpotMoveProfitOrderDialog? = null
    private var lastTime: Long? = null

    private var quoteCoin: String = ""
    private var trialPrice = "0.0"
    private var trialAmount = "0.0"
    /**
     * Read once when the fragment is constructed; later changes to LocalData.posMode are not seen
     * here unless this field is reassigned.
     */
    private var posMode = LocalData.posMode
    private var availablePosition: String? = null
    private var availablePositionSale: String? = null
    private var newCanUse = 0.0
    private var canSaleAsset = 0.0
    private var scaleU = 4
    private var scaleB = 4
    private var avatarBitmap: Bitmap? = null
    private var interval: String = "0"
    private var assetTotal = 0.0
    private var pnl = 0.0

    // 是否按最新价格设置一次默认价格
    private var setCurrentPrice = false
    private var modelIndex = 0

    // 是不是在X的输入框输入
    private var isUpdatingFromX = false
    private var isUpdatingA = false
    private var isUpdatingB = false
    private var isPause = false
    private var timer: CountDownTimer? = null
    private val publicWsJobList = mutableListOf<Job>()
    private val publicoOverviewJobList = mutableListOf<Job>()

    private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? =
        null
    private var selectEntrustIndex = 0
    private var orderBookSelectIntervalJob: Job? = null
    private var fillJobs: Job? = null
    /**
     * Built directly on first access rather than through a ViewModel provider, so each fragment
     * instance gets its own.
     */
    private val uContractViewModel by lazy { UContractViewModel() }
    private val askList = mutableListOf<Exchange>()
    private val bidList = mutableListOf<Exchange>()
    private val lock = Any()
    private var overviewResponse: OverviewResponse? = null

    /**
     * Same lazy construction as above: one instance per fragment, created only when first used.
     */
    private val viewModel by lazy { SpotDataViewModel() }

    private var listFav: MutableList<OptionalListBean>? = ArrayList()

    companion object {
        // Single-argument form passes an empty wallet id. Both forms create an NFragment only to
        // reach the member builder; the fragment returned is a new UContractFragment.
        fun getInstance(contractType: Int): UContractFragment {
            return NFragment().getInstance(contractType, walletId = "")
        }

        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return NFragment().getInstance(contractType, walletId)
        }
    }

    // Builds a UContractFragment carrying the contract type and wallet id as arguments
    fun getInstance(contractType: Int, walletId: String): UContractFragment {
        // The same key strings, including the capital "ID" in "walletID", must be used when these
        // arguments are read back.
        val fragment = UContractFragment()
        val args = Bundle()
        args.putInt("contractType", contractType)
        args.putString("walletID", walletId)
        // Values are passed through the arguments Bundle rather than constructor parameters so the
        // system can restore them when it recreates the fragment.
        fragment.arguments = args
        return fragment
    }

    override fun onViewShow() {
        super.onViewShow()
        // Runs every time the view becomes visible again, not just on first creation, so shown
        // data is reloaded on each return.
        refreshData()
    }

}
