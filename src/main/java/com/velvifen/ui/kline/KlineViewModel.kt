/*
 * Holds the state of a candlestick chart screen for spot and swap instruments: the chosen coin,
 * coin type, interval and chart time type live in state flows, and HTTP and socket results reach
 * the UI through state and shared flows it collects. Candle history comes from getSwapCandleList
 * or getSpotCandleList. Each fetches JSON, requires code 200, drops replies whose interval no
 * longer matches intervalFlow or whose edge candles both fall outside the requested range, and
 * emits the rest as KData. setLastKline then keeps the newest candle current from socket ticks,
 * while order book, average price, coin intro and buy/sell markers are fetched in the same
 * request-then-emit way.
 */
package com.velvifen.ui.kline

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.MyApplication
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.app.getAveragePrice
import com.velvifen.app.getSpotCandleUrl
import com.velvifen.app.getSpotOrderBookUrl
import com.velvifen.app.getSwapIndexCandleUrl
import com.velvifen.app.getSwapLastCandleUrl
import com.velvifen.app.getSwapOrderBookUrl
import com.velvifen.app.getSwapTagCandleUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.home.NewCoinLaunchedListBean
import com.velvifen.entity.kline.AvgPriceResultBean
import com.velvifen.entity.kline.DepthResult.DepthListInfo
import com.velvifen.entity.kline.KlineCoinIntoBean
import com.velvifen.entity.mychart.KLineBean
import com.velvifen.entity.result.AddOrderResultBean
import com.velvifen.entity.result.AddOrderStopResultBean
import com.velvifen.manager.PositionDataManager
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqResponse
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.UCManager
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.kline.BuyOrSellBean
import com.velvifen.widget.kline.KData
import com.velvifen.widget.kline.KLineUtils
import com.velvifen.widget.kline.QuotaThread
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class KlineViewModel : BaseViewModel() {
    /**
     * True exactly when setCoinType receives 1; getOrderBook reads it to choose between the spot
     * and swap order book URL.
     */
    val isSpotCoinFlow = MutableStateFlow(true)
    val coinTypeFlow = MutableStateFlow(1)
    val coinDecimal = MutableStateFlow(2)
    val coinFlow = MutableStateFlow("BTC-USDT")
    /**
     * Candle replies are emitted only when their interval string equals this value, so a late
     * reply for an interval the user has already left is discarded.
     */
    val intervalFlow = MutableStateFlow("15min")
    var lastInterval = ""
    var oriSymbol = "BTC-USDT"
    var oriWsTypeFlow = 0
    var wsTypeFlow = 0
    /**
     * Sent as the "precision" query parameter by getOrderBook.
     */
    var priceScale = 2;
    var newCoin: NewCoinLaunchedListBean? = null
    var isSocrll = false
    var isAddCandle = false;
    val candleListFlow = MutableStateFlow<List<KLineBean>?>(null)
    val candleKDataListFlow = MutableSharedFlow<List<KData>>()
    /**
     * Newest candle; setLastKline changes it in place for ticks inside its period and emits a new
     * KData only when a new period begins.
     */
    val lastKlineFlow = MutableStateFlow<KData?>(null)
    /**
     * Passed to KLineUtils both to find the next candle boundary in setLastKline and to derive the
     * socket interval in addReqCandleData.
     */
    val klineTimeType = MutableStateFlow(3)
    val objBuyList: ArrayList<DepthListInfo> = ArrayList()
    val objSellList: ArrayList<DepthListInfo> = ArrayList()
    val notifyOrderBookFlow = MutableSharedFlow<Int>()
    val depthAskList = MutableStateFlow<ArrayList<DepthListInfo>?>(ArrayList())
    val depthBidList = MutableStateFlow<ArrayList<DepthListInfo>?>(ArrayList())
    val percentAskList = MutableStateFlow<ArrayList<DepthListInfo>?>(ArrayList())
    val percentBidList = MutableStateFlow<ArrayList<DepthListInfo>?>(ArrayList())
    val bsListFlow = MutableStateFlow<List<BuyOrSellBean>?>(null)
    val orderBookFlow = MutableSharedFlow<OrderBookResponse>()
    val klineCoinIntoBeanFlow = MutableStateFlow<KlineCoinIntoBean?>(null)
    val avgPriceResultFlow = MutableStateFlow<AvgPriceResultBean?>(null)
    val fillResponseFlow = MutableSharedFlow<FillsResponse>()
    /**
     * Set true when a candle request starts; cleared once the body has parsed as JSON, or in the
     * catch when a step fails.
     */
    var isLoadingKlineData = false
    /**
     * The emits run in a launched coroutine, so a caller reading isSpotCoinFlow right after this
     * call may still see the old value.
     */
    fun setCoinType(coinType: Int) {
        viewModelScope.launch {
            isSpotCoinFlow.emit(coinType == 1)
            coinTypeFlow.emit(coinType)
        }
    }
    fun setCoinSymbol(symbol: String) {
        viewModelScope.launch {
            coinFlow.emit(symbol)
        }
    }
    fun setInterval(interval: String) {
        viewModelScope.launch {
            intervalFlow.emit(interval)
        }
    }

    /**
     * 获取合约K线
     */
    fun getSwapCandleList(
        type: Int = 1,
        symbol: String = "BTC/USDT",
        interval: String = "1min",
        start: Long,
        end: Long,
        isAdd: Boolean? = false
    ) {
        // Type 1 selects last-price candles, 3 index candles, and any other value the tag URL; for
        // example type 2 goes to getSwapTagCandleUrl.
        val apiUrl = when (type) {
            1 -> getSwapLastCandleUrl(symbol)
            3 -> getSwapIndexCandleUrl(symbol)
            else -> getSwapTagCandleUrl(symbol)
        }
        scopeNetLife {
            try {
                isLoadingKlineData = true
                val deferred = Get<String>(apiUrl) {
                    param("instrument", symbol)
                    param("unit", interval)
                    param("begin", start)
                    param("end", end)
                }
                val result = deferred.await() as String
                // Parsed here only to read "code"; Gson parses the same string again below.
                val jsonObject = JSONObject(result)
                isLoadingKlineData = false
                if(jsonObject.optInt("code") == 200){
                    val candleResponse = Gson().fromJson(result, CandlesReqResponse::class.java)
                    SentryLogcatAdapter.e("TAG", "getSwapCandleList: ${candleResponse.interval}")
                    if(candleResponse != null){
                        val sortList = candleResponse.data
                        // Empty data, or an interval differing from intervalFlow.value, falls
                        // through to the log below with nothing emitted.
                        if (sortList != null && sortList.isNotEmpty() && candleResponse.interval == intervalFlow.value){
                            // start and end are compared directly with candle ids, which the
                            // mapping below treats as seconds; with start=1000 and end=1900, a
                            // first id of 1000 passes because LongRange includes both ends.
                            val startCandleTime = LongRange(start,end).contains(sortList.first().id)
                            val endCandleTime = LongRange(start,end).contains(sortList.last()?.id)
                            // One in-range edge is enough, so a list that only partly overlaps the
                            // request is still emitted.
                            if(startCandleTime || endCandleTime){
                                // Null or unparseable price and volume strings become 0.0 and a
                                // null id becomes time 0, so a bad field never stops the list.
                                val candleList = sortList.map { bean ->
                                    KData(
                                        (bean.id ?: 0L) * 1000, // Convert seconds to milliseconds
                                        bean.open?.toDoubleOrNull() ?: 0.0,
                                        bean.close?.toDoubleOrNull() ?: 0.0,
                                        bean.high?.toDoubleOrNull() ?: 0.0,
                                        bean.low?.toDoubleOrNull() ?: 0.0,
                                        bean.vol?.toDoubleOrNull() ?: 0.0
                                    )
                                }
                                candleKDataListFlow.emit(candleList)
                                // Leaving here skips the log below, so that log is written only
                                // for a code-200 reply whose candles were rejected.
                                return@scopeNetLife
                            }
                        }
                    }
                    SentryLogcatAdapter.e("TAG", "getSwapCandleList: ++++")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Keeps the flag from staying true when the request, await or parsing throws.
                isLoadingKlineData = false
            }
        }
    }
    /**
     * 获取币币k线
     */
    fun getSpotCandleList(
        symbol: String = "BTC-USDT",
        interval: String = "1min",
        start: Long,
        end: Long,
        isAdd: Boolean? = false
    ) {
        // Same flow as getSwapCandleList, but with one spot URL and no type choice.
        scopeNetLife {
            try {
                isLoadingKlineData = true
                val deferred = Get<String>(getSpotCandleUrl(symbol)) {
                    param("instrument", symbol)
                    param("unit", interval)
                    param("begin", start)
                    param("end", end)
                }
                val result = deferred.await() as String
                val jsonObject = JSONObject(result)
                isLoadingKlineData = false
                if(jsonObject.optInt("code") == 200){
                    val candleResponse = Gson().fromJson(result, CandlesReqResponse::class.java)
                    if(candleResponse != null){
                        val sortList = candleResponse.data
                        if (sortList != null && sortList.isNotEmpty() && candleResponse.interval == intervalFlow.value){
                            val startCandleTime = LongRange(start,end).contains(sortList.first().id)
                            val endCandleTime = LongRange(start,end).contains(sortList.last()?.id)
                            if(startCandleTime || endCandleTime){
                                val candleList = sortList.map { bean ->
                                    KData(
                                        (bean.id ?: 0L) * 1000, // Convert seconds to milliseconds
                                        bean.open?.toDoubleOrNull() ?: 0.0,
                                        bean.close?.toDoubleOrNull() ?: 0.0,
                                        bean.high?.toDoubleOrNull() ?: 0.0,
                                        bean.low?.toDoubleOrNull() ?: 0.0,
                                        bean.vol?.toDoubleOrNull() ?: 0.0
                                    )
                                }
                                candleKDataListFlow.emit(candleList)
                                return@scopeNetLife
                            }
                        }

                    }
                    SentryLogcatAdapter.e("TAG", "getSpotCandleList: ++++")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoadingKlineData = false
            }
        }
    }

    fun addReqCandleData(
        type: Int = 4,
        symbol: String = "BTC-USDT",
        interval: String = "1min",
        start: Long,
        end: Long,
    ) {
        // The socket interval comes from klineTimeType, not from the interval argument.
        val klineInterval = KLineUtils.convertWsInterval(klineTimeType.value)
        requestWsData(type,symbol,klineInterval,start,end,300) { list ->
            synchronized(QuotaThread::class.java) {
                viewModelScope.launch {
                    emitCandleKDataList(list)
                }
            }
        }
    }
    fun setLastKline(data: CandlesResponse) {
        viewModelScope.launch {
            // Ticks for any product other than the selected coin are ignored, and nothing changes
            // until lastKlineFlow already holds a candle.
            if (TextUtils.equals(coinFlow.value, data.productName)) {
                if (lastKlineFlow.value != null) {
                    // A missing time falls back to 0 before KLineUtils computes the next boundary
                    // from klineTimeType.
                    val nextKlineTime = KLineUtils.getKlineNextTime(lastKlineFlow.value?.time ?: 0L, klineTimeType.value)
                    val closePrice = data.data.close.toDouble()
                    // With a boundary of 60000 and a tick id of 60000, a fresh candle opens at
                    // 60000 with open, close, high and low all equal to the close and zero volume.
                    if (data.id >= nextKlineTime) {
                        val kLine = KData(nextKlineTime, closePrice, closePrice, closePrice,closePrice,0.0)
                        lastKlineFlow.emit(kLine)
                    } else {
                        // These writes mutate the object the StateFlow already holds, so no new
                        // value is emitted; collectors see the change only when they read it
                        // again. Example: max 100 and close 101 give max 101.
                        if (closePrice > (lastKlineFlow.value?.maxPrice ?: 0.0)) {
                            lastKlineFlow.value?.maxPrice = closePrice
                        }
                        if (closePrice < (lastKlineFlow.value?.minPrice ?: 0.0)) {
                            lastKlineFlow.value?.minPrice = closePrice
                        }
                        lastKlineFlow.value?.closePrice = closePrice
                    }
                }
            }
        }
    }
    fun setOrderBookData(asks: List<List<String>>?, bids: List<List<String>>?) {
        // Both sides must be non-empty, otherwise the whole update is dropped.
        if(!asks.isNullOrEmpty() && !bids.isNullOrEmpty()) {
            viewModelScope.launch {
                applyOrderBookData(asks, bids)
            }
        }
    }
    fun setPercentData(asks: List<List<String>>?, bids: List<List<String>>?) {
        if(!asks.isNullOrEmpty() && !bids.isNullOrEmpty()) {
            viewModelScope.launch {
                applyPercentData(asks, bids)
            }
        }
    }
    /**
     * Refills allList to exactly 20 rows: real levels first, then placeholders with price and
     * amount -1.0. Three levels give 3 real rows plus 17 placeholders, more than 20 are cut at 20,
     * null objList gives 20 placeholders, and a null allList leaves nothing changed.
     */
    internal fun initData(
        allList : ArrayList<DepthListInfo>?,
        objList: MutableList<DepthListInfo>?
    ) {
        allList?.clear()
        if(objList != null){
            for (i in 0..19) {
                if (i < objList.size) {
                    allList?.add(objList[i])
                } else {
                    val vo = DepthListInfo()
                    vo.amount = -1.0
                    vo.price = -1.0
                    allList?.add(vo)
                }
            }
        }
        else{
            for (i in 0..19) {
               val vo = DepthListInfo()
               vo.amount = -1.0
               vo.price = -1.0
               allList?.add(vo)
            }
        }
    }
    fun getBSList(symbol: String = "BTC-USDT", begin: Long, end : Long) {
        // Returns without any request for logged-out users and for accounts flagged isMmAccount or
        // isExternalMmAccount equal to 1.
        if(!MyApplication.getApp().isLogin){
            return
        }
        if (UCManager.getUserInfo()?.isMmAccount == 1 || UCManager.getUserInfo()?.isExternalMmAccount == 1){
            return
        }

        scopeNetLife {
            loadBsList(this, end, symbol, begin)
        }
    }

    /**
     * Builds a new ArrayList holding DepthListInfo(it) for each element; when
     * BaseUtils.isEmptyList reports the input empty, the result is empty.
     */
    internal fun copyList(objList: List<DepthListInfo>?): ArrayList<DepthListInfo>{
        val list = ArrayList<DepthListInfo>()
        if(!BaseUtils.isEmptyList(objList)){
            objList?.forEach {
                list.add(DepthListInfo(it))
            }
        }
        return list
    }
    fun getOrderBook(symbol: String) {
        scopeNetLife {
            val url = if(isSpotCoinFlow.value) getSpotOrderBookUrl(symbol) else getSwapOrderBookUrl(symbol)
            val deferred = Get<String>(url) {
                param("precision", priceScale)
            }
            // The await sits outside the try, so this catch covers only parsing and emitting.
            val result = deferred.await() as String
            try {
                val jsonObject = JSONObject(result)
                if(jsonObject.optInt("code") == 200){
                    // Only the "data" field is parsed; a null result throws at !! and is caught,
                    // so nothing is emitted.
                    val depMo = Gson().fromJson(jsonObject.optString("data"), OrderBookResponse::class.java)
                    orderBookFlow.emit(depMo!!)
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    fun getCoinIntro(symbol: String) {
        scopeNetLife {
            loadCoinIntro(this, symbol)
        }
    }
    
    /**
     * 查询平均价
     */
    fun getAveragePriceForSymbol(symbol: String) {
        scopeNetLife {
            val url = getAveragePrice()
            val deferred = Get<String>(url) {
                param("symbol", symbol)
            }
            val result = deferred.await() as String
            try {
                val jsonObject = JSONObject(result)
                if(jsonObject.optInt("code") == 200){
                    val data = jsonObject.optString("data")
                    // The parsed value may be null and is emitted as is, replacing any earlier
                    // average price.
                    val avgPriceResult: AvgPriceResultBean? = GsonUtils.gson.fromJson(
                        data, object : TypeToken<AvgPriceResultBean>() {}.type
                    )
                    avgPriceResultFlow.emit(avgPriceResult)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Filled by postValue from the stop-order callback, which lets the result arrive from any
     * thread.
     */
    val addOrderStopResultBean: MutableLiveData<AddOrderStopResultBean> = MutableLiveData()
    val addOrderResultBean: MutableLiveData<AddOrderResultBean> = MutableLiveData()
    fun onEvent(event: UContractViewModel.Event) {
        // Only EntrustMoveProfitTakeOrder triggers work; every other event is accepted and does
        // nothing.
        when (event) {
            is UContractViewModel.Event.EntrustMoveProfitSettingChange -> {
            }

            is UContractViewModel.Event.EntrustPriceSettingChange -> {
            }

            is UContractViewModel.Event.EntrustMoveProfitConfirm -> {
            }

            is UContractViewModel.Event.EntrustMoveProfitTakeOrder -> {
                // The request is built from the event by PositionDataManager and sent to the URL
                // from addOrderStopPost(false); the reply goes to addOrderStopResultBean.
                PositionDataManager.addStopOrderPost(
                    url = UrlFactoryTrade.addOrderStopPost(false),
                    addOrderRequest = PositionDataManager.getChangePositionTpSLRequestByEvent(
                        event
                    ),
                    resultEvent = { bean ->
                        addOrderStopResultBean.postValue(bean)
                    }
                )
            }

            else -> {
            }
        }
    }

}
