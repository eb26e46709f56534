/*
 * Shows a full-screen landscape candlestick chart for one trading symbol and keeps it live.
 * Startup reads the symbol and coin type from the intent and passes them to KlineViewModel. It
 * then loads a history window and subscribes to the overview and candle socket streams; each live
 * candle either updates the last loaded candle in place or starts a new one. Interval changes go
 * through setTabTime, which re-requests the history, the socket subscription and the buy/sell
 * markers. Average, liquidation and break-even price lines share priceLineMap, so each source
 * replaces only its own part of the drawn set, while order and position overlays follow
 * EntrustDataManager and PositionDataManager updates.
 */
package com.velvifen.ui.kline

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityKlineLandBinding
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.kline.AvgPriceResultBean
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.onClick
import com.velvifen.ext.showSpotSymbol
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.widget.kline.BuyOrSellBean
import com.velvifen.widget.kline.IndicatorType
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineConfigManager
import com.velvifen.widget.kline.KLinePriceLineType
import com.velvifen.widget.kline.KLineUtils
import com.velvifen.widget.kline.KLineView
import com.velvifen.widget.kline.OrderSide
import com.velvifen.widget.kline.PositionCost
import com.velvifen.widget.kline.PriceLine
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KlineLandActivcity  : BaseActivity() {


    /**
     * Inflated once on first access; getContentView hands its root to the base class, so every
     * later binding access reuses the same view tree.
     */
    internal val binding by lazy {
        ActivityKlineLandBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View {
        return binding.root
    }

    val viewModel: KlineViewModel by lazy {
        ViewModelProvider(this).get(KlineViewModel::class.java)
    }
    /**
     * Replaced in initViews by the intent extra, or by "BTC-USDT" when the extra is missing; only
     * the initial spot average-price request reads this field, while later symbol checks go
     * through viewModel.coinFlow.
     */
    private var symbol: String = "" //BTC-USDT
    /**
     * Intent default is 1, which also selects socket type 0 below; any other value selects socket
     * type 1.
     */
    private var coinType: Int=1
    private var isCollect: Boolean=false
    override fun initViews(savedInstanceState: Bundle?) {
        coinType = intent.getIntExtra("coinType",1)
        symbol = intent.getStringExtra("symbol")?:"BTC-USDT"
        // Strips the dash and the quote currency to get the base name, e.g. "BTC-USDT" becomes
        // "BTCUSDT" and then "BTC"; "USDT" is removed before "USD" so that "ETH-USD" also ends as
        // "ETH".
        binding.tvVulomeTxt.text = getString(R.string.volume_24,symbol.replace("-","").replace("USDT","").replace("USD",""))
        binding.tvAmountTxt.text = this.getString(R.string.amount_24,"USDT")
        Log.e("TAG", "KlineLandActivcity:$symbol ${coinType} ")
        binding.tvSymbol.text = symbol.showSpotSymbol()
        lifecycleScope.launch{
            viewModel.setCoinType(coinType)
            viewModel.wsTypeFlow = if (coinType==1) 0 else 1
            viewModel.setCoinSymbol(symbol)
        }

        // The precision lookup depends on the coin type, with 2 decimals used when the symbol is
        // not found; any other type leaves the chart's scale unchanged.
        when(viewModel.coinTypeFlow.value){
            1 -> {
                val coinBean = CoinData.getSpotListBean(symbol)
                binding.klineView.setScale(coinBean?.price_precision?:2,coinBean?.price_precision?:2)
            }
            2 -> {
                val coinBean = CoinData.findCurrencyBySymbol(symbol)
                binding.klineView.setScale(coinBean?.price_precision?:2,coinBean?.price_precision?:2)
            }
            3 -> {
                val coinBean = CoinData.findBaseBySymbol(symbol)
                binding.klineView.setScale(coinBean?.price_precision?:2,coinBean?.price_precision?:2)
            }
            else -> {
            }
        }


        // Each position update redraws both the liquidation/break-even lines and the PnL cost
        // markers.
        PositionDataManager.currentPositionsListBean.observe(this){
            resetLiqAndBreakPriceForKLine()
            resetPnlForKLine()
        }

        // The chart view is configured and its listeners attached before the first history request
        // below can deliver data.
        initKline()
        // reqKlineData only launches its own job and returns at once, so the overview observer
        // starts right away and the candle subscription begins about 500 ms later.
        lifecycleScope.launch {
            reqKlineData()
            observerOverView()

            delay(500)
            reqWsPrice()
        }

        binding.ivClose.onClick(){
            finish()
        }

        binding.klineTab.setAllData()
        // Type 15 opens the full interval picker anchored under the tab bar; any other type is
        // applied directly, and a null type falls back to 1.
        binding.klineTab.setKlineTypeListerner { type->
            if (type!=null && type == 15){
                val pop =KlineTabPop(this@KlineLandActivcity,binding.klineTab.getDataList(),viewModel.klineTimeType.value)
                XPopup.Builder(this@KlineLandActivcity).isCenterHorizontal(true).atView(binding.klineTab).asCustom(pop).show()
                pop.setKlineTypeListerner { setTabTime(it ?: 1) }
                // Rebuilds the tab bar after the picker reports a change to its liked list.
                pop.setKlineLikeListerner { binding.klineTab.setAllData() }
            }else{
                setTabTime(type?:1)
            }
        }



        //K线选项
        binding.klineIndex.setOnMainIndexListerner {
            binding.klineView.setMainImgType(it.type.code)
        }

        //副图选择
        binding.klineIndex.setOnChildIndexListerner {
            // VOL only toggles the volume pane; any other sub-indicator toggles the deputy pane
            // and, when selected, also becomes its type.
            if (it.type == IndicatorType.VOL){
                binding.klineView.setShowVol(it.isSelected)
            }else{
                binding.klineView.setDeputyPicShow(it.isSelected)
                if (it.isSelected){
                    binding.klineView.setDeputyImgType(it.type.code)
                }
            }
        }


        //Kline
        lifecycleScope.launch {
            viewModel.candleKDataListFlow
                .flowWithLifecycle(lifecycle) // 确保生命周期安全
                .collect { loadKlineData(it) }
        }
        // Each new interval value restarts the socket candle subscription and refetches the
        // history buy/sell markers for that interval.
        lifecycleScope.launch {
            viewModel.intervalFlow
                .flowWithLifecycle(lifecycle) // 确保生命周期安全
                .collect {
                    reqWsPrice()
                    getHistoryBuyAndSellDataList()
                }
        }


        //买卖列表
        lifecycleScope.launch {
            viewModel.bsListFlow
                .flowWithLifecycle(lifecycle) // 确保生命周期安全
                .collect { resetHistoryBuyAndSellDataForKLine(it) }
        }

        // Both order results are handled the same way: a success toast, then a refresh of entrusts
        // and positions, which redraws the overlays through their observers.
        viewModel.addOrderStopResultBean.observe(this){
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            EntrustDataManager.requestEntrustListData()
            PositionDataManager.requestPositionListData()
        }
        viewModel.addOrderResultBean.observe(this){
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            EntrustDataManager.requestEntrustListData()
            PositionDataManager.requestPositionListData()
        }

    }

    /**
     * isAddCandle tells a paged older page apart from a fresh load, so one collector handles both
     * cases.
     */
    internal fun loadKlineData(kLineData: List<KData>?) {
        if (viewModel.isAddCandle){//需要添加
            binding.klineView.addPreDataList(kLineData,true)
            Log.e("TAG", "loadKlineData: isAddCandle" )
        }else{
            // A fresh load stores its newest candle as the base that refreshWsPrice mutates or
            // replaces; until this runs, live candles are ignored.
            viewModel.lastKlineFlow.value = kLineData?.lastOrNull()
            Log.e("TAG", "loadKlineData: " )
            // The view keeps a reset path and a first-time init path, chosen by whether it already
            // holds any data.
            if(binding.klineView.getTotalDataList().size!=0) binding.klineView.resetDataList(kLineData)
            else binding.klineView.initKDataList(kLineData)
        }
    }


    /**
     * to is in seconds, because reqKlineData divides the current millisecond time by 1000; paging
     * later moves both bounds back by one window.
     */
    internal var to = 0L
    internal var from = 0L
    private var reqKlineJob: Job? = null
    /**
     * Cancelling the previous job stops the old collector, so only the most recent interval's
     * window stays attached to isSpotCoinFlow.
     */
    private fun reqKlineData() {
        reqKlineJob?.cancel()
        reqKlineJob = lifecycleScope.launch {
            viewModel.isAddCandle = false
            to = System.currentTimeMillis()
            to /= 1000
            from = KLineUtils.calculateFromTime(viewModel.klineTimeType.value, to)
            Log.e("TAG", "reqKlineData: $from $to")

            // Collecting this flow refetches the same from/to window each time the spot flag
            // emits a new value. The collection suspends this coroutine, and each call of this
            // method replaces the previous collector.
            viewModel.isSpotCoinFlow.flowWithLifecycle(lifecycle).distinctUntilChanged()
                .collect(ReqKlineDataCollector(this@KlineLandActivcity))
        }

    }

    private var symbolCandleJob: Job? = null
    internal fun reqWsPrice() {
        symbolCandleJob?.cancel()
        symbolCandleJob = lifecycleScope.launch {
            // The market flag passed is 1 for non-spot and 0 for spot, and null emissions are
            // dropped before they reach refreshWsPrice.
            SocketFlowManager.requestSymbolCandles(viewModel.coinFlow.value, if (!viewModel.isSpotCoinFlow.value) 1 else 0, viewModel.intervalFlow.value).filterNotNull()
                .collect { refreshWsPrice(it) }
        }


    }

    private var overViewJob: Job? = null

    /**
     * The callback keeps only entries for the current symbol and also stores its tag close in
     * tagPrice, which the liquidation price lookup reads later.
     */
    private fun observerOverView(){
        overViewJob?.cancel()
        overViewJob = obverseWsOverviewData(viewModel.wsTypeFlow){ data->
            //首次打开K线插入data是k线主推数据
            data.data.forEach {
                Log.e("TAG", "obverseWsOverviewData:${viewModel.coinFlow.value} $it " )
                if(it.symbol==viewModel.coinFlow.value){
                    tagPrice = it.tag.close
                    // change_percent is a fraction scaled to percent, e.g. 0.0123 becomes 1.23
                    // before it is formatted to two decimals with a "%" suffix.
                    val rate = NumberUtils.multiply(it.market.change_percent.toDouble(),100.0)
                    val rateStr = NumberUtils.formatCSZero(rate!!.toDouble(), 2)+"%"
                    binding.tvMarketPrice.text = "${it.market.close} $rateStr"
                    binding.tvHightPrice.text = it.market.high
                    binding.tvLowPrice.text = it.market.low
                    binding.tvVulome.text = NumberUtils.formatVolumeByLanguage(it.market.vol.toDouble(), 2)
                    binding.tvAmount.text = NumberUtils.formatVolumeByLanguage(it.market.turn_over.toDouble(), 2)
                }
            }
        }
    }

    /**
     * klineTimeType is set before reqKlineData runs, because reqKlineData reads it to compute the
     * new window.
     */
    internal fun setTabTime(timeType: Int) {
        viewModel.klineTimeType.value = timeType
        lifecycleScope.launch {
            viewModel.intervalFlow.emit(KLineUtils.convertWsInterval(timeType).value)
        }
        // Type 0 turns the view's instant mode on and any other type turns it off; the checks
        // avoid setting a flag that already has that value.
        if (timeType == 0){
            if (!binding.klineView.isShowInstant()){
                binding.klineView.setShowInstant(true)
            }
        }else{
            if (binding.klineView.isShowInstant()){
                binding.klineView.setShowInstant(false)
            }
        }
        binding.klineView.setTime_Type(timeType)

        reqKlineData()

    }

     /**
      * Ignores frames for other symbols and frames that arrive before the first full load has set
      * lastKlineFlow.
      */
     internal fun refreshWsPrice(priceData: CandlesResponse) {
        //多交易对 加判断
        if (TextUtils.equals(priceData.productName, viewModel.coinFlow.value) && viewModel.lastKlineFlow.value!=null) {
            //增量k线
            val maxChangeTime = KLineUtils.getKlineNextTime(viewModel.lastKlineFlow.value?.time?:0,viewModel.klineTimeType.value)

            var id = priceData.id
            // A 10-digit id is scaled to 13 digits by multiplying by 1000, so it is compared in
            // the same form as maxChangeTime.
            if (priceData.id.toString().length==10) id*=1000

            // An id before the next candle boundary belongs to the current candle, which is
            // mutated in place; otherwise a new candle is created starting at that boundary.
            if(id<maxChangeTime){
                viewModel.lastKlineFlow.value?.apply {
                    this.openPrice=priceData.data.open.toDouble()
                    this.closePrice=priceData.data.close.toDouble()
                    this.maxPrice=priceData.data.high.toDouble()
                    this.minPrice=priceData.data.low.toDouble()
                    this.volume=priceData.data.vol.toDouble()
                }
            }else{
                viewModel.lastKlineFlow.value = KData(maxChangeTime,priceData.data.open.toDouble(),priceData.data.close.toDouble()
                    ,priceData.data.high.toDouble(),priceData.data.low.toDouble(),priceData.data.vol.toDouble())
            }

            // Pushes either the mutated candle or the new one, then refreshes the PnL markers that
            // depend on the latest price.
            binding.klineView.addSingleData(viewModel.lastKlineFlow.value)
            resetPnlForKLine()
        }
    }


    /**
     * 按指标配置初始化主图与副图
     */
    private fun initKLineViewConfig() {
        // If several main indicators are selected, the last one in config order wins; the same
        // applies to the deputy among non-VOL sub-indicators.
        var mainType: IndicatorType? = null
        var deputyType: IndicatorType? = null
        var isVol = false
        val subList = mutableListOf<IndicatorType>()
        KLineConfigManager.getIndicatorSettingConfigs().forEach {
            if (it.type.isMain) {
                if (it.isSelected) {
                    mainType = it.type
                }
            } else {
                if (it.isSelected) {
                    if (it.type == IndicatorType.VOL) {
                        isVol = true
                    } else {
                        deputyType = it.type
                    }
                    // Every selected sub-indicator, VOL included, is reported to the index bar so
                    // its selection state matches the chart.
                    subList.add(it.type)
                }
            }
        }
        mainType?.let {
            binding.klineView.setMainImgType(it.code)
            binding.klineIndex.setMainTypeSelectItem(it)
        }
        binding.klineView.setShowVol(isVol)
        binding.klineView.setDeputyPicShow(deputyType != null)
        deputyType?.let {
            binding.klineView.setDeputyImgType(it.code)
        }
        binding.klineIndex.setChildTypeSelectItem(subList)
    }

    private fun initKline() {
        binding.klineView.setTime_Type(viewModel.klineTimeType.value)
        binding.klineView.setMaxViewDataNum(KLineConfigManager.getLandZoomValue())
        //设置K线请求回调
        binding.klineView.setOnRequestDataListListener {
            // Scrolling to the left edge pages backward: the old from becomes the new to and a new
            // from is computed one window earlier, e.g. [f1, t1] becomes [f0, f1].
            viewModel.isAddCandle = true
            to = from
            from = KLineUtils.calculateFromTime(viewModel.klineTimeType.value, to)

            Log.e(
                "TAG",
                "reqKlineData setOnRequestDataListListener: " + to + " " + from + " " + viewModel.klineTimeType.value.toString()
            )
            lifecycleScope.launch {
                // The collector is called directly with true instead of waiting for
                // isSpotCoinFlow, which would not emit again for an unchanged value.
                ReqKlineDataCollector(this@KlineLandActivcity).emit(true)
            }
        }

        //点击委托订单如何处理
        binding.klineView.setOnEntrustOrderActionListener {
            // The order attached to the tapped line is handed to the cancel dialog together with
            // this activity's success action.
            val order = it?.tagValue as CommOrderData
            EntrustDataManager.showCancelOrderDialog(
                this@KlineLandActivcity, supportFragmentManager, order,
                onCancelSuccessEvent = CancelOrderSuccessAction(this@KlineLandActivcity)
            )
        }
        //点击持仓
        binding.klineView.setOnPositionCostActionListener(object : KLineView.OnPositionCostActionListener {
            override fun onCloseClick(cost: PositionCost?) {
                val item = cost?.tagValue as PositionItem
                PositionDataManager.showClosePositionDialog(
                    item, this@KlineLandActivcity, supportFragmentManager,
                    CloseOrderRequestAction(item, this@KlineLandActivcity)
                )
            }

            override fun onProfitLossClick(cost: PositionCost?) {
                Log.i("zean", "持仓成本，止盈止损点击,cost.tagValue------>>>" + cost?.tagValue?.toString())
                val item = cost?.tagValue as PositionItem
                PositionDataManager.showSettingTpSlDialog(
                    item, supportFragmentManager,
                    sendEvent = { viewModel.onEvent(it) }, context = this@KlineLandActivcity
                )
            }
        })

        //初始配置
        initKLineViewConfig()
        // Average-price results requested by getSpotAvgPrice arrive through this flow.
        lifecycleScope.launch {
            viewModel.avgPriceResultFlow
                .flowWithLifecycle(lifecycle)
                .collect { resetAvgPriceListForKLine(it) }
        }

        EntrustDataManager.currentEntrustResponse.observe(this){
            resetEntrustOrderListForKLine(it)
        }

        // The observer above handles later changes, while this call paints the current list
        // immediately.
        resetEntrustOrderListForKLine(EntrustDataManager.currentEntrustResponse.value)
        resetLiqAndBreakPriceForKLine()
        getSpotAvgPrice(symbol)
        resetPnlForKLine()
    }

    /**
     * 设置当前委托
     */
    private fun resetEntrustOrderListForKLine(entrustList: List<String>?) {
        // The overlay is cleared when logged out, when there are no entrusts, or when the
        // current-commission line is disabled.
        if (!MyApplication.getApp().isLogin() ||
            entrustList.isNullOrEmpty() ||
            !KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.CurrentCommission)
        ) {
            binding.klineView.setEntrustOrders(null)
        } else {
            val tagOrderList =
                EntrustDataManager.parseEntrustOrderList(this, viewModel.coinFlow.value, entrustList)
            Log.i("zean", "需要设置的委托单价格----->>>" + tagOrderList.toString())
            binding.klineView.setEntrustOrders(tagOrderList)
        }
    }


    /**
     * 现货均价
     */
    private fun getSpotAvgPrice(symbol: String) {
        // Requested only for a logged-in spot symbol with at least one average line enabled; the
        // result arrives through avgPriceResultFlow.
        if (MyApplication.getApp().isLogin() &&
            viewModel.isSpotCoinFlow.value &&
            (KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotBuyAveragePrice) ||
                    KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotSellAveragePrice))
        ) {
            viewModel.getAveragePriceForSymbol(symbol)

        }
    }

    internal fun resetAvgPriceListForKLine(data: AvgPriceResultBean?) {
        if (!isLoginForPriceLine())
            return
        // A null result clears only the average entry and leaves the other price-line sources
        // untouched.
        if (data == null) {
            resetPriceLineForKLine(PriceLineType.SPORT_AVG, null)
            return
        }
        val list = mutableListOf<PriceLine>()
        // Each side is added only when its string is non-empty, parses to a value above zero, and
        // its line type is enabled; a parse failure skips just that side. For example, a buy of
        // "0" with a sell of "12.5" draws one sell line.
        if (data.buy_avg_price.isNotEmpty()) {
            try {
                if (BigDecimal(data.buy_avg_price).compareTo(BigDecimal.ZERO) > 0 &&
                    KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotBuyAveragePrice)
                ) {
                    list.add(
                        PriceLine(
                            getString(R.string.buy_average_price),
                            data.buy_avg_price.toDouble(),
                            getColor(R.color.colorUp),
                            getColor(R.color.colorBgPrimary)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (data.sell_avg_price.isNotEmpty()) {
            try {
                if (BigDecimal(data.sell_avg_price).compareTo(BigDecimal.ZERO) > 0 &&
                    KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.SpotSellAveragePrice)
                ) {
                    list.add(
                        PriceLine(
                            getString(R.string.sell_average_price),
                            data.sell_avg_price.toDouble(),
                            getColor(R.color.colorDown),
                            getColor(R.color.colorBgPrimary)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        resetPriceLineForKLine(PriceLineType.SPORT_AVG, list)
    }

    /**
     * Apart from returning the login state, a logged-out check also empties every price-line
     * source and clears the view.
     */
    private fun isLoginForPriceLine(): Boolean {
        if (!MyApplication.getApp().isLogin()) {
            priceLineMap.clear()
            binding.klineView.setPriceLines(null)
            return false
        }
        return true
    }
    private var tagPrice: String = ""
    /**
     * 预估强平价格 和 盈亏平衡价
     */
    private fun resetLiqAndBreakPriceForKLine() {
        if (!isLoginForPriceLine())
            return
        // Spot symbols have no liquidation or break-even price, so both entries are cleared.
        if (viewModel.isSpotCoinFlow.value) {
            resetPriceLineForKLine(PriceLineType.LIQ_PRICE, null)
            resetPriceLineForKLine(PriceLineType.BREAK_EVEN, null)
            return
        }
        var isOpenLiq = true
        var isOpenBreakEven = true
        if (!KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.EstimatedLiqPrice)) {
            resetPriceLineForKLine(PriceLineType.LIQ_PRICE, null)
            isOpenLiq = false
        }
        if (!KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.BreakEvenPrice)) {
            resetPriceLineForKLine(PriceLineType.BREAK_EVEN, null)
            isOpenBreakEven = false
        }
        // If both types are disabled, the method returns here after the clears above, without
        // reading positions.
        if (!isOpenLiq && !isOpenBreakEven)
            return
        val list = mutableListOf<PriceLine>()
        if (isOpenLiq) {
            PositionDataManager.getPositionDataListByCoinName(viewModel.coinFlow.value,tagPrice).forEach {
                Log.i("zean", "得到的强平价格----->>>" + it.toString())
                // Positions with no close price, one that does not parse, or a value of zero or
                // less add no line.
                if (it.closePrice == null) return@forEach
                try {
                    if (BigDecimal(it.closePrice) <= BigDecimal("0")) return@forEach

                } catch (e: Exception) {
                    e.printStackTrace()
                    return@forEach
                }

                val priceLine =
                    PriceLine(getString(R.string.entrust_confirm_key1),
                        it.closePrice.toDouble(),
                        getKtxColor(com.velvifen.R.color.color_main2),
                        getColor(R.color.colorBgPrimary)
                    )

                list.add(priceLine)
            }
        }

        if (isOpenBreakEven) {
            PositionDataManager.getPositionsLiquidationAndBreakEventPriceBySymbol(viewModel.coinFlow.value)
                .forEach {
                    // Each inner pair holds a break-even price and its side; buys are drawn in the
                    // up color and sells in the down color.
                    it.forEach { pair ->
                        val double = pair.first
                        val orderSide = pair.second
                        Log.i("zean", "得到的盈亏平衡价----->>>" + double.toString() + " ---方向---->>>" + orderSide)
                        val priceLine = PriceLine(
                            getString(R.string.break_even_price),
                            double,
                            getColor(if (orderSide == OrderSide.BUY) R.color.colorUp else R.color.colorDown),
                            getColor(R.color.colorBgPrimary)
                        )

                        list.add(priceLine)
                    }
                }
        }
        // Liquidation and break-even lines are both stored under LIQ_PRICE, so a single call
        // replaces the two together.
        resetPriceLineForKLine(PriceLineType.LIQ_PRICE, list)
    }

    /**
     * 摊薄浮动盈亏
     */
    private fun resetPnlForKLine() {
        // Position cost markers are shown only for a logged-in non-spot symbol with the PnL line
        // enabled; otherwise they are cleared.
        if (MyApplication.getApp().isLogin() &&
            !viewModel.isSpotCoinFlow.value &&
            KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.PNL)
        ) {
            binding.klineView.setPositionCosts(
                PositionDataManager.getPositionsPNLBySymbol(
                    this,
                    viewModel.coinFlow.value
                )
            )
        } else {
            binding.klineView.setPositionCosts(null)
        }
    }
    /**
     * Holds one list per price-line source; resetPriceLineForKLine merges all entries every time
     * any single source changes.
     */
    private val priceLineMap = ConcurrentHashMap<PriceLineType, List<PriceLine>>()
    /**
     * Each price-line type replaces only its own entry. The shown lines are the union of all
     * entries: for example, 2 average lines plus 3 liquidation lines draws 5. The merge and
     * the view update run on Main, in call order.
     */
    private fun resetPriceLineForKLine(type: PriceLineType, priceList: List<PriceLine>?) {
        lifecycleScope.launch {
            priceLineMap[type] = priceList ?: listOf()
            val list = mutableListOf<PriceLine>()
            synchronized(priceLineMap) {
                priceLineMap.values.forEach {
                    if (!it.isNullOrEmpty())
                        list.addAll(it)
                }
            }
            withContext(Dispatchers.Main) {
                binding.klineView.setPriceLines(list)
            }
        }
    }



    /**
     * 历史订单数据
     */
    internal fun getHistoryBuyAndSellDataList() {
        // Clearing the flow first makes its collector drop the old markers before any new request
        // is made.
        viewModel.bsListFlow.value = null
        if (MyApplication.getApp().isLogin() && KLineConfigManager.isPriceLineConfigEnable(
                KLinePriceLineType.HistoryCommission
            )
        ) {
            val requestTime = System.currentTimeMillis()
            // Unlike reqKlineData, this window uses millisecond time for both bounds.
            val fromTime = KLineUtils.calculateFromTimeNew(viewModel.klineTimeType.value,requestTime)
            val coinType = viewModel.coinFlow.value
            viewModel.getBSList(coinType, fromTime!!, requestTime)
        }
    }

    /**
     * 设置历史订单数据
     */
    internal fun resetHistoryBuyAndSellDataForKLine(list: List<BuyOrSellBean>?) {
        // A disabled history-commission setting or a logged-out user clears the markers, even when
        // a list arrives.
        if (MyApplication.getApp().isLogin() &&
            KLineConfigManager.isPriceLineConfigEnable(KLinePriceLineType.HistoryCommission)
        ) {
            binding.klineView.setBSList(list)
        } else {
            binding.klineView.setBSList(null)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true) //有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖，不写默认非全屏
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .fitsSystemWindows(false) //使用该属性,必须指定状态栏颜色
            .init()
    }
    /**
     * Hides the system bars again each time the window regains focus, so the chart stays full
     * screen.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ImmersionBar.with(this).fullScreen(true) //隐藏状态栏或者显示状态栏
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }
    }

    /**
     * Reports landscape orientation to the base activity.
     */
    override fun isLandSpace(): Boolean? {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the current zoom so initKline can restore it through getLandZoomValue the next
        // time the screen opens.
        KLineConfigManager.saveLandZoomValue(binding.klineView.getMaxViewDataNum())
        overViewJob?.cancel()
        symbolCandleJob?.cancel()
        // Besides cancelling the local collectors, this explicitly unsubscribes the symbol's
        // candle stream for the current interval.
        SocketFlowManager.unSubSymbolCandles(viewModel.coinFlow.value, viewModel.wsTypeFlow, viewModel.intervalFlow.value)
    }
}
