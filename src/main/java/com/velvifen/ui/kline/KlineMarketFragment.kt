/*
 * Drives a market screen that shows a candlestick chart for the symbol held in the activity-scoped
 * KlineViewModel, with a ViewPager of order-book, depth and latest-trade tabs below it. Chart
 * history is requested in time windows by reqKlineData, and the ViewModel returns it to
 * loadKlineData. Websocket candles then reach refreshWsPrice, which either updates the last candle
 * in place or appends a new one. Entrust, position, average-price and history buy/sell data from
 * the managers and the ViewModel are redrawn as overlay lines when they change or when a
 * price-line setting toggles. Merged lines are kept in priceLineMap. Websocket subscriptions start
 * in onResume, move to the new symbol in changeSymbol and are torn down in onDestroyView.
 */
package com.velvifen.ui.kline

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentKlineBinding
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.NewCoinLaunchedListBean
import com.velvifen.entity.kline.AvgPriceResultBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.visibility
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.compPriceByRate
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.widget.kline.BuyOrSellBean
import com.velvifen.widget.kline.IndicatorItem
import com.velvifen.widget.kline.IndicatorType
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineConfigManager
import com.velvifen.widget.kline.KLinePriceLineType
import com.velvifen.widget.kline.KLineSettingItem
import com.velvifen.widget.kline.KLineSettingView
import com.velvifen.widget.kline.KLineUtils
import com.velvifen.widget.kline.KLineView
import com.velvifen.widget.kline.OnIndicatorSelectedListener
import com.velvifen.widget.kline.OrderSide
import com.velvifen.widget.kline.PositionCost
import com.velvifen.widget.kline.PriceLine
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lays out the kline chart, its indicator and price-line panels, the market header and the tab
 * pager, and keeps their selection state in step with each other and with the chart view.
 */
class KlineMarketFragment : BaseFragment() {

    /**
     * Holds the job returned by obverseWsOverviewData. observerOverView reassigns it, and
     * onDestroyView cancels it.
     */
    private var overViewJob: Job?=null
    private var tabMed: TabLayoutMediator?=null

    //数据源和价格联动要使用
    private var tagPrice: String = ""
    /**
     * Bounds of the last history window, in seconds. For a page request, reqKlineData reuses the
     * previous from as the new to, so successive pages walk backwards in time without overlapping.
     */
    var from: Long = 0L
    var to: Long = 0L
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for KlineViewModel
     * gets this instance and shares its flows.
     */
    val viewModel: KlineViewModel by lazy {
        ViewModelProvider(requireActivity())[KlineViewModel::class.java]
    }

    /**
     * Inflated lazily from layoutInflater the first time it is touched. getContentView hands its
     * root to the base class.
     */
    val binding by lazy {
        FragmentKlineBinding.inflate(layoutInflater)
    }
    /**
     * Holds the job returned by obverseWsOrderBookData in reqSymbolOrderBook. onDestroyView
     * cancels it.
     */
    private var candlePriceJob: Job? = null
    //监听wslive的kline
    private var symbolCandleJob: Job? = null
    /**
     * Cancelled and replaced on every reqKlineData call, so only one collector of isSpotCoinFlow
     * issues history requests at a time.
     */
    private var klineReqJob: Job? = null
    override fun getContentView(inflater: LayoutInflater): View? {
        return binding.root
    }

