/*
 * Holds the state of the contract trading screens in LiveData and StateFlow fields, and fills them
 * either from HTTP calls or from lists already in CoinData. Most network methods follow one path:
 * launch in scopeNetLife, send a Get, Post or Put to a URL from UrlFactoryTrade, and read the body
 * with JSONObject. On code 200 the data field is turned into a bean with Gson and stored in a
 * field; any other code goes to WonderfulCodeUtils.checkedErrorCode with code and msg. Write calls
 * report through shared numeric signals in resultSuccess and resultFailed, so observers tell calls
 * apart by the number. Orders, entrust lists and positions go through EntrustDataManager and
 * PositionDataManager, and the trial account (trialIndex 2) is chosen on each call.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.app.getExperienceAssetsUrl
import com.velvifen.app.getTradeSetUrl
import com.velvifen.data.CoinData
import com.velvifen.entity.OrderDataDeserializer
import com.velvifen.entity.contract.AlgoOrderData
import com.velvifen.entity.contract.AllOrderListBean
import com.velvifen.entity.contract.BalanceData
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.BaseResponse
import com.velvifen.entity.contract.BillItemResponse
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.HistoryPositionBean
import com.velvifen.entity.contract.OrderData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.contract.SymbolLeverageBean
import com.velvifen.entity.home.TotalAssetsBean
import com.velvifen.entity.market.CoinTagBean
import com.velvifen.entity.market.MarketData
import com.velvifen.entity.result.AddOrderResultBean
import com.velvifen.entity.result.AddOrderStopResultBean
import com.velvifen.entity.CoinListBean
import com.velvifen.entity.result.GetAssetsResultBean
import com.velvifen.entity.result.GetOptionalConfigBean
import com.velvifen.entity.contract.HistoryDetailsBean
import com.velvifen.entity.HistoryFundingResponse
import com.velvifen.entity.result.HistoryOrderListBean
import com.velvifen.entity.result.HistoryPositionsListBean
import com.velvifen.entity.result.HistoryStopListBean
import com.velvifen.entity.result.UserStreamBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.entity.uc.UserConfigFeeBean
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.ext.loge
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UserConfigManager
import com.velvifen.ui.market.fragment.MarketTabType
import com.velvifen.utils.UCManager
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

/**
 * Each request coroutine is started with scopeNetLife on this ViewModel, so it is tied to the
 * ViewModel's lifecycle rather than to a screen. Fields are set with setValue inside those blocks,
 * which LiveData allows only on the main thread, so the code relies on the scope running there.
 */
class UContractViewModel : ViewModel() {
    /**
     * Time in milliseconds of the last getAssetsTradingList call that passed its throttle. It
     * starts at zero, so the first call always goes through, because the current time minus zero
     * is far above 5.
     */
    var lastTime: Long = 0
    private val mutex = Mutex()

    /**
     * 所有订单数据
     */
    val allOrderData = MutableLiveData<List<AllOrderListBean>>()

    /**
     * 行情数据
     */
    val marketData = MutableLiveData<List<MarketData>?>()

    /**
     * 当前委托
     */
    val currentEntrustResponse: MutableLiveData<List<String>?> = EntrustDataManager.currentEntrustResponse

    /**
     * 当前仓位
     */
    val currentPositionsListBean: MutableLiveData<List<PositionItem>> =
        PositionDataManager.currentPositionsListBean

    val currentPositionsBaseListBean = MutableLiveData<MutableList<PositionItem>>()
    /**
     * Starts as null, so collectors get null first and must handle it before any list is set.
     */
    val currentPositionsSharedFlow = MutableStateFlow<MutableList<PositionItem>?>(null)

    /**
     * 历史仓位
     */
    val historyPositionBean = MutableLiveData<HistoryPositionBean>()

    /**
     * 历史仓位
     */
    val historyPositionsListBean =
        MutableLiveData<HistoryPositionsListBean?>()

    /**
     * 资金费用
     */
    val historyFundingListBean =
        MutableLiveData<HistoryFundingResponse?>()

    /**
     * 成交明细
     */
    val historyFillsListBean = MutableLiveData<BillItemResponse?>()

    /**
     * 成交明细详情
     */
    val historyDetailsBean = MutableLiveData<HistoryDetailsBean>()

    /**
     * 订单详情
     */
    val userDetailsBean = MutableLiveData<BillItemResponse?>()

    /**
     * 历史止盈止损
     */
    val historyStopListBean = MutableLiveData<HistoryStopListBean>()

    /**
     * 历史订单
     */
    val historyOrderListBean = MutableLiveData<HistoryOrderListBean?>()

    /**
     * 产品详情
     */
    val symbolsDetailBean = MutableLiveData<ContractListDetailsBean?>()
    /**
     * Whole product list set by getsSymbolsList. It becomes null when the data field is missing,
     * because optString then gives an empty string and Gson returns null for empty input.
     */
    val symbolsListBean = MutableLiveData<MutableList<ContractListDetailsBean>?>()

    /**
     * 资产
     */
    val assetsResultBean = MutableLiveData<List<GetAssetsResultBean>?>()

