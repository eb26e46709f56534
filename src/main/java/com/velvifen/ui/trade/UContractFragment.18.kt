package com.velvifen.ui.trade

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineUtils
import kotlin.math.min
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file is an excerpt of the class UContractFragment. It covers the buy and sell
// depth adapters, price and swap-value lookups, kline loading and refresh, and the
// websocket message handlers. Members used here but declared in other parts:
//   val klineViewModel: KlineViewModel
//   val viewModel: UContractViewModel
//   private fun resetUnitValues()
//   fun isVisiblePage(): Boolean
class UContractFragment : BaseFragment() {
    lateinit var binding: FragmentContractUBinding
    var timer: CountDownTimer? = null

    private var fragment: EntrustUConfirmDialogFragment? = null
    private var overviewResponse: OverviewResponse? = null

    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null
    var from: Long = 0
    var to: Long = 0

    // 最大多少条
    var maxCount = 0
    private var takerFee = ""

    private val positionAdapter: CurrentPositionAdapter? = null

    private fun setSellBuyAdapter(datas: List<Exchange>, adapter: MutableList<Exchange>, isOneWay: Boolean) {
        // Copies at most maxCount levels. With maxCount 5, 3 levels and 5 slots, slots 0-2 get
        // prices and slots 3-4 are padded with "--".
        val count = min(maxCount, datas.size)
        var setCount = 0
        for (index in 0 until count) {
            // If datas has more levels than the list has slots, this returns before padding,
            // setScale or any notify runs.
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
            // Needs symbolsDetailBean with a non-null swap_value, or this throws.
            mOneAdapter!!.setUList(adapter, symbolsDetailBean?.swap_value!!)
            // Every row is refreshed, padded rows included.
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
        timer?.cancel()
    }

    fun resetAccountEdit() {
        binding.openLayout.run {
            etAccount.setText("")
            etMoveAmount.setText("")
            etPlanMarketAmount.setText("")
            etPercent.setText("")
            etPlanPrice.setText("")
            mOneSeekBar.progress = 0f
            cbTpSl.isChecked = false
            selectProgress = 0
            setCurrentPrice = false
            // The entrust price is cleared only in plan mode 1. The TP/SL prices below follow the
            // same rule with their own indexes.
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
            // Falls back to "0.0" when there is no overview, the symbol is missing or it has no
            // tag close.
            return overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.tag?.close?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0.0"

    }

    fun getCurrentPrice(symbol: String): String {
        return overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.market?.close ?: "88000.0"
    }

    fun getSwapValue(symbol: String): Double {
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    fun getBaseSwapValue(symbol: String): Double {
        // Gives 0.0 when no base is found for the symbol.
        return (CoinData.findBaseBySymbol(symbol)?.swap_value ?: "0.0").toDouble()
    }

    private var selectProgress = 0
    private var setCurrentPrice = false
    /**
     * Type 1 gives (margin - swap*hold*price) / (swap*hold*(rate+fee-1)); the other type uses +
     * and +1. The result is clamped at 0 and rounded to scaleU. takerFee and every string must
     * parse as numbers.
     */
    fun getStrongPrice(currentMargin: Double, swap: String, holdNum: Int, price: String, symbolRate: String, type: Int): String {
        // Example: swap 0.01, hold 10, price 100, rate 0.005, fee 0.0005, margin 5. This gives 10.
        // Type 1 then gives -5 / -0.09945 ≈ 50.28, and the other type 15 / 0.10055 ≈ 149.18.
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

    var intervalScale = 0
    private var scaleU = 0

    var twoWayIndex = 0
    var oneWayIndex = 0
    var planIndex = 0

    internal var symbolsDetailBean: ContractListDetailsBean? = null
    // 整体k线
    internal fun reqKlineData() {
        lifecycleScope.launch {
            to = System.currentTimeMillis()
            // The range is in seconds. Integer division drops the milliseconds, so 12345 becomes
            // 12.
            to /= 1000
            from = KLineUtils.calculateFromTime(klineViewModel.klineTimeType.value, to)
            klineViewModel.isSpotCoinFlow().flowWithLifecycle(lifecycle).collect { (list, isRealClose) ->
                loadKlineData(list)
            }
        }
    }

    internal fun loadKlineData(data: List<KData>?) {
        // Throws on an empty list. A null list leaves lastKlineFlow null, which stops
        // refreshWsPrice from applying ticks.
        klineViewModel.lastKlineFlow.value = data?.last()
        // A chart that already holds bars is replaced, not initialised again.
        if (binding.klineChart.totalDataList.size != 0) {
            binding.klineChart.resetDataList(data)
        } else {
            binding.klineChart.initKDataList(data)
        }
    }

    // 更新实时k线
    @Synchronized
    internal fun refreshWsPrice(data: CandlesResponse) {
        // Ticks for other coins are dropped, and so is any tick that arrives before the first
        // load.
        if (TextUtils.equals(data.productName, klineViewModel.coinFlow.value)
            && klineViewModel.lastKlineFlow.value!= null) {
            val klineNextTime: Long = KLineUtils.getKlineNextTime(klineViewModel.lastKlineFlow.value?.time ?: 0L, klineViewModel.klineTimeType.value)
            // Ids with 10 digits are in seconds
            val id: Long = if (data.id.toString().length == 10) data.id * 1000 else data.id
            // A tick before the next bar's start rewrites the current bar in place. Otherwise a
            // new bar starts, stamped klineNextTime rather than the tick's own id.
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
            // Pushes the bar in both branches, the updated one or the new one.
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
        // Asset pushes refetch only while this page is visible.
        if (isVisiblePage()) {
            viewModel.getAssetsTradingList("WS刷新")
        }
    }
}