    companion object {
        /**
         * Arguments are attached only when newCoin is non-null. For a null coin the fragment is
         * created with no arguments bundle at all.
         */
        fun newInstance(newCoin: NewCoinLaunchedListBean?): KlineMarketFragment {
            val fragment = KlineMarketFragment()
            newCoin?.let {
                val bundle = Bundle()
                bundle.putParcelable("newCoin", newCoin)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    //k线深度成交tab

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister call in onDestroyView. Subscribers such as
        // onGetMessage only receive events between these two calls.
        EventBus.getDefault().register(this)

        // Keeping three pages offscreen with exactly three tabs keeps every tab fragment alive
        // while the user swipes.
        binding.viewPagerMarket.adapter = KlineMarketVp(this)
        binding.viewPagerMarket.offscreenPageLimit = 3
        // Titles follow the page order of KlineMarketVp: 0 is the order book, 1 is depth, and
        // every other position is latest transactions.
        tabMed = TabLayoutMediator(binding.tablayout, binding.viewPagerMarket) { tab, i ->
            when (i) {
                0 -> tab.text = getString(R.string.order_book)
                1 -> tab.text = getString(R.string.depth)
                else -> tab.text = getString(R.string.latest_transactions)
            }
        }!!.apply {
            attach()
        }
        // Forwards the nested scroll state to the ViewModel as isSocrll so other observers of the
        // ViewModel can read it.
        binding.nestedScrollView.setScrollingListener {
            viewModel.isSocrll = it
        }

        binding.refreshLayout.setEnableLoadMore(false)
        // Starts every refresh request, then closes the pull indicator after 800 ms whether or not
        // the requests have finished.
        binding.refreshLayout.setOnRefreshListener {
            performRefresh()
            binding.refreshLayout.finishRefresh(800)
        }

        binding.klinePopView.setKlineLikeListerner {
            binding.klineTab.notifyLikeData()
        }

        // A time type picked in the popup is applied to the chart and mirrored into the tab strip.
        // A null choice falls back to type 1.
        binding.klinePopView.setKlineTypeListerner {
            setTabTime(this ?: 1)
            binding.klineTab.notifySelect(this ?: 1)
        }

        // Tab value 15 opens the time popup instead of switching interval. Any other value, with
        // null treated as 1, changes the interval directly and hides the popup.
        binding.klineTab.setKlineTypeListerner {
            if (it != null && it == 15) {
                setPopupStatus(ShowPopupType.TIME)
            } else {
                setTabTime(it ?: 1)
                binding.klinePopView.gone()
            }
        }
        binding.klineIndex.setOnMainIndexListerner {
            binding.klineChart.mainImgType = it.type.code
        }
        // VOL toggles only the volume pane. Any other sub indicator toggles the deputy pane, and
        // its type is written only when selected, so deselecting leaves the previous deputyImgType
        // in place.
        binding.klineIndex.setOnChildIndexListerner {
            if (it.type == IndicatorType.VOL) {
                binding.klineChart.isShowVol = it.isSelected
            } else {
                binding.klineChart.isDeputyPicShow = it.isSelected
                if (it.isSelected) {
                    binding.klineChart.deputyImgType = it.type.code
                }
            }

        }
        //初始化画线的信息化
        initKline()
        // flowWithLifecycle uses the default STARTED state, so each collector stops when the
        // fragment drops below STARTED and collects again when it returns.
        lifecycleScope.launch {
            viewModel.avgPriceResultFlow.flowWithLifecycle(lifecycle).collect(KlineMarketFragmentAvgPriceCollector(this@KlineMarketFragment))
        }
        // Each new entrust list from the manager redraws the pending-order lines for the current
        // symbol.
        EntrustDataManager.currentEntrustResponse.observe(this){
            resetEntrustOrderListForKLine(it)
        }
        // A position change affects both liquidation/break-even lines and PnL costs, so both are
        // rebuilt.
        PositionDataManager.currentPositionsListBean.observe(this) {
            resetLiqAndBreakPriceForKLine()
            resetPnlForKLine()
        }
        //数据变化时，去刷新来获取数据
        lifecycleScope.launch {
            viewModel.coinFlow.flowWithLifecycle(lifecycle).collect(KlineMarketFragmentSymbolCollector(this@KlineMarketFragment))
        }
        lifecycleScope.launch {
            viewModel.candleKDataListFlow.flowWithLifecycle(lifecycle).collect(KlineMarketFragmentKlineDataCollector(this@KlineMarketFragment))
        }
        lifecycleScope.launch {
            viewModel.intervalFlow.flowWithLifecycle(lifecycle).collect(KlineMarketFragmentIntervalCollector(this@KlineMarketFragment))
        }
        lifecycleScope.launch {
            viewModel.bsListFlow.flowWithLifecycle(lifecycle).filterNotNull().collect(KlineMarketFragmentBuySellCollector(this@KlineMarketFragment))
        }
        // After a successful stop order, both lists are requested again. Their observers above
        // then redraw the chart overlays.
        viewModel.addOrderStopResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            EntrustDataManager.requestEntrustListData()
            PositionDataManager.requestPositionListData()
        }
        viewModel.addOrderResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            EntrustDataManager.requestEntrustListData()
            PositionDataManager.requestPositionListData()
        }
        // Runs after the observers are registered, so the panels and new-coin header start from
        // the current ViewModel and saved config state.
        initNewCoin()
        initIndicatorSelectView()
        initPriceLineSettingView()
    }