    /**
     * 总资产
     */
    val totalAssetsBean = MutableLiveData<TotalAssetsBean>()

    /**
     * 合约资产查询余额
     */
    val balanceResponse = MutableLiveData<MutableList<CoinBalance>?>()

    /**
     * 杠杆设置
     */
    val leverageConfigSetBean = MutableLiveData<SymbolLeverageBean>()

    /**
     * 自选配置
     */
    val getOptionalConfigBean = MutableLiveData<GetOptionalConfigBean>()

    /**
     * u本位交易配置
     */
    val tradeSettingBean = MutableLiveData<UserTradeGetBean?>()

    /**
     * 体验金信息
     */
    val balanceData = MutableLiveData<BalanceData>()

    /**
     * 下单返回信息
     */
    val addOrderResultBean = MutableLiveData<AddOrderResultBean>()

    /**
     * 下策略委托单返回信息
     */
    val addOrderStopResultBean = MutableLiveData<AddOrderStopResultBean>()

    /**
     * 获取账单配置
     */
    val userStreamBean = MutableLiveData<UserStreamBean>()

    /**
     * 历史委托单信息
     */
    val historyBean = MutableLiveData<OrderData>()

    /**
     * 历史策略单信息
     */
    val historyAlgoBean = MutableLiveData<AlgoOrderData>()

    /**
     * 获取交易配置
     */
    val userConfigBean = MutableLiveData<UserConfigFeeBean>()

    /**
     * 获取用户自选配置
     */
    val favSymbolList = MutableLiveData<MutableList<String>>()

    val coinList = MutableLiveData<MutableList<CoinListBean>?>()
    /**
     * Written only by getMarketTags, and only when the reply code is 200.
     */
    val coinTagBean = MutableLiveData<ArrayList<CoinTagBean>>()
    /**
     * Starts at -1 and is set by the write methods to a number that says which call succeeded: 2
     * batch cancel, 3 position leverage ratio, 4 close all, 6 margin change, 7 notification
     * switch, 9 favourites update, 12 pair leverage, 13 margin mode. LiveData sends every setValue
     * to observers, so the same number set twice in a row is delivered twice.
     */
    val resultSuccess = MutableLiveData(-1)//成功
    /**
     * Starts at -1. It is set to 1 when mgnModeConfigPut fails and to 2 when LeverageUpDataPut
     * fails, whether the failure is an error code or an exception while parsing.
     */
    val resultFailed = MutableLiveData(-1)//失败
    /**
     * Holds the unit mode that tradingUnitSettingPut just saved. This may be null when the caller
     * passed null for that mode.
     */
    val setUintSuccess = MutableLiveData<Int?>()

    /**
     * 移动止盈单位
     */
    val moveProfileSettingMode = MutableLiveData(1)

    /**
     * 止盈止损 触发类型
     */
    val priceSettingMode = MutableLiveData(3)

    /**
     * Read by the order methods to choose the trial URLs. Any value other than 2, including null,
     * means the regular account.
     */
    val trialIndex = MutableLiveData(1)  //1正式 2体验
    /**
     * Holds the last confirm event from onEvent. A new observer gets the stored event again,
     * because LiveData replays its current value on subscribe.
     */
    val moveProfitConfirmEvent = MutableLiveData<Event.EntrustMoveProfitConfirm>()

    /**
     * Sends each UI event to its handler. The two setting changes update the mode fields. A
     * confirm event is only stored for the UI. A take-order event goes straight to
     * addStopOrderPost with typeInt 1. Any other Event type is ignored.
     */
    fun onEvent(event: Event) {
        if (event is Event.EntrustMoveProfitSettingChange) {
            moveProfileSettingMode.value = event.mode
        } else if (event is Event.EntrustPriceSettingChange) {
            priceSettingMode.value = event.mode
        } else if (event is Event.EntrustMoveProfitConfirm) {
            moveProfitConfirmEvent.value = event
        } else if (event is Event.EntrustMoveProfitTakeOrder) {
            // PositionDataManager builds the request body from the event. event.isTrial forces the
            // trial stop-order URL even when trialIndex is 1.
            addStopOrderPost(1, PositionDataManager.getChangePositionTpSLRequestByEvent(event), event.isTrial)
        }
    }

    /**
     * 单台下单
     * typeInt 1 全部平仓
     * 其他 普通下单
     */
    fun addOrderPost(typeInt: Int, addOrderRequest: String, isTrial: Boolean = false) {
        // Trial is used when the caller forces it or when trialIndex is 2. For example,
        // isTrial=false with trialIndex 2 gives true, and isTrial=false with trialIndex 1 or null
        // gives false.
        val tempIsTrial = if (isTrial) true else trialIndex.value == 2
        var url = UrlFactoryTrade.addOrderPost(tempIsTrial)
        // typeInt 1 swaps in the close-all URL. This choice reads trialIndex alone, not isTrial.
        // Every other typeInt keeps the normal order URL.
        if (typeInt == 1) url = UrlFactoryTrade.closeAllPost(trialIndex.value == 2)
        // The result comes back through the callback and is stored with setValue, so this needs
        // PositionDataManager to call back on the main thread.
        PositionDataManager.addOrderPost(url, addOrderRequest) { addOrderResultBean.value = it }
    }

