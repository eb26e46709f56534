package com.velvifen.ui.trade

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.uc.UserResponse
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineUtils
import kotlin.math.min
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BContractFragment : BaseFragment() {


    internal val viewModel by viewModels<UContractViewModel>()
    internal val klineViewModel by activityViewModels<KlineViewModel>()
    protected lateinit var binding: FragmentBBinding
    internal var symbolsDetailBean: BaseContractListResponse? = null
    internal var timer: CountDownTimer? = null
    private var maxCount = 20

    private var mOne = mutableListOf<Exchange>()
    private var mTow = mutableListOf<Exchange>()
    private val positionAdapter: CurrentPositionAdapter? = CurrentPositionAdapter()

    internal var from: Long = 0
    internal var to: Long = 0
    internal var planIndex = -1
    private var selectProgress = 0
    internal var oneWayIndex = -1
    internal var twoWayIndex = -1
    private var setCurrentPrice = false

    private var overviewResponse: OverviewResponse? = null

    private val askList = mutableListOf<Exchange>()
    private val bidList = mutableListOf<Exchange>()


    /**
     * Both books are rebuilt from scratch on each update. A level is kept only if it has a
     * non-blank price and amount in its first two fields.
     */
    internal fun setPanKouData(asks: List<List<String>>?, bids: List<List<String>>?) {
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

    private lateinit var marketBuyPrice: String
    private lateinit var marketSalePrice: String


    private fun setSellBuyAdapter(
        list: List<Exchange>,
        adapterList: MutableList<Exchange>,
        sale: Boolean
    ) {
        // At most maxCount rows are copied into the adapter's fixed-size list. Rows past the
        // incoming data are shown as "--" placeholders.
        val size = min(maxCount, list.size)
        (0 until size).forEach {
            if (it < adapterList.size) {
                adapterList[it] = Exchange(list[it].price, list[it].amount)
            }else {
                // This returns from the whole method, so the adapter is not refreshed when
                // adapterList holds fewer rows than size.
                return
            }
        }
        (size until adapterList.size).forEach {
            adapterList[it] = Exchange("--", "--")
        }
        if (sale) {
            // Row 0 is taken as the market price for this side. It is "--" when no levels arrived.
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
        var bidTotal = 0f
        var offerTotal = 0f
        // Only the first 20 rows of each list count, and "--" placeholders are skipped.
        list.take(20).forEach { exchange -> if (!("--" == exchange.amount)) bidTotal += exchange.amount.toFloat() }
        saleList.take(20).forEach { exchange -> if (!("--" == exchange.amount)) offerTotal += exchange.amount.toFloat() }
        val total = bidTotal + offerTotal
        if (total > 0f) {
            // The left value is the second list's share, truncated. For example, with totals of 30
            // and 10 it is 10 / 40 * 100 = 25.
            val i = ((offerTotal / total) * 100).toInt()
            binding.percentageBar.setValueLeft(i)
        } else {
            // With no volume on either side, the bar is split evenly.
            binding.percentageBar.setValueLeft(50)
        }
    }

    internal var intervalScale = 4

    internal var mOneAdapter: SellAdapter? = null
    internal var mTwoAdapter: SellAdapter? = null

    override fun onViewShow() {
        super.onViewShow()
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer and the EventBus subscription are released together with the view.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    private var fragment: EntrustUConfirmDialogFragment? = null

    fun resetAccountEdit() {
        binding.openLayout.etAccount.setText("")
        binding.openLayout.etMoveAmount.setText("")
        binding.openLayout.etPlanMarketAmount.setText("")
        binding.openLayout.etPercent.setText("")
        binding.openLayout.etPlanPrice.setText("")
        binding.openLayout.mOneSeekBar.setProgress(0f)
        binding.openLayout.cbTpSl.isChecked = false
        selectProgress = 0
        setCurrentPrice = false

        // The entrust price is cleared only in mode 1. The same applies to the take-profit and
        // stop-loss fields below.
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
        // Stays "0.0" when there is no overview or no entry for the symbol. Lookup errors are
        // logged and swallowed.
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

        // Without an overview entry for the symbol, a fixed string is returned instead of a live
        // price.
        return if (overviewResponse != null) {
            val first = overviewResponse!!.data.firstOrNull { it.symbol == symbol }
            if (first != null) {
                first.market.close
            } else {
                "88000.0"
            }
        } else {
            "88000.0"
        }
    }

    /**
     * 获取当前合约单位值
     */
    fun getBaseSwapValue(symbol: String): Double {
        val swap_value = CoinData.findBaseBySymbol(symbol)?.swap_value
        return DoubleFormatUtils.parseDoubleSafely(swap_value)
    }


    internal fun reqKlineData() {
        lifecycleScope.launch {
            val klineTimeType = klineViewModel.klineTimeType.value
            // The range end is in seconds, and the range start is derived backwards from it for
            // the current kline interval.
            to = System.currentTimeMillis() / 1000
            from = KLineUtils.calculateFromTime(klineTimeType, to)
            klineViewModel.isSpotCoinFlow().flowWithLifecycle(lifecycle).collect(KlineFlowCollector(this@BContractFragment))
        }
    }

    internal fun loadKlineData(data: List<KData>?) {
        if (data != null) {
            // The newest candle becomes the base that refreshWsPrice extends.
            klineViewModel.lastKlineFlow.value = data.last()
        }else {
            klineViewModel.lastKlineFlow.value = null
        }
        // An already populated chart is replaced rather than initialised again.
        if (binding.klineChart.totalDataList.isNotEmpty()) {
            binding.klineChart.resetDataList(data)
        } else {
            binding.klineChart.initKDataList(data)
        }
    }

    /**
     * Serialises tick handling so that two updates cannot interleave on lastKlineFlow and the
     * chart.
     */
    @Synchronized
    internal fun refreshWsPrice(data: CandlesResponse) {
        // Ticks for any product other than the current coin are ignored, as are ticks that arrive
        // before a base candle exists.
        if (!TextUtils.equals(data.productName, klineViewModel.coinFlow.value)) return
        if (klineViewModel.lastKlineFlow.value == null) return
        val intervalTime = KLineUtils.getKlineNextTime(
            klineViewModel.lastKlineFlow.value?.time ?: 0,
            klineViewModel.klineTimeType.value
        )
        // A 10-digit id is read as epoch seconds and scaled to milliseconds so it can be compared
        // with intervalTime; for example, 1234567890 becomes 1234567890000. Any other length is
        // used as it is.
        val id = if (data.id.toString().length == 10) data.id * 1000 else data.id
        val tick = data.data
        // A tick before the next candle boundary updates the last candle in place. Otherwise a new
        // candle starts at intervalTime, and every later tick is measured against it.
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
        positionAdapter?.setMarginRate(response)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: AssetsStateResponse) {
        // Asset pushes trigger a reload only while the fragment is visible.
        if (!isVisibleProperty()) return
        viewModel.getAssetsTradingList("币本WS刷新")
    }

    //用户登录后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        mOneAdapter?.notifyDataSetChanged()
        refreshData()
    }
}