    /**
     * 重置当前委托单的列表信息
     * */
    fun resetEntrustOrderListForKLine(result: List<String>?) {
        // Lines are drawn only for a logged-in user with a non-empty list and the
        // CurrentCommission setting on. Any failed condition clears them by passing null.
        if (MyApplication.getApp().isLogin && !result.isNullOrEmpty()
            && KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.CurrentCommission)
        ) {
            // Parsing is scoped to the current symbol in coinFlow, so orders for other symbols
            // never reach the chart.
            val priceList = EntrustDataManager.parseEntrustOrderList(
                requireContext(),
                viewModel.coinFlow.value,
                result
            )
            Log.i("zean", "需要设置的委托单价格----->>>$priceList")
            binding.klineChart.setEntrustOrders(priceList)
        } else {
            binding.klineChart.setEntrustOrders(null)
        }
    }

    /**
     * 重置线的信息
     * */
    private fun resetPriceLineForKLine(type: PriceLineType, priceList: List<PriceLine>?) {
        // Stores one type's lines, then rebuilds the full overlay from every type in the map and
        // hands it to the chart on the main thread. For example, 2 SPORT_AVG lines plus 3
        // LIQ_PRICE lines give a 5-line list. The order follows map iteration, not call order.
        lifecycleScope.launch(Dispatchers.IO) {
            // A null list is stored as empty, which removes that type's lines on the next merge
            // without touching the other types.
            priceLineMap[type] = priceList ?: emptyList()
            val resultList = mutableListOf<PriceLine>()
            // Locking the map during iteration keeps the snapshot consistent if another IO
            // coroutine writes a different type at the same moment.
            synchronized(priceLineMap) {
                priceLineMap.values.forEach {
                    if (it.isNullOrEmpty().not()) {
                        resultList.addAll(it)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                binding.klineChart.setPriceLines(resultList)
            }
        }
    }

    /**
     * Holds at most one list per PriceLineType. Each reset replaces only its own entry, and
     * isLoginForPriceLine clears all of them.
     */
    val priceLineMap: MutableMap<PriceLineType, List<PriceLine>> = ConcurrentHashMap()

    fun getSpotAvgPrice(coinName: String) {
        // Clears the cached result before any early return, so a symbol or login change never
        // shows the previous symbol's average price.
        viewModel.avgPriceResultFlow.value = null
        // Average-price lines apply only to a logged-in user on a spot symbol with at least one of
        // the buy or sell settings on. Otherwise no request is made.
        if (!MyApplication.getApp().isLogin || !viewModel.isSpotCoinFlow.value) {
            return
        }
        if (!KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotBuyAveragePrice)
            && !KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotSellAveragePrice)
        ) {
            return
        }
        //获取当前币对的成交均价
        viewModel.getAveragePriceForSymbol(coinName)
    }

    /**
     * On logout it wipes both the stored map and the chart lines and returns false, so callers can
     * stop before computing anything.
     */
    private fun isLoginForPriceLine(): Boolean {
        if (!MyApplication.getApp().isLogin) {
            priceLineMap.clear()
            binding.klineChart.setPriceLines(null)
            return false
        }
        return true
    }

    /**
     * 重置平均价格信息
     * */
    fun resetAvgPriceListForKLine(avgPriceBean: AvgPriceResultBean?) {

        if (!isLoginForPriceLine()) {
            return
        }
        // A null bean clears only the SPORT_AVG entry and leaves the liquidation and break-even
        // lines drawn.
        if (avgPriceBean == null) {
            resetPriceLineForKLine(PriceLineType.SPORT_AVG, null)
            return
        }
        val priceList = mutableListOf<PriceLine>()
        if (avgPriceBean.buy_avg_price.isNotEmpty()) {
            // Only a parseable price above zero is drawn. "0" gives false, and a non-numeric
            // string throws inside the try and also gives false.
            val isBuyPositive = try {
                BigDecimal(avgPriceBean.buy_avg_price) > BigDecimal.ZERO
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isBuyPositive && KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotBuyAveragePrice)) {
                // The buy average is drawn in the up colour and the sell average below in the down
                // colour, both on the primary background colour.
                priceList.add(
                    PriceLine(
                        getString(R.string.buy_average_price),
                        avgPriceBean.buy_avg_price.toDouble(),
                        requireContext().getColor(R.color.colorUp),
                        requireContext().getColor(R.color.colorBgPrimary)
                    )
                )
            }
        }
        if (avgPriceBean.sell_avg_price.isNotEmpty()) {
            val isSellPositive = try {
                BigDecimal(avgPriceBean.sell_avg_price) > BigDecimal.ZERO
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isSellPositive && KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotSellAveragePrice)) {
                priceList.add(
                    PriceLine(
                        getString(R.string.sell_average_price),
                        avgPriceBean.sell_avg_price.toDouble(),
                        requireContext().getColor(R.color.colorDown),
                        requireContext().getColor(R.color.colorBgPrimary)
                    )
                )
            }
        }
        // Always called once the bean is present. An empty list, when neither price qualifies,
        // clears the SPORT_AVG entry.
        resetPriceLineForKLine(PriceLineType.SPORT_AVG, priceList)

    }


    /**
     * 预估强平，盈亏平衡价格
     * */
    fun resetLiqAndBreakPriceForKLine() {
        if (!isLoginForPriceLine()) {
            return
        }
        // Spot symbols have no liquidation or break-even prices, so both entries are cleared.
        if (viewModel.isSpotCoinFlow.value) {
            resetPriceLineForKLine(PriceLineType.LIQ_PRICE, null)
            resetPriceLineForKLine(PriceLineType.BREAK_EVEN, null)
            return
        }
        var isLiqPriceConfigEnable =
            KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.EstimatedLiqPrice)
        var isBreakEvenPriceConfigEnable =
            KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.BreakEvenPrice)
        // Disabled break-even lines are cleared first; the LIQ_PRICE entry is cleared here only
        // when both kinds are disabled. If both are disabled, nothing else is computed.
        if (!isLiqPriceConfigEnable && !isBreakEvenPriceConfigEnable) {
            resetPriceLineForKLine(PriceLineType.LIQ_PRICE, null)
        }
        if (!isBreakEvenPriceConfigEnable) {
            resetPriceLineForKLine(PriceLineType.BREAK_EVEN, null)
        }
        if (!isLiqPriceConfigEnable && !isBreakEvenPriceConfigEnable) {
            return
        }
        val priceList = mutableListOf<PriceLine>()
        if (isLiqPriceConfigEnable) {
            //强平价格
            val result =
                PositionDataManager.getPositionDataListByCoinName(viewModel.coinFlow.value, tagPrice)
            for (bean in result) {
                Log.i("zean", "得到的强平价格----->>>$bean")
                // Positions with a null, non-positive or unparseable closePrice are skipped, so
                // only real liquidation levels are drawn.
                val closePrice = bean.closePrice ?: continue
                try {
                    if (BigDecimal(closePrice) <= BigDecimal("0")) {
                        continue
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                priceList.add(
                    PriceLine(
                        getString(R.string.entrust_confirm_key1),
                        bean.closePrice!!.toDouble(),
                        requireContext().getColor(R.color.color_main2),
                        requireContext().getColor(R.color.colorBgPrimary)
                    )
                )
            }
        }
        //盈亏平衡价
        if (isBreakEvenPriceConfigEnable) {
            // Each element of the result is itself a list of (price, side) pairs, so every pair of
            // every position becomes its own line.
            val result =
                PositionDataManager.getPositionsLiquidationAndBreakEventPriceBySymbol(
                    viewModel.coinFlow.value
                )
            for (pairs in result) {
                for (pair in pairs) {
                    val price = pair.first
                    val side = pair.second
                    Log.i("zean", "得到的盈亏平衡价----->>>$price ---方向---->>>$side")
                    priceList.add(
                        PriceLine(
                            getString(R.string.break_even_price),
                            price,
                            requireContext().getColor(if (side == OrderSide.BUY) R.color.colorUp else R.color.colorDown),
                            requireContext().getColor(R.color.colorBgPrimary)
                        )
                    )
                }
            }
        }
        // Liquidation and break-even lines are both stored under LIQ_PRICE. The BREAK_EVEN key is
        // only ever written with null above.
        resetPriceLineForKLine(PriceLineType.LIQ_PRICE, priceList)
    }

    /**
     * 重置收益率
     * */
    fun resetPnlForKLine() {
        // PnL costs are cleared for logged-out users, spot symbols and when the PNL setting is
        // off. refreshWsPrice also calls this on every merged candle, so costs follow the live
        // price.
        if (!MyApplication.getApp().isLogin) {
            binding.klineChart.setPositionCosts(null)
            return
        }
        if (viewModel.isSpotCoinFlow.value) {
            binding.klineChart.setPositionCosts(null)
            return
        }
        if (!KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.PNL)) {
            binding.klineChart.setPositionCosts(null)
            return
        }
        val result = PositionDataManager.getPositionsPNLBySymbol(
            requireContext(),
            viewModel.coinFlow.value
        )
        binding.klineChart.setPositionCosts(result)
    }


    //获取K线历史委托成交列表
    fun getHistoryBuyAndSellDataList() {
        // Clears the cached list before checking conditions, so a stale list from another symbol
        // is never shown.
        viewModel.bsListFlow.value = null
        if (!MyApplication.getApp().isLogin) {
            return
        }
        if (!KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.HistoryCommission)) {
            return
        }
        // These locals shadow the from and to fields, which stay untouched. This window is in
        // milliseconds, while reqKlineData works in seconds.
        val to = System.currentTimeMillis()
        val from = KLineUtils.calculateFromTimeNew(viewModel.klineTimeType.value, to)
        viewModel.getBSList(viewModel.coinFlow.value, from!!, to)


    }

    /**
     * History buy/sell markers need both a login and the HistoryCommission setting. Otherwise the
     * chart gets null.
     */
    fun resetHistoryBuyAndSellDataForKLine(dataList: List<BuyOrSellBean>?) {
        if (!MyApplication.getApp().isLogin) {
            binding.klineChart.setBSList(null)
            return
        }
        if (!KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.HistoryCommission)) {
            binding.klineChart.setBSList(null)
            return
        }
        binding.klineChart.setBSList(dataList)
    }


    /**
     * Each type leaves exactly one panel visible, or none for NONE, and sets the two toolbar icons
     * to match.
     */
    private fun setPopupStatus(type: ShowPopupType) {
        when (type) {
            ShowPopupType.TIME -> {
                binding.klinePopView.setList(binding.klineTab.dataList)
                binding.klinePopView.selectType = viewModel.klineTimeType.value
                binding.klinePopView.initView()
                binding.klinePopView.visibility()
                binding.indicatorSelectView.gone()
                binding.klineSettingView.gone()
                binding.indicatorBtn.setImageResource(R.drawable.ic_indecator_unselect)
                binding.klineSettingBtn.setImageResource(R.drawable.ic_kline_setting_unselect)
            }

            ShowPopupType.INDICATOR -> {
                binding.klinePopView.gone()
                binding.indicatorSelectView.visibility()
                resetIndicatorViewType()
                binding.klineSettingView.gone()
                binding.indicatorBtn.setImageResource(R.drawable.ic_indecator_selected)
                binding.klineSettingBtn.setImageResource(R.drawable.ic_kline_setting_unselect)
            }

            ShowPopupType.PRICE_LINE -> {
                binding.klinePopView.gone()
                binding.indicatorSelectView.gone()
                binding.klineSettingView.visibility()
                binding.indicatorBtn.setImageResource(R.drawable.ic_indecator_unselect)
                binding.klineSettingBtn.setImageResource(R.drawable.ic_kline_setting_selected)
            }

            else -> {
                binding.klinePopView.gone()
                binding.indicatorSelectView.gone()
                binding.klineSettingView.gone()
                binding.indicatorBtn.setImageResource(R.drawable.ic_indecator_unselect)
                binding.klineSettingBtn.setImageResource(R.drawable.ic_kline_setting_unselect)
            }
        }
    }

    /**
     * 根据KLine类型获取对应的指标类型
     */
    private fun getIndicatorTypeByKlineMainType(klineType: Int): IndicatorType {
        // Maps the chart's main-image code to its indicator: 0 MA, 1 EMA, 2 BOLL. Any other code
        // falls back to MA.
        return when (klineType) {
            0 -> IndicatorType.MA
            1 -> IndicatorType.EMA
            2 -> IndicatorType.BOLL
            else -> IndicatorType.MA // 默认返回MA
        }
    }

    /**
     * 根据KLine类型获取对应的指标类型
     */
    private fun getIndicatorTypeByKlineDeputyType(klineType: Int): IndicatorType {
        // Maps the deputy-image code: 0 MACD, 1 KDJ, 2 RSI. Any other code maps to VOL.
        return when (klineType) {
            0 -> IndicatorType.MACD
            1 -> IndicatorType.KDJ
            2 -> IndicatorType.RSI
            else -> IndicatorType.VOL
        }
    }

    /**
     * Rebuilds the panel's checkmarks from the chart's current state. VOL is independent, and a
     * deputy item is checked only when the deputy pane is visible and its type matches.
     */
    private fun resetIndicatorViewType() {
        val typeMain = getIndicatorTypeByKlineMainType(binding.klineChart.currentMainImgType)
        // 创建自定义数据
        val customMainChartItems = listOf(
            IndicatorItem(IndicatorType.MA, typeMain == IndicatorType.MA),
            IndicatorItem(IndicatorType.EMA, typeMain == IndicatorType.EMA),
            IndicatorItem(IndicatorType.BOLL, typeMain == IndicatorType.BOLL)
        )
        binding.indicatorSelectView.setMainChartItems(customMainChartItems)
        val typeDeputy = getIndicatorTypeByKlineDeputyType(binding.klineChart.currentDeputyImgType)
        val isShowVol = binding.klineChart.isShowVol
        Log.i("zean", "是否显示了VoL---->>>$isShowVol")
        val customSubChartItems = listOf(
            IndicatorItem(
                IndicatorType.VOL,
                isShowVol
            ),
            IndicatorItem(
                IndicatorType.MACD,
                binding.klineChart.vicePicShow && typeDeputy == IndicatorType.MACD
            ),
            IndicatorItem(
                IndicatorType.KDJ,
                binding.klineChart.vicePicShow && typeDeputy == IndicatorType.KDJ
            ),
            IndicatorItem(
                IndicatorType.RSI,
                binding.klineChart.vicePicShow && typeDeputy == IndicatorType.RSI
            )
        )
        binding.indicatorSelectView.setSubChartItems(customSubChartItems)
    }

    private fun initIndicatorSelectView() {
        // 主图指标管理  return ma, ema, boll,
        // 副图指标管理  return vol, macd, koj, rsi
        binding.indicatorBtn.setOnClickListener {
            setPopupStatus(ShowPopupType.INDICATOR)
        }
        // A tap on the empty area outside the panel closes every popup.
        binding.indicatorSelectView.setOnEmptyViewClickListener {
            setPopupStatus(ShowPopupType.NONE)
        }
        resetIndicatorViewType()
        // 设置监听器，处理选中事件
        binding.indicatorSelectView.setOnIndicatorSelectedListener(object :
            OnIndicatorSelectedListener {
            // Applies the main indicator to the chart and mirrors it into the index bar so both
            // controls agree.
            override fun onMainChartIndicatorSelected(item: IndicatorItem) {
                Log.d("Indicator", "主图指标选中: ${item.type.name} - ${item.type.displayName}")
                // 在这里处理主图指标选中事件
                binding.klineChart.mainImgType = item.type.code
                binding.klineIndex.setMainTypeSelectItem(item.type)
            }

            // Applies the same VOL/deputy rule as the index-bar listener, then pushes the
            // resulting visible set back to the index bar.
            override fun onSubChartIndicatorSelected(item: IndicatorItem) {
                Log.d("zean", "副图指标点击: $item")
                if (item.type == IndicatorType.VOL) {
                    binding.klineChart.isShowVol = item.isSelected
                } else {
                    binding.klineChart.isDeputyPicShow = item.isSelected
                    if (item.isSelected) {
                        binding.klineChart.deputyImgType = item.type.code
                    }
                }
                binding.klineIndex.setChildTypeSelectItem(getCurrentDisplayItem())

            }

        })

    }

    private fun initPriceLineSettingView() {
        binding.klineSettingBtn.setOnClickListener {
            setPopupStatus(ShowPopupType.PRICE_LINE)
        }
        binding.klineSettingView.setOnEmptyViewClickListener {
            setPopupStatus(ShowPopupType.NONE)
        }
        binding.klineSettingView.setOnKLinePriceSettingChangedListener(object :
            KLineSettingView.onKLinePriceSettingChangedListener {
            // Each toggle reruns only the reset for its own line type. History and average data
            // are fetched only when switched on with nothing cached.
            override fun onLinePriceSettingChanged(item: KLineSettingItem) {
                when (item.type) {
                    KLinePriceLineType.CurrentCommission -> {
                        resetEntrustOrderListForKLine(EntrustDataManager.currentEntrustResponse.value)
                    }

                    KLinePriceLineType.HistoryCommission -> {
                        // The reset right after a fetch still sees null and clears the markers.
                        // The fetched list arrives later through the bsListFlow collector.
                        if (item.isSelected && viewModel.bsListFlow.value == null) {
                            getHistoryBuyAndSellDataList()
                        }
                        resetHistoryBuyAndSellDataForKLine(viewModel.bsListFlow.value)
                    }

                    KLinePriceLineType.PNL -> {
                        resetPnlForKLine()
                    }

                    KLinePriceLineType.EstimatedLiqPrice -> {
                        resetLiqAndBreakPriceForKLine()
                    }

                    KLinePriceLineType.BreakEvenPrice -> {
                        resetLiqAndBreakPriceForKLine()
                    }

                    KLinePriceLineType.SpotBuyAveragePrice,
                    KLinePriceLineType.SpotSellAveragePrice -> {
                        // getSpotAvgPrice nulls the cache, so this reset first clears SPORT_AVG.
                        // The new result is drawn when avgPriceResultFlow emits.
                        if (item.isSelected && viewModel.avgPriceResultFlow.value == null) {
                            getSpotAvgPrice(viewModel.coinFlow.value)
                        }
                        resetAvgPriceListForKLine(viewModel.avgPriceResultFlow.value)
                    }

                    else -> {
                    }
                }

            }
        })

    }


    /**
     * Lists the sub indicators currently shown, with VOL first. Example: volume on and a visible
     * deputy pane with code 1 gives [VOL, KDJ].
     */
    private fun getCurrentDisplayItem(): List<IndicatorType> {
        var list: MutableList<IndicatorType> = mutableListOf()
        if (binding.klineChart.isShowVol) list.add(IndicatorType.VOL)
        if (binding.klineChart.vicePicShow) list.add(getIndicatorTypeByKlineDeputyType(binding.klineChart.currentDeputyImgType))
        return list
    }

    /**
     * online_time is treated as seconds and scaled to milliseconds. For example, online_time 5000
     * gives 5,000,000 ms, and the countdown runs for that minus the current time.
     */
    fun initNewCoin() {
        if (viewModel.newCoin != null) {
            Log.e("TAG", "initNewCoin: viewModel.newCoin!=null")
            binding.tvOpenTime.text =
                getString(R.string.open_time1) + " " + DateUtil.formatyMdHms((viewModel.newCoin?.online_time?.toLong() ?: 0L) * 1000)
            starCounDownTime((viewModel.newCoin?.online_time?.toLong() ?: 0L) * 1000 - System.currentTimeMillis())
        } else {
            // Without a new coin, any running countdown is stopped and the open-time row is
            // hidden.
            timer?.cancel()
            binding.llNewCoinTime.gone()
            Log.e("TAG", "initNewCoin: viewModel.newCoin null")
        }
    }


    //ws价格监听
    override fun onResume() {
        super.onResume()
        // Saved chart and indicator configs are reapplied on every resume, so changes made on
        // another screen, such as the landscape chart, show up here.
        KLineConfigManager.applyConfigsToKLineView(binding.klineChart)
        initKLineViewConfig()
        // The three websocket subscriptions start 800 ms after resume, posted on the chart view.
        binding.klineChart.postDelayed({
            reqWsPrice()
            reqSymbolOrderBook()
            observerOverView()
        }, 800)
    }

    fun reqWsPrice() {
        Log.i("zean", "reqWsPrice()----coinFlow--->>${viewModel.coinFlow.value}" )
        Log.i("zean", "reqWsPrice()----isSpotCoinFlow--->>${viewModel.isSpotCoinFlow.value}" )
        Log.i("zean", "reqWsPrice()----intervalFlow--->>${viewModel.intervalFlow.value}" )
        // Cancels the previous candle collector before starting a new one, so only the current
        // symbol and interval feed refreshWsPrice.
        symbolCandleJob?.cancel()
        symbolCandleJob = lifecycleScope.launch {
            SocketFlowManager.requestSymbolCandles(
                viewModel.coinFlow.value,
                if (!viewModel.isSpotCoinFlow.value) 1 else 0,viewModel.intervalFlow.value)
                .filterNotNull()
                .collect(KlineMarketFragmentWsPriceCollector(this@KlineMarketFragment))
        }
    }

    private fun observerOverView(){
        // Only entries whose symbol equals the current coin update the header. Entries for any
        // other symbol in the batch are ignored.
        overViewJob = obverseWsOverviewData(viewModel.wsTypeFlow){
            it.data.forEach { data->
                if (data.symbol == viewModel.coinFlow.value){
                    if (tagPrice == data.tag.close){

                    }
                    // Kept for resetLiqAndBreakPriceForKLine, which passes it to the position
                    // lookup.
                    tagPrice = data.tag.close
                    Log.i("zean", "tagPrice----->>>$tagPrice" )
                    binding.klineMarket.showPrice(data.market.close)
                    binding.klineMarket.showIndexPrice(data.tag.close)
                    binding.klineMarket.showPriceByRate(compPriceByRate(data.market.close, viewModel.coinFlow.value,!viewModel.isSpotCoinFlow.value))
                    binding.klineMarket.showHightPrice(data.market.high)
                    binding.klineMarket.showLowPrice(data.market.low)
                    binding.klineMarket.showVulome(NumberUtils.formatVolumeByLanguage(data.market.vol.toDouble(), 2))
                    binding.klineMarket.showAmountPrice(NumberUtils.formatVolumeByLanguage(data.market.turn_over.toDouble(), 2))
                    // change_percent is a fraction, so 0.0123 × 100 shows as 1.23.
                    val s = NumberUtils.multiply(
                        data.market.change_percent.toDouble(),
                        100.0
                    )
                    binding.klineMarket.showPer(s)
                }
            }
        }
    }

    private fun setTabTime(number: Int) {
       // The time type is set synchronously, but the ws interval is emitted from a coroutine.
       viewModel. klineTimeType.value = number
        lifecycleScope.launch {
            viewModel.intervalFlow.emit(KLineUtils.convertWsInterval(number).value)
        }

        // The instant line is shown only for time type 0. The checks avoid rewriting a flag that
        // already has the right value.
        if (number == 0) {
            if (binding.klineChart.isShowInstant.not()) {
                binding.klineChart.isShowInstant = true
            }
        } else {
            if (binding.klineChart.isShowInstant) {
                binding.klineChart.isShowInstant = false
            }
        }
        binding.klineChart.setTime_Type(number)
        // A new interval always reloads history from the current time instead of appending a page.
        reqKlineData(false)
    }

    /**
     * Reloads history, resubscribes live candles and the order book, and requests entrust,
     * position, average-price and buy/sell data again, each of which redraws through its own
     * observer.
     */
    private fun performRefresh() {
        reqKlineData(false)
        reqWsPrice()
        reqSymbolOrderBook()
        EntrustDataManager.requestEntrustListData()
        PositionDataManager.requestPositionListData()
        //获取现货平均价格
        getSpotAvgPrice(viewModel.coinFlow.value)
        getHistoryBuyAndSellDataList()
    }

    fun reqKlineData(isAddCandle: Boolean) {
        Log.i("zean", "reqKlineData() isAddCandle---->>>$isAddCandle}" )
        // A fresh load ends the window at the current time in seconds. A page load ends it at the
        // previous from. Example: first load to=T, from=F1, then the next page has to=F1 and
        // from=calculateFromTime(type, F1).
        to =
            if (isAddCandle) from else System.currentTimeMillis() / 1000
        // Stored in the ViewModel so loadKlineData knows whether to prepend the page or replace
        // the whole chart.
        viewModel.isAddCandle = isAddCandle
        from = KLineUtils.calculateFromTime(viewModel.klineTimeType.value, to)
        Log.i("zean", "reqKlineData() 开始通过ws请求K线数据: from---->>${from} ------to--->>${to}----时间类型--->>>${viewModel.klineTimeType.value}" )
        klineReqJob?.cancel()
        klineReqJob = lifecycleScope.launch {
            // The request itself is issued by the collector. distinctUntilChanged still delivers
            // the current value first, so one request goes out immediately and another follows
            // only when the spot/contract flag changes.
            viewModel.isSpotCoinFlow.flowWithLifecycle(lifecycle).distinctUntilChanged()
                .collect(KlineMarketFragmentKlineReqCollector(this@KlineMarketFragment))
        }
    }

    fun reqSymbolOrderBook() {
        // Only responses whose productName matches the current coin update the ViewModel, so a
        // late message for the previous symbol is dropped.
        candlePriceJob = obverseWsOrderBookData(viewModel.wsTypeFlow, viewModel.coinFlow.value,"0"
        ){orderbookResp->
                if(orderbookResp.productName == viewModel.coinFlow.value) {
                    viewModel.setOrderBookData(orderbookResp.asks, orderbookResp.bids)
                    lifecycleScope.launch {
                        KlineMarketFragmentOrderBookNotifier(this@KlineMarketFragment).notifyOrderBook()
                    }
                }
        }
    }



    private fun initKLineViewConfig() {
        // The last selected main item wins, and so does the last selected non-VOL sub item. The
        // list collects VOL and every selected sub item in config order for the index bar.
        val items = KLineConfigManager.getIndicatorSettingConfigs()
        var isShowVol = false
        var mainItem: IndicatorType? = null
        var deputyItem: IndicatorType? = null
        val list: MutableList<IndicatorType> = mutableListOf()
        items.forEach {
            if (it.type.isMain) {
                if (it.isSelected) {
                    mainItem = it.type
                }
            } else {
                if (it.isSelected) {
                    if (it.type == IndicatorType.VOL) {
                        isShowVol = true
                    } else {
                        deputyItem = it.type
                    }
                    list.add(it.type)
                }
            }
        }
        if (mainItem != null) {
            binding.klineChart.mainImgType = mainItem!!.code
            binding.klineIndex.setMainTypeSelectItem(mainItem!!)
        }
        binding.klineChart.isShowVol = isShowVol
        // The deputy pane is shown exactly when a non-VOL sub indicator was selected.
        binding.klineChart.isDeputyPicShow = deputyItem != null || false
        if (deputyItem != null) {
            binding.klineChart.deputyImgType = deputyItem!!.code
        }
        binding.klineIndex.setChildTypeSelectItem(list)
    }


    private fun initKline() {
        // Restores the time type from the ViewModel and the zoom level that onDestroyView saved.
        binding.klineChart.setTime_Type(viewModel.klineTimeType.value)
        binding.klineChart.maxViewDataNum = KLineConfigManager.getPortZoomValue()


        //全屏
        binding.klineChart.setOnFullListener {
            val data = Bundle()
            // The landscape screen receives 1 for spot and 2 for contracts, together with the
            // current symbol.
            data.putInt("coinType", if (viewModel.isSpotCoinFlow.value) 1 else 2)
            data.putString("symbol", viewModel.coinFlow.value)
            requireContext().jumpToActivity(KlineLandActivcity::class.java, data)
        }


        //需要分页数据的时候
        binding.klineChart.setOnRequestDataListListener {
            Log.i(
                "zean",
                "开始请求下一页的K线数据，当前K线条数----->>>" + binding.klineChart.getTotalDataList().size
            )
            reqKlineData(true)
        }
        //限价单撤单
        binding.klineChart.setOnEntrustOrderActionListener {
            // The tapped line's tagValue must be a CommOrderData. The cast throws otherwise, and
            // the cancel dialog reports back through the callback.
            val order = (it?.tagValue as CommOrderData)
            EntrustDataManager.showCancelOrderDialog(requireContext(),
               childFragmentManager, order, onCancelSuccessEvent = KlineMarketFragmentCancelOrderCallback(this@KlineMarketFragment))
        }
        //持仓成本的操作
        binding.klineChart.setOnPositionCostActionListener(object :
            KLineView.OnPositionCostActionListener {
            override fun onCloseClick(cost: PositionCost?) {
                // Position cost lines must carry a PositionItem in tagValue, because both actions
                // cast it before opening their dialog.
                val positionItem = cost?.tagValue as PositionItem
                PositionDataManager.showClosePositionDialog(
                    positionItem,
                    requireContext(),
                    childFragmentManager,
                    KlineMarketFragmentCloseOrderCallback(positionItem, this@KlineMarketFragment)
                )
            }

            override fun onProfitLossClick(cost: PositionCost?) {
                Log.i(
                    "zean",
                    "持仓成本，止盈止损点击,cost.tagValue------>>>" + cost?.tagValue
                )
                val positionItem = cost?.tagValue as PositionItem
                PositionDataManager.showSettingTpSlDialog(
                    positionItem, parentFragmentManager, sendEvent = viewModel::onEvent, context = context
                )

            }

        })
    }

    fun loadKlineData(list: List<KData>?) {
        binding.let {
            // A page is prepended to the existing candles. Otherwise the chart is cleared and
            // lastKlineFlow is nulled first, so refreshWsPrice skips merging until the new list is
            // in.
            if (viewModel.isAddCandle) {
                //需要添加数据
                binding.klineChart.addPreDataList(list, true)
                Log.e("zean", "loadKlineData: 需要添加K线数据----list--->>${list?.size}")
            } else {
                Log.e("zean", "loadKlineData: 需要重置K线数据----list--->>${list?.size}")
                binding.klineChart.clearKlineData()
                viewModel.lastKlineFlow.value = null
                if (binding.klineChart.getTotalDataList().size != 0) {
                    binding.klineChart.resetDataList(list)
                } else {
                    binding.klineChart.initKDataList(list)
                }

                // The newest candle becomes the merge target for live updates. An empty or null
                // list leaves it null.
                viewModel.lastKlineFlow.value = list?.lastOrNull()
            }
        }
    }

    /**
     * Locks on the fragment so two candle messages cannot update lastKlineFlow at the same time.
     */
    @Synchronized
    fun refreshWsPrice(data: CandlesResponse) {
        // Ignores candles for other symbols and any candle that arrives before history has set a
        // last candle.
        if (TextUtils.equals(data.productName, viewModel.coinFlow.value) && viewModel.lastKlineFlow.value != null) {
            //判断是否大于执行的前面
            val getKlineNextTime =
                KLineUtils.getKlineNextTime(viewModel.lastKlineFlow.value?.time?:0L, viewModel.klineTimeType.value)

            // A 10-digit id is multiplied by 1000 so it compares in the same unit as the
            // next-candle time. Example: 1700000000 becomes 1700000000000.
            val id = if (data.id.toString().length == 10) {
            data.id.times(1000)
        } else {
            data.id
        }
            // An id before the next boundary belongs to the current candle and is updated in
            // place. Otherwise a new candle starts at the computed boundary, not at the id, unless
            // history is still loading.
            if (id < getKlineNextTime) {
                //更新当前
                viewModel.lastKlineFlow.value?.let {
                    it.openPrice = data.data.open.toDouble()
                    it.closePrice = data.data.close.toDouble()
                    it.maxPrice = data.data.high.toDouble()
                    it.minPrice = data.data.low.toDouble()
                    it.volume = data.data.vol.toDouble()
                }
            } else {
                if (!viewModel.isLoadingKlineData) {
                    viewModel.lastKlineFlow.value = KData(
                        time = getKlineNextTime,
                        openPrice = data.data.open.toDouble(),
                        closePrice = data.data.close.toDouble(),
                        maxPrice = data.data.high.toDouble(),
                        minPrice = data.data.low.toDouble(),
                        volume = data.data.vol.toDouble(),
                    )
                }
            }
            // The chart receives the last candle whether it was updated or newly created, and PnL
            // costs are recomputed against the new price.
            binding.klineChart.addSingleData(viewModel.lastKlineFlow.value)
            resetPnlForKLine()
        }
    }
    fun changeSymbol(symbol: String, coinType: Int) {
        // Unsubscribes using the old symbol, ws type and interval, so this must run before the new
        // values are emitted below.
        SocketFlowManager.unSubSymbolCandles(viewModel.coinFlow.value,viewModel.wsTypeFlow, interval = viewModel.intervalFlow.value)
        binding.klineChart.clear()
        viewModel.setOrderBookData(mutableListOf(), mutableListOf())
        // lifecycleScope runs on Dispatchers.Main.immediate, so unless an emit suspends, this
        // block runs up to delay(300) before reqWsPrice and reqSymbolOrderBook, which then read
        // the new symbol.
        lifecycleScope.launch {
            viewModel.isSpotCoinFlow.emit(coinType == 1)
            viewModel.setCoinType(coinType)
            viewModel.wsTypeFlow = if (coinType==1) 0 else 1
            viewModel.coinFlow.emit(symbol)
            observerOverView()
             delay(300)
            // The ori values are recorded only after the 300 ms delay.
            viewModel.oriWsTypeFlow = if (coinType==1) 0 else 1
            viewModel.oriSymbol = symbol
        }

        reqWsPrice()
        reqSymbolOrderBook()
        SentryLogcatAdapter.e("TAG", "reqSymbolOrderBook changeSymbol: coinType = ${coinType}  wsTypeFlow=${viewModel.wsTypeFlow}")
    }

    private var timer: CountDownTimer? = null
    private fun starCounDownTime(mills: Long) {
        binding.llNewCoinTime.visibility()
        // The running timer is kept so initNewCoin and onDestroyView can cancel it.
        timer = KlineMarketFragmentCountDownTimer(mills, this).start()
    }

    /**
     * 接收到事件，按symbol放到一个map里面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (BaseUtils.isEmptyList(response.data).not()) {
            val vm = response.data.associateBy { it.symbol }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the current zoom so initKline can restore it for the next view.
        binding?.let {
            val maxViewDataNum = it.klineChart?.maxViewDataNum
            if (maxViewDataNum != null) {
                KLineConfigManager.savePortZoomValue(maxViewDataNum)
            }
        }
        EventBus.getDefault().unregister(this)
        timer?.cancel()
        // Unsubscribes with the symbol, interval and ws type current at destruction, which
        // changeSymbol keeps up to date.
        unObverseWsOrderBookData(viewModel.coinFlow.value,viewModel.intervalFlow.value,viewModel.wsTypeFlow)
        SocketFlowManager.unSubSymbolCandles(viewModel.coinFlow.value,viewModel.wsTypeFlow, interval = viewModel.intervalFlow.value)

        symbolCandleJob?.cancel()
        overViewJob?.cancel()
        candlePriceJob?.cancel()
    }
    override fun onPause() {
        super.onPause()
    }

    /**
     * Selects which overlay panel setPopupStatus shows. NONE hides all three.
     */
    enum class ShowPopupType {
        TIME, INDICATOR, PRICE_LINE, NONE
    }

    /**
     * Page order must match the tab titles set by the TabLayoutMediator in initViews.
     */
    inner class KlineMarketVp(context: Fragment) : FragmentStateAdapter(context) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> KlineOrderFragment()
                1 -> KlineDepthFragment()
                else -> KlineLastDealFragment()
            }
        }

        override fun getItemCount() = 3

    }
}