    /**
     * 一键平仓
     */
    fun closeAllPost(addOrderRequest: String, isTrial: Boolean = false) {
        // Unlike addOrderPost with typeInt 1, this sends the close-all request itself and reads
        // the reply here. On success it fills addOrderResultBean, the same field regular orders
        // use.
        scopeNetLife {
            val tempIsTrial = if (isTrial) true else trialIndex.value == 2
            val url = UrlFactoryTrade.closeAllPost(tempIsTrial)
            // If the request itself fails, await() throws before the try below. The error then
            // goes to the scope's own error handling, not to this catch; the same holds in every
            // method that follows.
            val res = Post<String>(url) {
                json(addOrderRequest)
            }.await()

            ("closeAll----->" + res).loge()
            try {
                val json = JSONObject(res)
                // optInt gives 0 when code is missing, so a body without code goes to
                // checkedErrorCode with code 0 and an empty msg.
                if (json.optInt("code") == 200) {
                    // The data field is read with a plain class, not a TypeToken, because
                    // AddOrderResultBean is not generic.
                    addOrderResultBean.value = Gson().fromJson(
                        json.optString("data"), AddOrderResultBean::class.java
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 单台下单
     * typeInt 2 止盈止损
     * typeInt 3 计划委托
     */
    fun addStopOrderPost(typeInt: Int, addOrderRequest: String, isTrial: Boolean = false) {
        // Uses the same trial rule as addOrderPost for the stop-order URL.
        val tempIsTrial = if (isTrial) true else trialIndex.value == 2
        // typeInt 1 (used by onEvent) and any other value start from the stop-order URL. Then 2
        // and 3 replace it with the trigger-stop and plan-order URLs, and those two are chosen
        // from trialIndex alone, not isTrial.
        var url = if (typeInt == 1) UrlFactoryTrade.addOrderStopPost(tempIsTrial)
        else UrlFactoryTrade.addOrderStopPost(tempIsTrial)
        if (typeInt == 2) url = UrlFactoryTrade.addTriggerStopOrderPost(trialIndex.value == 2)
        if (typeInt == 3) url = UrlFactoryTrade.addPlanOrderPost(trialIndex.value == 2)

        // postValue is used here, so the callback may run on any thread. If several results arrive
        // before the main thread handles them, observers see only the last one.
        PositionDataManager.addStopOrderPost(url, addOrderRequest) { addOrderStopResultBean.postValue(it) }
    }

    /**
     * 获取全部委托单
     */
    fun getAllOrders(symbol: String? = "", orderType: String? = "0", from: String? = "") {
        // A null argument is replaced by the same default as an omitted one. The manager's own
        // LiveData is exposed here as currentEntrustResponse, so anything the manager sets there
        // shows through this ViewModel.
        EntrustDataManager.requestEntrustListData(symbol ?: "", orderType ?: "0", from ?: "")
    }

    /**
     * 获取当前仓位
     */
    fun getCurrentPositions() {
        // Also called by positionCloseAllPut after a close succeeds. currentPositionsListBean is
        // the manager's own LiveData object, so whatever the manager stores there is visible here.
        PositionDataManager.requestPositionListData()
    }


    /**
     * 获取历史仓位列表
     */
    fun getHistoryPositions(begin: String, end: String, page: Int, size: Int, lastId: String, lastTs: Long) {
        // Paging uses page and size plus the cursor last_ts and last_id. Each reply replaces
        // historyPositionBean instead of adding to it, so joining pages is up to the observer.
        scopeNetLife {
            val url = UrlFactoryTrade.getHistoryPositions()
            val res = Get<String>(url) {
                param("begin", begin)
                param("end", end)
                param("page", page)
                param("size", size)
                param("last_ts", lastTs)
                param("last_id", lastId)
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr==获取历史仓位列表", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    historyPositionBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<HistoryPositionBean>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                // The logging in the catch is wrapped in its own try. A failure while logging the
                // first exception is logged in turn and never leaves the coroutine.
                try {
                    SentryLogcatAdapter.e("tagStr", "getCurrentPositions:" + e)
                    e.printStackTrace()
                } catch (e1: Exception) {
                    SentryLogcatAdapter.e("tagStr", "getAllOrders():" + e1)
                    e1.printStackTrace()
                }
            }

        }
    }

    /**
     * Fills historyBean with one page of orders in the begin to end window for the given order
     * type.
     */
    fun getHistoryOrders(
        begin: String,
        end: String,
        page: Int,
        orderType: String,
        size: Int,
        lastId: String,
        lastTs: Long,
    ) {
        scopeNetLife {
            // orderType is used twice: to build the URL and as the order_type query parameter.
            val url = UrlFactoryTrade.getHistoryOrders(orderType)
            val res = Get<String>(url) {
                param("order_type", orderType)
                param("begin", begin)
                param("end", end)
                param("page", page)
                param("size", size)
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // Replaces historyBean with the parsed page. It becomes null when data is
                    // missing, because Gson returns null for an empty string.
                    historyBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<OrderData>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getHistoryOrders():" + e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as getHistoryOrders, but the result is stored in historyAlgoBean as AlgoOrderData.
     */
    fun getHistoryAlgoOrders(
        begin: String,
        end: String,
        page: Int,
        orderType: String,
        size: Int,
        lastId: String,
        lastTs: Long,
    ) {
        scopeNetLife {
            val url = UrlFactoryTrade.getHistoryAlgoOrders(orderType)
            val res = Get<String>(url) {
                param("order_type", orderType)
                param("begin", begin)
                param("end", end)
                param("page", page)
                param("size", size)
                // Here the cursor is sent along with page and size, as getHistoryPositions does.
                param("last_ts", lastTs)
                param("last_id", lastId)
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    historyAlgoBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<AlgoOrderData>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getHistoryAlgoOrders():" + e)
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取成交明细
     */
    fun getHistoryFills(orderId: String, page: String, ins_type: String) {
        // The URL is built from orderId before the coroutine starts, and orderId is also sent as
        // the order_id parameter.
        val url = UrlFactoryTrade.getHistoryOrderFills(orderId)
        scopeNetLife {
            val res = Get<String>(url) {
                param("order_id", orderId)
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // userDetailsBean is also written by getOrderDetails, so when both requests
                    // are running the reply that arrives last wins.
                    userDetailsBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<BillItemResponse>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getHistoryFills():" + e)
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取行情 & 行情数据
     */
    fun getMarketList(type: MarketTabType, tagId: Int) {
        // Builds market rows from the lists in CoinData with no network call, and always replaces
        // marketData, possibly with an empty list. tagId 0 keeps every item. Any other id keeps
        // only items whose tag list has an entry with that id, so items with a null tag list are
        // dropped.
        val list = ArrayList<MarketData>()
        when (type) {
            MarketTabType.Coins -> {
                val res = ArrayList<com.velvifen.entity.CoinListBean>()
                // The Coins tab skips USDT itself and keeps a coin only if its spot pair
                // coin_name-USDT exists. For example, BTC is kept only when
                // CoinData.findSpotBySymbol("BTC-USDT") is non-null, and this check runs before
                // the tag filter.
                for (coin in CoinData.coinList) {
                    if (coin.coin_name == "USDT") {
                        continue
                    }
                    val tempSymbol = coin.coin_name + "-USDT"
                    if (CoinData.findSpotBySymbol(tempSymbol) == null) {
                        continue
                    }
                    // Unlike the other tabs, the tag filter here reads tag_news, not
                    // base_coin_tags.
                    if (tagId == 0) {// 全部
                        res.add(coin)
                    } else {
                        // firstOrNull gives null when no tag matches or when tag_news is null, and
                        // the elvis continue then skips the coin. For example, with tagId 5 a coin
                        // tagged [3, 5] is kept and a coin tagged [3] is skipped.
                        coin.tag_news?.firstOrNull { it.id == tagId } ?: continue
                        res.add(coin)
                    }
                }
                for (item in res) {
                    list.add(item.toMarketData())
                }
            }
            // 创新板
            MarketTabType.ChiNext -> {
                // ChiNext, Spot, Contract_U and Contract_B share one shape: copy everything for
                // tagId 0, or else first gather the matching items in res and then map them.
                if (tagId == 0) {// 全部
                    for (item in CoinData.chiNextList) {
                        list.add(item.toMarketData())
                    }
                } else {
                    val res = ArrayList<SpotListBean>()
                    for (coin in CoinData.chiNextList) {
                        // Matching is by tag id only, so an item is added once even if several of
                        // its tags carry the same id.
                        coin.base_coin_tags?.firstOrNull { it.id == tagId } ?: continue
                        res.add(coin)
                    }
                    for (item in res) {
                        list.add(item.toMarketData())
                    }
                }
            }

            // 现货
            MarketTabType.Spot -> {
                // CoinData.getSpotList() is called again for each branch, so both branches read
                // the list as it is at that moment.
                if (tagId == 0) {// 全部
                    for (item in CoinData.getSpotList()) {
                        list.add(item.toMarketData())
                    }
                } else {
                    val res = ArrayList<SpotListBean>()
                    for (coin in CoinData.getSpotList()) {
                        coin.base_coin_tags?.firstOrNull { it.id == tagId } ?: continue
                        res.add(coin)
                    }
                    for (item in res) {
                        list.add(item.toMarketData())
                    }
                }
            }
            // U本位
            MarketTabType.Contract_U -> {
                // U-margined contracts come from CoinData.symbolsList, the same bean type as
                // symbolsListBean.
                if (tagId == 0) {// 全部
                    for (item in CoinData.symbolsList) {
                        list.add(item.toMarketData())
                    }
                } else {
                    val res = ArrayList<ContractListDetailsBean>()
                    for (coin in CoinData.symbolsList) {
                        coin.base_coin_tags?.firstOrNull { it.id == tagId } ?: continue
                        res.add(coin)
                    }
                    for (item in res) {
                        list.add(item.toMarketData())
                    }
                }
            }
            //币本位
            MarketTabType.Contract_B -> {
                // Coin-margined contracts come from CoinData.baseSymbolList.
                if (tagId == 0) {// 全部
                    for (item in CoinData.baseSymbolList) {
                        list.add(item.toMarketData())
                    }
                } else {
                    val res = ArrayList<BaseContractListResponse>()
                    for (coin in CoinData.baseSymbolList) {
                        coin.base_coin_tags?.firstOrNull { it.id == tagId } ?: continue
                        res.add(coin)
                    }
                    for (item in res) {
                        list.add(item.toMarketData())
                    }
                }
            }
        }
        // Uses setValue, so this overload must be called on the main thread.
        marketData.value = list
    }


    /**
     * productType 为 4 且 tagId 为 0 时直接使用本地创新板列表，否则请求网络
     */
    fun getMarketList(tagId: Int, productType: Int) {
        // Only productType 4 with tagId 0 is served locally from CoinData.chiNextList. For
        // example, productType 4 with tagId 2, or productType 1 with tagId 0, goes to the server.
        if (productType == 4 && tagId == 0) {
            val list = mutableListOf<MarketData>()
            for (item in CoinData.chiNextList) {
                // Only base_coin, product_name and sort come from the item. The other constructor
                // arguments are fixed literals, including the "SPOT" type and false as the last
                // flag.
                list.add(
                    MarketData(
                        "0",
                        item.base_coin,
                        "0",
                        "",
                        item.product_name,
                        "0",
                        item.sort,
                        "SPOT",
                        false
                    )
                )
            }
            // The local path sets marketData at once, before the method returns, while the network
            // path sets it later from the coroutine.
            marketData.value = list
        } else {
            // tag_id and product_type are sent as given, and the parsed list replaces marketData.
            val url = UrlFactoryTrade.getMarketList()
            scopeNetLife {
                val res = Get<String>(url) {
                    param("tag_id", tagId)
                    param("product_type", productType)
                }.await()
                ("res--->" + res).loge()
                try {
                    val json = JSONObject(res)
                    if (json.optInt("code") == 200) {
                        // When data is missing this sets marketData to null, which the field's
                        // nullable type allows.
                        marketData.value = Gson().fromJson(
                            json.optString("data"), object : TypeToken<List<MarketData>>() {}.type
                        )
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                    }
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("tagStr", "getMarketList():" + e)
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 获取市场标签
     */
    fun getMarketTags() {
        // Fetches all tags with no parameters and stores them in coinTagBean.
        scopeNetLife {
            val url = UrlFactoryTrade.getMarketTags()
            val res = Get<String>(url) {
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr币种标签", res)
                val json = JSONObject(res)
                // Only code 200 is handled here. Any other code is dropped without a call to
                // checkedErrorCode, unlike the other methods.
                if (json.optInt("code") == 200) {
                    val obj: ArrayList<CoinTagBean> = Gson().fromJson(
                        json.getString("data"), object : TypeToken<ArrayList<CoinTagBean>>() {}.type
                    )
                    coinTagBean.value = obj
                }
            } catch (e: Exception) {
                // Exceptions are wrapped and thrown again, so a parse failure ends this coroutine
                // with an exception for the scope to handle instead of being only printed as in
                // the other methods.
                throw Exception(e)
            }
        }
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetails(orderId: String, orderType: Int) {
        // The URL takes no order id; the id and orderType go as query parameters order_id and
        // order_type.
        val url = UrlFactoryTrade.getOrderDetails()
        scopeNetLife {
            val res = Get<String>(url) {
                param("order_id", orderId)
                param("order_type", orderType)
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // Shares userDetailsBean with getHistoryFills, so observers cannot tell from
                    // the field which method filled it.
                    userDetailsBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<BillItemResponse>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getOrderDetails():" + e)
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取资产
     */
    fun getAssets() {
        // Stores the assets as a list in assetsResultBean. getAssetsTradingList uses the same URL
        // but reads the reply as one TotalAssetsBean.
        scopeNetLife {
            val url = UrlFactoryTrade.getAssets()
            val res = Get<String>(url) {
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // The TypeToken keeps the element type, so Gson builds GetAssetsResultBean
                    // items instead of maps.
                    assetsResultBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<List<GetAssetsResultBean>>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取交易界面资产
     */
    fun getAssetsTradingList(from: String? = "") {
        // from only feeds the logs and requestAssetsTradingList. null is allowed; it skips the
        // first log and becomes an empty string further down.
        if (from != null) {
            SentryLogcatAdapter.e("tagStr--刷新资产from$from", from)
        }
        // A call less than 5 ms after the last accepted one returns at once. For example, with
        // lastTime 1000 a call at 1003 gives 3 and is dropped, while a call at 1005 goes ahead.
        if (System.currentTimeMillis() - lastTime < 5) { // 距上次请求不足 5 毫秒则不请求
            return
        }
        SentryLogcatAdapter.e("tagStr", "正常请求网络")
        // lastTime is stamped before the request starts, so the window counts from the start of
        // the previous request, not from its reply.
        lastTime = System.currentTimeMillis()
        scopeNetLife {
            val url = UrlFactoryTrade.getAssets()
            val res = Get<String>(url) {
            }.await()
            ("res--->" + from + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    totalAssetsBean.value = Gson().fromJson(
                        json.optString("data"), TotalAssetsBean::class.java
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the totalAssetsBean step whether parsing worked, failed or hit a non-200
            // code; only a failed request in await() skips it. this@UContractViewModel passes the
            // ViewModel, not the coroutine scope that this would mean inside the block.
            requestAssetsTradingList(from ?: "", this@UContractViewModel)
        }
    }

    /**
     * 获取账单配置
     */
    fun getUserStream(symbol: String, page: String, stream_type: String, coin: String, begin: String, end: String) {
        // Sends the filter symbol, stream_type, coin, begin and end, and replaces userStreamBean
        // with the parsed reply.
        scopeNetLife {
            val url = UrlFactoryTrade.getUserStream()
            val res = Get<String>(url) {
                param("symbol", symbol)
                param("stream_type", stream_type)
                param("coin", coin)
                param("begin", begin)
                param("end", end)
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    userStreamBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<UserStreamBean>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取产品列表
     */
    fun getsSymbolsList() {
        // The log runs on every call, before the request starts.
        SentryLogcatAdapter.e("tagStr", "getsSymbolsList()")
        scopeNetLife {
            val url = UrlFactoryTrade.getsSymbolsList()
            val res = Get<String>(url) {
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // The TypeToken gives a MutableList, so observers of symbolsListBean can
                    // change the list they receive.
                    symbolsListBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<MutableList<ContractListDetailsBean>>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取交易手续费率
     */
    fun getUserConfig() {
        // Loads the fee config into both UserConfigManager and userConfigBean.
        scopeNetLife {
            val url = UrlFactoryTrade.getUserConfigFee()
            val res = Get<String>(url) {
            }.await()
            ("res--->" + res).loge()
            try {
                SentryLogcatAdapter.e("tagStr", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    val bean = Gson().fromJson<UserConfigFeeBean>(
                        json.optString("data"), object : TypeToken<UserConfigFeeBean>() {}.type
                    )
                    // bean!! throws when data is missing or empty, and the catch absorbs it, so
                    // neither the manager nor the LiveData changes. The manager is updated first,
                    // so observers of userConfigBean already find the new fees in
                    // UserConfigManager.
                    UserConfigManager.setTakerFeeBean(bean!!)
                    userConfigBean.value = bean
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 批量撤单
     */
    fun cancelOrdersPut(jsonReq: String, onFailEvent: (() -> Unit)? = null) {
        // onFailEvent runs on a non-200 code and on a parse failure, but not when the request
        // itself fails in await().
        SentryLogcatAdapter.e("tagStr", "批量撤单req--->" + jsonReq)
        scopeNetLife {
            val url = UrlFactoryTrade.cancelOrdersPut()
            val res = Put<String>(url) { json(jsonReq) }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "批量撤单res--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // Success sets 2 in resultSuccess; nothing else is stored.
                    resultSuccess.value = 2
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                    // The error code is handled before the failure callback, so the callback runs
                    // after checkedErrorCode returns.
                    onFailEvent?.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFailEvent?.invoke()
            }
        }
    }

    /**
     * 调整仓位杠杆倍数
     */
    fun positionLeverageRatioPut(jsonStr: String) {
        // On success sets 3 in resultSuccess. Failures only go to checkedErrorCode and do not
        // touch resultFailed.
        SentryLogcatAdapter.e("tagStr", "调整仓位杠杆倍数req--->" + jsonStr)
        scopeNetLife {
            val url = UrlFactoryTrade.positionLeverageRatioPut()
            val res = Put<String>(url) { json(jsonStr) }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "调整仓位杠杆倍数res--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // The reply body is not read past code, so no updated leverage reaches any
                    // field here.
                    resultSuccess.value = 3
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 新增/减少仓位保证金
     */
    fun positionMarginAddOrSubPut(type: Int, jsStr: String) {
        // The caller's JSON body is sent as it is, and success sets 6 in resultSuccess.
        SentryLogcatAdapter.e("tagStr", "新增/减少仓位保证金req--->" + jsStr)
        scopeNetLife {
            val url = UrlFactoryTrade.positionMarginAddAndSubPut()
            val res = Put<String>(url) {
                json(jsStr)
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "新增/减少仓位保证金req--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // Observers must tell this 6 apart from other resultSuccess values, since
                    // every write call shares the field.
                    resultSuccess.value = 6
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 一键平仓
     */
    fun positionCloseAllPut() {
        // Sends a Put with an empty body, so the server gets no symbol or position list from this
        // method.
        scopeNetLife {
            val url = UrlFactoryTrade.positionCloseAllPut()
            val res = Put<String>(url) { }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "一键平仓res--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // 4 is set before the reload is started, so observers react before new
                    // positions arrive.
                    resultSuccess.value = 4
                    // Asks PositionDataManager for positions again, so the shared position
                    // LiveData can reflect the close.
                    getCurrentPositions()
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 变更用户仓位模式
     */
    fun mgnModeConfigPut(symbol: String, mgnMode: Int) {
        // On success sets 13 in resultSuccess. On a non-200 code or a parse failure it sets 1 in
        // resultFailed.
        scopeNetLife {
            val url = UrlFactoryTrade.mgnModeConfigPut()
            // The pairs become a JSON object with keys symbol and mgn_mode.
            val res = Put<String>(url) { json("symbol" to symbol, "mgn_mode" to mgnMode) }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "变更用户仓位模式res--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    resultSuccess.value = 13
                } else {
                    // resultFailed is set before checkedErrorCode, so observers are told even if
                    // that call throws.
                    resultFailed.value = 1
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resultFailed.value = 1
            }
        }
    }


    /**
     * 修改用户币对杠杆配置
     */
    fun LeverageUpDataPut(jsonReq: String) {
        // On success sets 12 in resultSuccess. On an error code or parse failure it sets 2 in
        // resultFailed.
        SentryLogcatAdapter.e("tagStr修改用户币对杠杆配置jsonReq", jsonReq)
        scopeNetLife {
            val url = UrlFactoryTrade.setLeveragePut()
            val res = Put<String>(url) { json(jsonReq) }.await()
            try {
                SentryLogcatAdapter.e("tagStr修改用户币对杠杆配置", res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    resultSuccess.value = 12
                } else {
                    // Same order as in mgnModeConfigPut: the failure signal first, then the error
                    // code handling.
                    resultFailed.value = 2
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                resultFailed.value = 2
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取杠杆
     */
    fun getLeverageData(symbol: String) {
        // Sends the symbol and replaces leverageConfigSetBean with the parsed reply.
        scopeNetLife {
            val url = UrlFactoryTrade.getLeverageData()
            val res = Get<String>(url) {
                param("symbol", symbol)
            }.await()
            ("tagStr获取杠杆--->" + res).loge()
            try {
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // optString gives an empty string when data is missing, so Gson returns null
                    // and leverageConfigSetBean gets null.
                    leverageConfigSetBean.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<SymbolLeverageBean>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取自选配置
     */
    fun getOptionalConfig() {
        // The reply goes to favSymbolList as a list of strings. getOptionalConfigBean is not
        // written here.
        scopeNetLife {
            val url = UrlFactoryTrade.getOptionalConfig()
            val res = Get<String>(url) {
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "获取用户自选配置res--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // Each entry is kept as a raw string; nothing is checked against CoinData.
                    favSymbolList.value = Gson().fromJson(
                        json.optString("data"), object : TypeToken<MutableList<String>>() {}.type
                    )
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新用户自选配置
     */
    fun buildOptionalConfigPost(optional: String) {
        // Posts to the same URL that getOptionalConfig reads, with the caller's JSON as the body.
        // Success sets 9 in resultSuccess.
        SentryLogcatAdapter.e("tagStr", "新增/减少仓位保证金req--->" + optional)
        scopeNetLife {
            val url = UrlFactoryTrade.getOptionalConfig()
            // The reply content is not stored, so favSymbolList keeps its old value until
            // getOptionalConfig runs again.
            val res = Post<String>(url) {
                json(optional)
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "更新用户自选配置res--->" + res)
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    resultSuccess.value = 9
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取U本位 交易配置 get
     */
    fun getTradingSetting() {
        // The URL comes from getTradeSetUrl, not from UrlFactoryTrade.
        scopeNetLife {
            val url = getTradeSetUrl()
            val resp = Get<String>(url) {
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr获取用户合约配置", "--->" + resp)
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val bean = Gson().fromJson<UserTradeGetBean>(
                        json.optString("data"), UserTradeGetBean::class.java
                    )
                    // UCManager gets the config before tradeSettingBean, so code reading UCManager
                    // from an observer already sees the new value.
                    UCManager.setTradeConfig(bean)
                    tradeSettingBean.value = bean
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取体验金
     */
    fun getExperienceAssets() {
        // The URL comes from getExperienceAssetsUrl, and the parsed reply replaces balanceData.
        scopeNetLife {
            val url = getExperienceAssetsUrl()
            val resp = Get<String>(url) {
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr体验金账户资产", "--->" + resp)
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val bean = Gson().fromJson<BalanceData>(
                        json.optString("data"), BalanceData::class.java
                    )
                    // balanceData is declared non-null, but a missing data field makes Gson return
                    // null, and setValue still stores that null.
                    balanceData.value = bean
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 设置交易单位
     */
    fun tradingUnitSettingPut(
        mode: Int? = 1,
        modeB: Int? = 1,
        type: Int? = 0
    ) {
        // type chooses which unit is reported back. On success setUintSuccess gets mode when type
        // is 0 and modeB otherwise. For example, type 0, mode 2, modeB 1 gives 2, type 1 gives 1,
        // and a null type also takes modeB.
        scopeNetLife {
            val url = UrlFactoryTrade.tradingUnitSettingPost()
            val res = Post<String>(url) {
                // mode and mode_b are both sent every time, so the value not being changed must
                // also be passed in, or it falls back to its default of 1.
                json("type" to type, "mode" to mode, "mode_b" to modeB)
            }.await()
            SentryLogcatAdapter.e("tagStr", "设置用户交易单位res--->" + res)
            try {
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // Only the selected mode is reported, so observers cannot see the other value
                    // from this field.
                    setUintSuccess.value =
                        if (type == 0) mode else modeB
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 设置用户通知开关
     */
    fun tradingNotificationSettingPut(type: Int, code: Int, status: Int) {
        // Sends type, code and status as given, and success sets 7 in resultSuccess.
        scopeNetLife {
            val url = UrlFactoryTrade.tradingNotificationSettingPut()
            val res = Post<String>(url) {
                json("type" to type, "code" to code, "status" to status)
            }.await()
            SentryLogcatAdapter.e("tagStr", "获取用户合约配置res--->" + res)
            try {
                val json = JSONObject(res)
                if (json.optInt("code") == 200) {
                    // The same 7 is used for every notification type, so observers cannot tell
                    // from it which switch changed.
                    resultSuccess.value = 7
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 修改用户持仓模式
     */
    fun updatePosModePost(posMode: Int) {
        // Success gives no signal: a 200 reply changes no field, so callers cannot watch for it
        // through this ViewModel.
        scopeNetLife {
            val url = UrlFactoryTrade.updatePosModePut()
            val res = Post<String>(url) {
                json("pos_mode" to posMode)
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr", "res--->" + res)
                val json = JSONObject(res)
                // Only the non-200 path acts, passing code and msg on to checkedErrorCode.
                if (json.optInt("code") != 200) {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 解析订单响应
     */
    fun parseOrderResponse(jsonString: String): BaseResponse {
        // Builds a new Gson on each call with OrderDataDeserializer registered for OrderData. Any
        // OrderData met while reading BaseResponse is built by that deserializer instead of by
        // reflection.
        val gson = GsonBuilder().registerTypeAdapter(OrderData::class.java, OrderDataDeserializer()).create()

        // Runs at once on the calling thread. Malformed JSON throws from Gson here, with no catch
        // in this method.
        return gson.fromJson(jsonString, BaseResponse::class.java)
    }


    /**
     * 将 list 字段中的每一项转为 JSON 字符串
     */
    @Suppress("UNCHECKED_CAST")
    fun convertJsonArrayToStringList(jsonString: String): List<String> {
        // Reads into untyped maps, where Gson stores JSON numbers as Double. Writing them out
        // again changes them: {"list":[{"id":1}]} gives the string {"id":1.0}.
        val gson = Gson()
        // !! throws for input that parses to null, such as an empty string.
        val jsonMap = gson.fromJson(jsonString, Map::class.java)!!
        val list = jsonMap["list"] as List<Map<String, Any?>>
        // A missing list key makes the cast above throw, because null cannot be cast to a non-null
        // List. A list that is an object rather than an array throws ClassCastException. An empty
        // array gives an empty list.
        return list.map { gson.toJson(it) }
    }


    fun getsSymbolsDetail(id: String) {

    }

    /**
     * Events sent from the UI to onEvent. Each is a data class, so two events with equal fields
     * compare equal.
     */
    interface Event {
        /**
         * mode is copied into moveProfileSettingMode, which starts at 1. EntrustPriceSettingChange
         * does the same for priceSettingMode, which starts at 3.
         */
        data class EntrustMoveProfitSettingChange(val mode: Int) : Event
        data class EntrustPriceSettingChange(val mode: Int) : Event
        /**
         * onEvent stores this unchanged in moveProfitConfirmEvent. It carries buy and sell
         * leverage plus, for take-profit and stop-loss alike, a price, limit price, count, price
         * mode and price type.
         */
        data class EntrustMoveProfitConfirm(
            val symbol: String,
            val posSide: String,
            val leverageBuy: Float,
            val leverageSell: Float,
            val profitPrice: Double,
            val profitLimitPrice: Double,
            val profitCount: Long,
            val lossPrice: Double,
            val lossLimitPrice: Double,
            val lossCount: Long,
            val profitPriceMode: Int,
            val lossPriceMode: Int,
            val profitPriceType: Int,
            val lossPriceType: Int
        ) : Event

        /**
         * PositionDataManager.getChangePositionTpSLRequestByEvent turns this into a request body,
         * and isTrial forces the trial stop-order URL. The two limit prices have defaults, so
         * callers may leave them out.
         */
        data class EntrustMoveProfitTakeOrder(
            val positionId: String,
            val symbol: String,
            val mgnMode: Int,
            val posSide: String,
            val leverage: Float,
            val profitPriceType: Int,
            val lossPriceType: Int,
            val profitPrice: Double,
            val lossPrice: Double,
            val profitLimitPrice: Double = -0.1,
            val lossLimitPrice: Double = -0.1,
            val profitPriceMode: Int,
            val lossPriceMode: Int,
            val confirmCount: Long,
            val orderCount: Long,
            val isTrial: Boolean
        ) : Event
    }

}
