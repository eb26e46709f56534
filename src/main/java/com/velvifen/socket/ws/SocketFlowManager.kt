/*
 * Keeps two WebSocket connections, one for public market data and one for the signed-in account,
 * and gives screens cold flows that filter the shared message stream for one channel or symbol.
 * initWebSocket builds both services over one OkHttp client and wires their callbacks: on ready,
 * the public side replays its subscriptions and the private side sends a login; on failure, each
 * reopens after a short delay. It then starts the long-running collectors. Each public sub or
 * unsub method launches a send on GlobalScope and skips it when subscribeList, which server
 * acknowledgements fill, already holds or lacks that topic. Private messages update
 * privateSubscribeList and are routed by substring to parseData or parseAllData, which post
 * results to EventBus. initWebSocket has to run before the request methods, since they read the
 * lateinit services and flows unchecked.
 */
package com.velvifen.socket.ws

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talroro.thunder.Thunder
import com.talroro.thunder.event.converter.ConverterType
import com.talroro.thunder.makeWebSocketCore
import com.velvifen.app.Constant
import com.velvifen.app.UrlConfig
import com.velvifen.base.ActivityManage
import com.velvifen.base.getOptionalList
import com.velvifen.data.LocalData
import com.velvifen.entity.NormalEvent
import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesParams
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesRequest
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsParams
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsRequest
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexParams
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexRequest
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexResponse
import com.velvifen.socket.ws.sokcet.model.request.login.LoginParams
import com.velvifen.socket.ws.sokcet.model.request.login.LoginRequest
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookParams
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewParams
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewRequest
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.FinanceAssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.FundingAssetsStateResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqParams
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqRequest
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqResponse
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqParams
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqRequest
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqResponse
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqParams
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqRequest
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse
import com.velvifen.socket.ws.sokcet.model.request.service.PrivateSocketService
import com.velvifen.socket.ws.sokcet.model.request.service.PublicSocketService
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagParams
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagRequest
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagResponse
import com.velvifen.socket.ws.sokcet.model.request.ticker.TickerRequest
import com.velvifen.socket.ws.sokcet.model.request.ticker.TicketParams
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.SharedPreferenceInstance
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Singleton, so every screen shares the same two connections, subscription sets and per-request
 * job fields. Each job field holds only the latest launched send for its request type.
 */
object SocketFlowManager {
    internal const val TAG = "SocketFlowManager"
    /**
     * Single Gson instance that every returned flow and parseData use to turn a JsonObject message
     * into its response class.
     */
    val gson = Gson()

    /**
     * Delay in milliseconds before reopening the public socket after a failed connect; the private
     * socket waits PRIVATE_RETRY_TIME, 1000 ms.
     */
    private const val PUBLIC_RETRY_TIME = 2000L
    private const val PRIVATE_RETRY_TIME = 1000L
    private const val UNSUB_RETRY_MAX_TIMES = 30

    /**
     * Becomes true only at the end of initWebSocket, after both services exist.
     * forceReConnectPrivateSocketService checks it so it does not touch the lateinit private
     * service earlier.
     */
    private var SUCCESS_INIT = false

    /**
     * 公用部分的订阅信息列表，用于恢复重连时再重新订阅
     */
    internal val subscribeList =
        Collections.synchronizedSet(LinkedHashSet<SubscribeInfo>())

    /**
     * 私有部分的订阅信息列表
     */
    internal val privateSubscribeList =
        Collections.synchronizedSet(LinkedHashSet<SubscribeInfo>())
    /**
     * One shared instance stands for the private login state. updatePrivateSubscribeState adds
     * this very object on a login event, so its contains check matches it at least by identity.
     */
    internal val loginSubscribeInfo = SubscribeInfo("login")
    fun getLoginSubscribeInfo() = loginSubscribeInfo

    /**
     * Assigned in initWebSocket. disConnect and reconnect check isInitialized first, but the
     * request methods call these services directly and would throw
     * UninitializedPropertyAccessException before init.
     */
    internal lateinit var publicSocketService: PublicSocketService
    internal lateinit var privateSocketService: PrivateSocketService


    /**
     * The message streams from receiveData. Each returned flow filters one of these, so many
     * collectors can read the same connection at once. The collectors started in initWebSocket
     * also read them to track acknowledgements.
     */
    internal lateinit var privateSocketSharedFlow: SharedFlow<JsonObject>
    private lateinit var publicSocketSharedFlow: SharedFlow<JsonObject>


    /**
     * Closes whichever sockets exist but leaves both subscription sets as they are; onDomainSwitch
     * clears them separately.
     */
    fun disConnect() {
        if (::publicSocketService.isInitialized)
            publicSocketService.disConnect()
        if (::privateSocketService.isInitialized)
            privateSocketService.disConnect()
    }

    /**
     * Reopens the existing services. Their ready callbacks then replay public subscriptions and
     * resend the login, so callers need not resubscribe.
     */
    fun reconnect() {
        Log.i("dev_one", "SocketFlowManager，reconnect(),开始重连！！")
        if (::publicSocketService.isInitialized)
            publicSocketService.openConnection()
        if (::privateSocketService.isInitialized)
            privateSocketService.openConnection()
    }

    /**
     * Can run more than once, as onDomainSwitch does. Each run replaces both services and flows
     * and starts a fresh pair of collectors on the new flows.
     */
    fun initWebSocket(context: Context) {
        // One client serves both sockets. The 29-second ping keeps idle connections open and lets
        // a dead one be noticed.
        val okHttpClient =
            OkHttpClient()
                .newBuilder()
                .pingInterval(29, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        val publicSocketFactory = Thunder.Builder()
            .setWebSocketFactory(makeWebSocketCore(okHttpClient, UrlConfig.getSocketPublic()))
            .setApplicationContext(context)
            .setOnConnectReady {
                // Launched so the connect callback returns at once. Recovery replays the topics
                // the server had acknowledged before the drop.
                GlobalScope.launch {
                    recoveryPublicSubscribeInfo()
                }
            }
            .setOnConnectFail {
                // Waits PUBLIC_RETRY_TIME (2000 ms) and reopens. A new attempt is scheduled each
                // time this callback fires, with no count limit here.
                GlobalScope.launch {
                    delay(PUBLIC_RETRY_TIME)
                    // The field is assigned only after build() below, so this check keeps a
                    // callback that fires earlier from touching an unset lateinit field.
                    if (::publicSocketService.isInitialized) {
                        publicSocketService.openConnection()
                    }
                }
            }
            .setConverterType(ConverterType.Gson)

        // Same shape as the public builder but for the private endpoint; on ready it sends the
        // login message instead of replaying topics.
        val privateSocketFactory = Thunder.Builder()
            .setWebSocketFactory(makeWebSocketCore(okHttpClient, UrlConfig.getSocketPrivate()))
            .setOnConnectReady {
                GlobalScope.launch {
                    recoveryLoginSubscribeInfo()
                }
            }
            .setOnConnectFail {
                // Waits PRIVATE_RETRY_TIME (1000 ms) before reopening, with the same isInitialized
                // guard as the public side.
                GlobalScope.launch {
                    delay(PRIVATE_RETRY_TIME)
                    if (::privateSocketService.isInitialized) {
                        privateSocketService.openConnection()
                    }
                }
            }
            .setApplicationContext(context)
            .setConverterType(ConverterType.Gson)

        // Each service must exist before its receiveData flow is read. Both flows must be assigned
        // before updateSubscribeState and updatePrivateMsg run, because those collectors read the
        // lateinit flow fields.
        publicSocketService = publicSocketFactory
            .build().create(PublicSocketService::class.java)
        publicSocketSharedFlow = publicSocketService.receiveData()


        privateSocketService = privateSocketFactory
            .build().create(PrivateSocketService::class.java)
        privateSocketSharedFlow = privateSocketService.receiveData()

        // Starts the collector that keeps subscribeList in step with the server's subscribe and
        // unsubbed acknowledgements.
        updateSubscribeState()
        updatePrivateMsg()
        // Set last, so forceReConnectPrivateSocketService acts only once the private service is
        // built.
        SUCCESS_INIT = true
    }

    /**
     * Does nothing until initWebSocket has finished.
     */
    fun forceReConnectPrivateSocketService() {
        if (SUCCESS_INIT) {
            // Cleared first so topics from the old session don't linger; the acknowledgements
            // after the reconnect rebuild the set.
            privateSubscribeList.clear()
            privateSocketService.forceReConnect()
        }
    }

    /**
     * Holds the latest login send so a new call can cancel a send that has not run yet.
     */
    private var loginJob: Job? = null
    fun recoveryLoginSubscribeInfo() {
        // The passphrase is the stored token with a "Bearer " prefix. The timestamp is whole
        // seconds, so 1234567890123 ms becomes "1234567890".
        val loginRequest = LoginRequest(
            "login", LoginParams(
                passphrase = "Bearer ${SharedPreferenceInstance.getInstance().getaToken(false)}",
                timestamp = (System.currentTimeMillis() / 1000).toString()
            )
        )
        // 登录请求含 token，不写入日志
        SentryLogcatAdapter.e(TAG, "loginRequest sent")
        Log.i("dev_one", "login 注册")
        // Cancelling the previous job drops a login send that is still pending, so quick
        // successive reconnects don't queue several.
        loginJob?.cancel()
        // Sent on IO so the connect callback thread isn't held by the send.
        loginJob = GlobalScope.launch(Dispatchers.IO) {
            privateSocketService.send(loginRequest)
        }
    }

    /**
     * Socket重连后，重新订阅之前的数据
     */
    private val publicJobs = mutableListOf<Job>()
    /**
     * Rebuilds a "sub" request for each recorded topic from the text of the topic itself. The part
     * before the first dot is the business type and the second part is the symbol. Overview topics
     * are matched exactly; the rest are matched by substring, in the order of the branches below.
     */
    fun recoveryPublicSubscribeInfo() {

        // Jobs from an earlier recovery that have not sent yet are cancelled, so two recoveries
        // don't both resend.
        publicJobs.forEach { job ->
            job.cancel()
        }
        publicJobs.clear()

        // Snapshot first, then clear. The loop below works from the old topics while the new
        // acknowledgements refill the set from empty.
        val copyPreSubscribeInfoList = subscribeList.toList()
        synchronized(subscribeList) {
            subscribeList.clear()
        }
        SentryLogcatAdapter.e(TAG, "[Recovery] copyPreSubscribeInfoList size: ${copyPreSubscribeInfoList.size}")
        Log.i("dev_one", "recoveryPublicSubscribeInfo(), 注册,copyPreSubscribeInfoList.size------>>>${copyPreSubscribeInfoList.size}")

        // Example: "swap.BTCUSDT.ticker" splits into wsType "swap" and symbol "BTCUSDT", and the
        // ticker branch sends a sub on channel "swap.ticker".
        copyPreSubscribeInfoList.forEach { subscribeInfo ->
            // overview
            if (subscribeInfo.topic == "swap.overview") {
                // Overview requests carry no symbol, so the request is rebuilt from fixed values.
                val params = OverviewParams("market", "swap.overview")
                val overviewRequest = OverviewRequest("sub", params)
                // Shadows the loop variable with the topic taken from the rebuilt request; the
                // launched check compares against this one.
                val subscribeInfo = SubscribeInfo(overviewRequest.params.type)
                val job = GlobalScope.launch(Dispatchers.IO) {
                    // By the time this runs, the set may already hold the topic if an
                    // acknowledgement came in, which skips a duplicate send.
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        publicSocketService.send(overviewRequest)
                    }
                }
                publicJobs.add(job)
            } else if (subscribeInfo.topic == "spot.overview") {
                val params = OverviewParams("market", "spot.overview")
                val overviewRequest = OverviewRequest("sub", params)
                val subscribeInfo = SubscribeInfo(overviewRequest.params.type)

                val job = GlobalScope.launch(Dispatchers.IO) {
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        publicSocketService.send(overviewRequest)
                    }
                }
                publicJobs.add(job)
            } else if (subscribeInfo.topic.contains("depth.step")) {
                // A "depth.step" topic is tested before "ticker" and "kline", so a topic holding
                // more than one of those words is handled here.
                val symbol = subscribeInfo.topic.split(".")[1]
                val wsType = subscribeInfo.topic.split(".")[0]
                // Any type other than "swap" gets the spot channel.
                val channel = if (wsType == "swap") "swap.orderbook.50" else "spot.orderbook.50"
                val orderBookParams = OrderBookParams(wsType, channel, symbol)
                val orderBookRequest = OrderBookRequest(
                    "sub",
                    orderBookParams
                )
                // The recorded topic has the shape "<biz>.<symbol>.depth.step<interval>", built
                // from the rebuilt params.
                val subscribeInfo = SubscribeInfo("${orderBookRequest.params.biz}.${orderBookRequest.params.symbol}.depth.step${orderBookRequest.params.interval}")
                val job = GlobalScope.launch(Dispatchers.IO) {
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        publicSocketService.send(orderBookRequest)
                    }
                }
                publicJobs.add(job)
                // ticker
            } else if (subscribeInfo.topic.contains("ticker")) {
                // Same split as above. The channel is "swap.ticker" for swap and "spot.ticker" for
                // every other type.
                val symbol = subscribeInfo.topic.split(".")[1]
                val wsType = subscribeInfo.topic.split(".")[0]
                val channel = if (wsType == "swap") "swap.ticker" else "spot.ticker"
                val tickerParams = TicketParams(wsType, channel, symbol)
                val tickerRequest = TickerRequest(
                    "sub",
                    tickerParams
                )
                // Topic shape "<wsType>.<symbol>.ticker", the same shape request() records for a
                // symbol and type.
                val subscribeInfo = SubscribeInfo("${wsType}.${tickerRequest.params.symbol}.ticker")
                val job = GlobalScope.launch(Dispatchers.IO) {
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        publicSocketService.send(tickerRequest)
                    }
                }
                publicJobs.add(job)
                // kline
            } else if (subscribeInfo.topic.contains("kline")) {
                // Kline topics rebuild a candles sub; the recorded topic has the shape
                // "<biz>.<symbol>.kline.<interval>".
                val symbol = subscribeInfo.topic.split(".")[1]
                val wsType = subscribeInfo.topic.split(".")[0]
                val channel = if (wsType == "swap") "swap.candles" else "spot.candles"
                val candlesParams = CandlesParams(wsType, channel, symbol)
                val candlesRequest = CandlesRequest(
                    "sub",
                    candlesParams
                )
                val subscribeInfo = SubscribeInfo("${candlesRequest.params.biz}.${candlesRequest.params.symbol}.kline.${candlesRequest.params.interval}")
                val job = GlobalScope.launch(Dispatchers.IO) {
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        publicSocketService.send(candlesRequest)
                    }
                }
                publicJobs.add(job)
                //fills
            } else if (subscribeInfo.topic.contains("")) {
                val symbol = subscribeInfo.topic.split(".")[1]
                val wsType = subscribeInfo.topic.split(".")[0]
                // The channel is the type plus ".fills", so "spot.ETHUSDT.trade.detail" gives
                // channel "spot.fills" and symbol "ETHUSDT".
                val channel = "${wsType}.fills"
                val fillsParams = FillsParams(
                    type = channel,
                    symbol = symbol
                )
                val fillsRequest = FillsRequest("sub", fillsParams)
                // Topic shape "<wsType>.<symbol>.trade.detail", the same one requestSymbolFills
                // records.
                val subscribeInfo = SubscribeInfo("${wsType}.${fillsRequest.params.symbol}.trade.detail")
                val job = GlobalScope.launch(Dispatchers.IO) {
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        publicSocketService.send(fillsRequest)
                    }
                }
                publicJobs.add(job)
            }
        }
    }

    /**
     * private，如果是ok，添加到
     */
    internal fun updatePrivateSubscribeState(json: JsonObject) {
        // Called for each private message before it is routed. A subscribe with status "ok" adds
        // its topic once, "unsubbed" removes it whatever the status, and any "login" event adds
        // loginSubscribeInfo. A missing "topic" field makes asString throw, which the try in
        // updatePrivateMsg catches.
        if (json.get("event") != null && json.get("event").asString == "subscribe" && json.get("status") != null && json.get(
                "status"
            ).asString == "ok"
        ) {
            SentryLogcatAdapter.e(TAG, "Private SubscribeInfo: $json")
            // Duplicates are checked by topic string under the set's lock, so a repeated
            // acknowledgement leaves one entry.
            val subscribeInfo = SubscribeInfo(json.get("topic").asString)
            synchronized(privateSubscribeList) {

                if (privateSubscribeList.none { it.topic == subscribeInfo.topic }) {
                    privateSubscribeList.add(subscribeInfo)
                }
            }


        } else if (json.get("event") != null && json.get("event").asString == "unsubbed") {
            SentryLogcatAdapter.e(TAG, "Private UnSubscribeInfo: $json")
            // removeIf drops every entry with this topic.
            val topic = json.get("topic").asString
            synchronized(privateSubscribeList) {
                privateSubscribeList.removeIf { it.topic == topic }
            }


        } else if (json.get("event") != null && json.get("event").asString == "login") {
            SentryLogcatAdapter.e(TAG, "Private LoginInfo: $json")
            // Added after a contains check, so a repeated login event leaves one entry.
            synchronized(privateSubscribeList) {
                if (!privateSubscribeList.contains(loginSubscribeInfo)) {
                    privateSubscribeList.add(loginSubscribeInfo)
                }
            }
        }
    }

    /**
     * Runs one collector on IO for the life of the private flow. Each message first updates
     * privateSubscribeList, then is routed by searching its whole JSON text, so a key can match in
     * any field or value. The first matching branch in this chain wins: a message whose text holds
     * both "leverage" and "notice" goes to leverage.
     */
    private fun updatePrivateMsg() {
        GlobalScope.launch(Dispatchers.IO) {
            privateSocketSharedFlow
                .collect { jsonObject ->
                    try {
                        // Runs before routing, so the subscription set reflects acknowledgements
                        // even for messages that no branch matches.
                        updatePrivateSubscribeState(jsonObject)
                        val flowtype = jsonObject.toString()
                        if (flowtype.contains("posmode")) {
                            parseData(jsonObject, "posmode")
                        } else if (flowtype.contains("thememode")) {
                            parseData(jsonObject, "thememode")
                        } else if (flowtype.contains("leverage")) {
                            parseData(jsonObject, "leverage")
                        } else if (flowtype.contains("language")) {
                            parseData(jsonObject, "language")
                        } else if (flowtype.contains("tradingV2.assets")) {
                            parseData(jsonObject, "tradingV2.assets")
                        } else if (flowtype.contains("notice")) {
                            parseData(jsonObject, "notice")
                        } else if (flowtype.contains("switch")) {
                            parseData(jsonObject, "switch")
                        } else if (flowtype.contains("margin.ration")) {
                            parseData(jsonObject, "margin.ration")
                        } else if (flowtype.contains("symboloptional")) {
                            parseData(jsonObject, "symboloptional")
                        } else if (flowtype.contains("orderV2.spot") || flowtype.contains("algoV2.spot")) {
                            // Order and algo messages for spot share one key. parseData's when
                            // also lists the alias names, but from here only the first name of
                            // each group is passed; the same holds for the base/swap and position
                            // groups below.
                            parseData(jsonObject, "orderV2.spot")
                        } else if (flowtype.contains("orderV2.base") || flowtype.contains("orderV2.swap") || flowtype.contains("algoV2.base") || flowtype.contains("algoV2.swap")) {
                            parseData(jsonObject, "orderV2.base")
                        } else if (flowtype.contains("posV2.base") || flowtype.contains("posV2.swap") || flowtype.contains("pos.swap")) {
                            parseData(jsonObject, "posV2.base")
                        } else if (flowtype.contains("finance.assets")) {
                            parseData(jsonObject, "finance.assets")
                        } else if (flowtype.contains("mgnmode")) {
                            parseData(jsonObject, "mgnmode")
                        } else if (flowtype.contains("funding.assets")) {
                            parseData(jsonObject, "funding.assets")
                        } else if (flowtype.contains("tradingunit")) {
                            parseData(jsonObject, "tradingunit")
                        } else if (flowtype.contains("change.spot.config")) {
                            // The four config-change topics go to parseAllData, which posts the
                            // topic string itself rather than a parsed object.
                            parseAllData(jsonObject, "change.spot.config")
                        } else if (flowtype.contains("change.base.config")) {
                            parseAllData(jsonObject, "change.base.config")
                        } else if (flowtype.contains("change.coin.config")) {
                            parseAllData(jsonObject, "change.coin.config")
                        } else if (flowtype.contains("change.swap.config")) {
                            parseAllData(jsonObject, "change.swap.config")
                        }
                    } catch (e: Exception) {
                        // The catch keeps the collector alive. An exception escaping collect would
                        // end this coroutine and stop all private message handling.
                        SentryLogcatAdapter.e(TAG, "Error handling JSON data: ${e.message}", e)
                    }
                }
        }
    }

    /**
     * Turns one routed private message into an EventBus post. Some types post a NormalEvent with a
     * numeric code, some post the whole message parsed into a response class, and a few first
     * store a field in LocalData or LanguageUtil. Unknown types fall through to the empty else.
     * Exceptions from Gson parsing land in the outer catch and are logged with the type.
     */
    internal fun parseData(jsonObject: JsonObject, type: String) {
        try {
            when (type) {
                "posmode" -> {
                    try {
                        // The Gson object is copied through its text into org.json so
                        // getJSONObject and getInt can be used; they throw when "data" or the
                        // field is missing.
                        val nativeJsonObject = JSONObject(jsonObject.toString())
                        val dataJSONObject = nativeJsonObject.getJSONObject("data")
                        // The event is posted only after the mode is stored. A failed parse skips
                        // both, and the inner catch swallows the error.
                        LocalData.setPosMode(dataJSONObject.getInt("posMode"))
                        EventBus.getDefault().post(NormalEvent(106))
                    } catch (e: Exception) {
                    }
                }


                "thememode" -> {
                    // Here the event is posted before the data is read. Subscribers get it even
                    // when parsing fails, and may run before LocalData holds the new theme.
                    EventBus.getDefault().post(NormalEvent(108))
                    try {
                        val nativeJsonObject = JSONObject(jsonObject.toString())
                        val dataJSONObject = nativeJsonObject.getJSONObject("data")
                        val themeMode = dataJSONObject.getInt("themeMode")
                        LocalData.setRemoteThemeMode(themeMode)
                    } catch (e: Exception) {
                    }
                }

                "leverage" -> {
                    EventBus.getDefault().post(NormalEvent(104))
                }

                "language" -> {
                    // Same order as thememode: the event goes out first, then the language code
                    // from data is handed to LanguageUtil. A parse failure is printed and not
                    // rethrown.
                    EventBus.getDefault().post(NormalEvent(103))
                    try {
                        val nativeJsonObject = JSONObject(jsonObject.toString())
                        val dataJSONObject = nativeJsonObject.getJSONObject("data")
                        val language = dataJSONObject.getString("language")
                        LanguageUtil.getInstance().remoteChangeLanguageCode(language)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                "tradingV2.assets" -> {
                    // The whole message is deserialized and posted as an object, so EventBus
                    // subscribers receive it by its class rather than by an event code.
                    val assetsStateResponse = gson.fromJson(jsonObject, AssetsStateResponse::class.java)
                    SentryLogcatAdapter.e("tradingV2","交易账户资产数据"+assetsStateResponse)
                    EventBus.getDefault().post(assetsStateResponse)

                }

                "notice" -> {
                    EventBus.getDefault().post(NormalEvent(110))
                }

                "switch" -> {
                    EventBus.getDefault().post(NormalEvent(112))
                }

                "margin.ration" -> {
                    // Same pattern as the asset types: the message is parsed to
                    // MarginRationStateResponse and posted by class.
                    val marginRationStateResponse =
                        gson.fromJson(jsonObject, MarginRationStateResponse::class.java)
                    EventBus.getDefault().post(marginRationStateResponse)
                } // margin ratio data

                "symboloptional" -> {
                   // Runs on the collector's IO thread, not the main thread.
                   val mainActivity = ActivityManage.getInstance().getMainActivity()
                    mainActivity.getOptionalList()
                }

                "orderV2.spot", "algoV2.spot" -> {
                    EventBus.getDefault().post(NormalEvent(101))
                }

                "orderV2.base", "orderV2.swap", "algoV2.base", "algoV2.swap" -> {
                    EventBus.getDefault().post(NormalEvent(102))
                }

                "posV2.base", "posV2.swap", "pos.swap" -> {
                    // Position messages of all three names end here and post the same event code.
                    SentryLogcatAdapter.e("dev_two", "收到强平ws消息了！！！")
                    EventBus.getDefault().post(NormalEvent(103))
                }

                "finance.assets" -> {
                    val financeAssetsStateResponse = gson.fromJson(jsonObject, FinanceAssetsStateResponse::class.java)
                    EventBus.getDefault().post(financeAssetsStateResponse)
                }

                "mgnmode" -> EventBus.getDefault().post(NormalEvent(105))
                "funding.assets" -> {
                    val fundingAssetsStateResponse = gson.fromJson(jsonObject, FundingAssetsStateResponse::class.java)
                    EventBus.getDefault().post(fundingAssetsStateResponse)
                }

                "tradingunit" -> EventBus.getDefault().post(NormalEvent(109))

                else -> {

                }
            }
        } catch (e: Exception) {
            // 统一处理异常
            SentryLogcatAdapter.e(TAG, "Error parsing data of type $type: ${e.message}", e)
        }
    }





    /**
     * 订阅用户登录状态同时监听数据
     */
    private var subLoginJob : Job ?= null
    /**
     * Sends a login on the private socket and returns the private stream narrowed to messages
     * whose "event" is "login", turned into their JSON text. Unlike recoveryLoginSubscribeInfo,
     * the passphrase here is the token with no prefix.
     */
    fun subscribeLogin(): Flow<String> {
        // Only the latest login send is kept; a pending one from an earlier call is cancelled.
        subLoginJob?.cancel()
        val passwordSet = SharedPreferenceInstance.getInstance().getaToken(false)
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val param = LoginParams(
            passphrase = passwordSet,
            timestamp = timestamp
        )
        val loginRequest = LoginRequest("login", param)
        // 登录请求含 token，不写入日志
        SentryLogcatAdapter.e(TAG, "loginRequest sent")

        // The send starts when this function is called, not when the caller begins collecting.
        subLoginJob = GlobalScope.launch(Dispatchers.IO) {
            privateSocketService.send(loginRequest)
        }

        // Each collector gets its own filtered view. Other collectors of the private flow,
        // including updatePrivateMsg, still see every login reply.
        return privateSocketSharedFlow
            .filter { it.get("event")?.asString == "login" }
            .map { it.toString() }
    }

    /**
     * 检查订阅状态并在订阅或取消订阅时更新列表。
     *
     * @param json 包含订阅或取消订阅状态信息的 JsonObject
     */
    internal fun checkAndAddSubscribeInfo(json: JsonObject) {
        // 当json.get("event")不为null并且event为"subscribe"并且status为"ok"的时候，
        // 将json.get("topic").asString添加到subscribeList这个Mutableset中，
        // 如果subscribeList中有其中一个节点属性topic内容与json.get("topic").asString相同，则不添加

        if (json.get("event") != null && json.get("event").asString == "subscribe") {
            // Unlike the private handler, both subscribe and unsubbed changes here need status
            // "ok".
            if (json.get("status") != null && json.get("status").asString == "ok") {
                SentryLogcatAdapter.e(TAG, "SubscribeInfo: $json")
                // Deduplication is by topic string under the set's lock, so repeated
                // acknowledgements for one topic leave a single entry.
                val subscribeInfo = SubscribeInfo(json.get("topic").asString)
                synchronized(subscribeList) {
                    if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                        Log.i(TAG,"添加一条数据到订阅成功的列表,subscribeInfo----->>${subscribeInfo}")
                        subscribeList.add(subscribeInfo)
                    }
                }

            }
        }
        // 当json.get("event")不为null并且event为"unsubbed"并且status为"ok"的时候，
        // 将json.get("topic").asString从subscribeList这个Mutableset中移除
        else if (json.get("event") != null && json.get("event").asString == "unsubbed") {
            if (json.get("status") != null && json.get("status").asString == "ok") {
                SentryLogcatAdapter.e(TAG, "UnSubscribeInfo: $json")
                // Only acknowledged unsubscriptions remove a topic. The unSub methods send the
                // request but leave the set to this handler.
                val topic = json.get("topic").asString
                synchronized(subscribeList) {
                    subscribeList.removeIf { it.topic == topic }
                }
            }
        }
    }

    /**
     * 更新订阅状态的函数
     * 用于接收公共消息流程并更新订阅状态
     */
    private fun updateSubscribeState() {
        // A list of one flow; the forEach starts one GlobalScope collector per entry, each running
        // until its flow ends.
        val flows = listOf(
            publicSocketSharedFlow
        )

        flows.forEach { flow ->
            // 启动协程处理公共消息
            GlobalScope.launch(Dispatchers.IO) {
                flow.collect { jsonObject ->
                    // 更新订阅状态
                    checkAndAddSubscribeInfo(jsonObject)
                }
            }
        }
    }

    /**
     * Subscribes to the overview channel for the given type and returns the messages whose "table"
     * equals that channel, parsed to OverviewResponse. Any wsType other than Constant.WS_SPOT_TYPE
     * means swap. Each emitted message is also handed to parseOverViewData before parsing.
     */
    fun requestOverview(wsType: Int = 0): Flow<OverviewResponse?> {

        // Cancelling drops a send from an earlier call that hasn't run yet. requestSpotOverview
        // keeps its own job, so the two don't cancel each other.
        requestOverViewJob?.cancel()
        // 0 spot 1 swap 开启订阅消息
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.overview" else "swap.overview"
        val overviewRequest = OverviewRequest("sub", OverviewParams("market", channel))
        val subscribeInfo = SubscribeInfo(overviewRequest.params.type)

        // The send is skipped when the server already acknowledged this topic, so a second screen
        // reuses the running subscription.
        requestOverViewJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(overviewRequest)
            }
        }

        // The filter and map run on IO because of flowOn. The returned flow is cold, so each
        // collector runs its own copy of the pipeline on the shared stream.
        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == channel }
            .map { parseOverViewData(it); gson.fromJson(it, OverviewResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    private var requestOverViewJob: Job? = null
    private var unsubOverviewJob: Job? = null
    private var requestSpotOverview: Job? = null

    /**
     * Same request and filter as requestOverview, kept under a separate job field so both overview
     * types can be pending together.
     */
    fun requestSpotOverview(wsType: Int = 0): Flow<OverviewResponse?> {

        // 0 spot 1 swap 开启订阅消息
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.overview" else "swap.overview"
        val overviewRequest = OverviewRequest("sub", OverviewParams("market", channel))
        val subscribeInfo = SubscribeInfo(overviewRequest.params.type)
        requestSpotOverview?.cancel()
        requestSpotOverview = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(overviewRequest)
            }
        }

        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == channel }
            .map { parseOverViewData(it); gson.fromJson(it, OverviewResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * 行情接口，spot 0 swap 1
     */

    private var requestJob: Job? = null
    /**
     * Ticker subscription: spot uses biz "market" in the request and "spot" in the topic, and any
     * other type uses "swap" for both. Example: symbol "BTCUSDT" with a non-spot type records
     * topic "swap.BTCUSDT.ticker".
     */
    fun request(symbol: String, wsType: Int = 1): Flow<Any> {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.ticker" else "swap.ticker"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"
        val tickerRequest = TickerRequest("sub", TicketParams(wsbiz, channel, symbol))
        val subscribeInfo = SubscribeInfo("${biz}.${tickerRequest.params.symbol}.ticker")

        requestJob?.cancel()
        requestJob =
            GlobalScope.launch(Dispatchers.IO) {
                if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                    publicSocketService.send(tickerRequest)
                }
            }

        // The filter only checks that "table" ends with "ticker", so collectors receive tickers of
        // every subscribed symbol and type and must pick out their own. Messages pass on as raw
        // JsonObject.
        return publicSocketSharedFlow
            .filter { it.get("table")?.asString?.endsWith("ticker") == true }
            .map<JsonObject, Any> { it }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Hands the message off on a new IO scope so the flow's map does not wait. The scope is not
     * tied to any collector, so the work continues after the collector stops.
     */
    fun parseOverViewData(jsonObject: JsonObject) {
        CoroutineScope(Dispatchers.IO).launch {
            parseAndPostOverViewData(jsonObject)
        }
    }

    /**
     * Wraps the parse in withTimeoutOrNull(1000) and returns null, after logging, on an
     * OutOfMemoryError or any Exception. Reified T lets the caller name the class without passing
     * it.
     */
    private suspend inline fun <reified T> safeGsonParse(jsonObject: JsonObject): T? {
        return try {
            // 使用 withTimeoutOrNull 替代 withTimeout 防止抛出异常
            withTimeoutOrNull(1000) { // 1秒超时
                gson.fromJson(jsonObject, T::class.java)
            }
        } catch (e: OutOfMemoryError) {
            // 捕获并记录 OOM 错误
            SentryLogcatAdapter.e("GsonParse", "OOM during parsing", e)
            System.gc() // 尝试触发垃圾回收
            null
        } catch (e: Exception) {
            // 捕获其他异常并记录
            SentryLogcatAdapter.e("GsonParse", "Parse error", e)
            null
        }
    }

    /**
     * 监听内存使用情况，防止 OOM
     */
    internal fun isHighMemoryPressure(): Boolean {
        val runtime = Runtime.getRuntime()
        // Used heap is the memory the runtime has reserved minus the part of it that is free. The
        // ratio is taken against the largest heap the VM may grow to.
        val usedMem = runtime.totalMemory() - runtime.freeMemory()
        val maxMem = runtime.maxMemory()

        // Example: max 512 MB, total 400 MB and free 50 MB give 350/512 ≈ 0.68, so false. With
        // free 0 it is 400/512 ≈ 0.78, so true.
        return (usedMem.toDouble() / maxMem) > 0.75
    }

    /**
     * Synchronized on this object, but the lock covers only launching the post, which then runs on
     * the main dispatcher. Subscribers receive the topic string itself, and any other flowtype is
     * ignored.
     */
    @Synchronized
    fun parseAllData(jsonObject: JsonObject, flowtype: String) {
        when (flowtype) {
            "change.spot.config", "change.base.config", "change.coin.config", "change.swap.config" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    EventBus.getDefault().post(flowtype)
                }
            }

        }
    }

    /**
     * Sends the unsubscribe only when the topic is recorded as subscribed, and leaves removal to
     * the "unsubbed" acknowledgement handled in checkAndAddSubscribeInfo.
     */
    fun unsubOverview(wsType: Int = 0) {
        //0 spot 1 swap 取消订阅消息
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.overview" else "swap.overview"
        // Spot uses biz "market" and swap uses "swap", as in the ticker and candle requests.
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"
        val overviewRequest = OverviewRequest("unsub", OverviewParams(wsbiz, channel))
        val subscribeInfo = SubscribeInfo(overviewRequest.params.type)
        unsubOverviewJob?.cancel()
        unsubOverviewJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(overviewRequest)
            }
        }
    }

    //    现货 swap
    private var requestSymbolOrderBookJob: Job? = null
    private var requestSwapSymbolOrderBookJob: Job? = null
    private var unSubSymbolOrderBookJob: Job? = null
    /**
     * Order book with the ".50" suffix; both types send biz "market". Example for swap, "BTCUSDT"
     * and interval "0": table "swap.BTCUSDT.orderBook.50" and topic "swap.BTCUSDT.depth.step0.50".
     */
    fun requestSymbolOrderBook(
        wsType: Int,
        symbol: String,
        interval: String
    ): Flow<OrderBookResponse?> {
        Log.i(TAG,"SocketFlowManager，requestSymbolOrderBook()")
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.orderBook.50" else "swap.orderBook.50"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        // Spot messages are matched by channel alone, so a spot collector receives books for any
        // spot symbol on that channel. Swap messages carry the symbol in the table.
        val table = if (wsType == Constant.WS_SPOT_TYPE) channel else "${biz}.${symbol}.orderBook.50"

        SentryLogcatAdapter.e(TAG, "reqSymbolOrderBook: ws $wsType $symbol")
        val orderBookRequest =
            OrderBookRequest("sub", OrderBookParams("market", channel, symbol, interval))
        val subscribeInfo = SubscribeInfo("${biz}.${orderBookRequest.params.symbol}.depth.step${orderBookRequest.params.interval}.50")


        // Each order-book request type has its own job field, so calling one does not cancel
        // another's pending send.
        requestSymbolOrderBookJob?.cancel()
        requestSymbolOrderBookJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(orderBookRequest)
            }
        }

        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == table }
            .map { gson.fromJson(it, OrderBookResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    //标签 kline 档位 挂单 合约 swap
    fun requestSwapSymbolOrderBook(
        wsType: Int,
        symbol: String,
        interval: String
    ): Flow<OrderBookResponse?> {

        // Variant without the ".50" suffix. The topic recorded is
        // "<biz>.<symbol>.depth.step<interval>", the same shape the reconnect recovery produces.
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.orderBook" else "swap.orderbook"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        // Example for swap "BTCUSDT": table "swap.BTCUSDT.orderBook". Spot matches on the channel
        // text alone.
        val table = if (wsType == Constant.WS_SPOT_TYPE) channel else "${biz}.${symbol}.orderBook"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"

        val orderBookRequest =
            OrderBookRequest("sub", OrderBookParams(wsbiz, channel, symbol, interval))
        val subscribeInfo = SubscribeInfo("${biz}.${orderBookRequest.params.symbol}.depth.step${orderBookRequest.params.interval}")

        requestSwapSymbolOrderBookJob?.cancel()
        requestSwapSymbolOrderBookJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(orderBookRequest)
            }
        }

        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == table }
            .map { gson.fromJson(it, OrderBookResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    //现货 swap
    fun unSubSymbolOrderBook(
        wsType: Int = 1,
        symbol: String,
        interval: String,
    ) {

        // Mirrors requestSymbolOrderBook, so the topic checked ends in ".50" like the one that
        // method records.
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.orderBook.50" else "swap.orderBook.50"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val table = if (wsType == Constant.WS_SPOT_TYPE) channel else "${biz}.${symbol}.orderBook"
        val orderBookRequest =
            OrderBookRequest("unsub", OrderBookParams("market", channel, symbol, interval))
        val subscribeInfo = SubscribeInfo("${biz}.${orderBookRequest.params.symbol}.depth.step${orderBookRequest.params.interval}.50")

        unSubSymbolOrderBookJob?.cancel()
        unSubSymbolOrderBookJob = GlobalScope.launch(Dispatchers.IO) {
            // Using any here, the opposite of the sub methods, sends an unsubscribe only for a
            // topic the server acknowledged.
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(orderBookRequest)
            }
        }
    }

    //现货 + swap
    private var unSubSymbolTickerJob: Job? = null
    fun unSubSymbolTicker(symbol: String, wsType: Int = 1) {
        // Only the symbol is set; biz and channel come from the TicketParams defaults, and the
        // topic is built from that default biz.
        val tickerRequest = TickerRequest("unsub", TicketParams(symbol = symbol))
        val subscribeInfo =
            SubscribeInfo("${tickerRequest.params.biz}.${tickerRequest.params.symbol}.ticker")
        unSubSymbolTickerJob?.cancel()
        unSubSymbolTickerJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(tickerRequest)
            }
        }
    }


    private var requestSymbolCandlesJob: Job? = null
    private var unSubSymbolCandlesJob: Job? = null
    fun requestSymbolCandles(
        symbol: String,
        wsType: Int,
        interval: String = "1min"
    ): Flow<CandlesResponse?> {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.candles" else "swap.candles"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"

        // Example for spot "BTCUSDT" and "1min": request biz "market", channel "spot.candles", and
        // both topic and filtered table "spot.BTCUSDT.kline.1min".
        val candlesRequest = CandlesRequest("sub", CandlesParams(wsbiz, channel, symbol, interval))
        val subscribeInfo =
            SubscribeInfo("$biz.${candlesRequest.params.symbol}.kline.${candlesRequest.params.interval}")
        SentryLogcatAdapter.e(TAG, "requestSymbolCandles: requestData $subscribeInfo")

        requestSymbolCandlesJob?.cancel()
        requestSymbolCandlesJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(candlesRequest)
            }
        }

        // The table text matches the recorded topic, so only this symbol and interval reach the
        // collector.
        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == "$biz.$symbol.kline.$interval" }
            .map { gson.fromJson(it, CandlesResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    fun unSubSymbolCandles(
        symbol: String,
        wsType: Int,
        interval: String = "1min"
    ) {

        // Builds the same topic as requestSymbolCandles for the same arguments, so the any check
        // finds it.
        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.candles" else "swap.candles"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"

        val candlesRequest =
            CandlesRequest("unsub", CandlesParams(wsbiz, channel, symbol, interval))
        val subscribeInfo =
            SubscribeInfo("$biz.${candlesRequest.params.symbol}.kline.${candlesRequest.params.interval}")

        SentryLogcatAdapter.e(TAG, "unSubSymbolCandles: $subscribeInfo")
        unSubSymbolCandlesJob?.cancel()
        unSubSymbolCandlesJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(candlesRequest)
            }
        }
    }

    private var requestSymbolFillsJob: Job? = null
    private var unSubSymbolFillsJob: Job? = null
    /**
     * Live trades. The recorded topic is "<biz>.<symbol>.trade.detail", while messages are matched
     * on table "<biz>.<symbol>.fills" plus the "symbol" field.
     */
    fun requestSymbolFills(symbol: String, wsType: Int = 1): Flow<FillsResponse?> {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.fills" else "swap.fills"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val table = "$biz.$symbol.fills"

        val fillsRequest = FillsRequest("sub", FillsParams(type = channel, symbol = symbol))
        val subscribeInfo = SubscribeInfo("$biz.${fillsRequest.params.symbol}.trade.detail")
        requestSymbolFillsJob?.cancel()
        requestSymbolFillsJob =
            GlobalScope.launch(Dispatchers.IO) {
                if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                    publicSocketService.send(fillsRequest)
                }
            }

        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == table && it.get("symbol")?.asString == symbol }
            .map { gson.fromJson(it, FillsResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }


    private var reqHisSymbolFillsJob: Job? = null

    /**
     * One-off history request with action "req" and mode "his". There is no subscribeList check
     * because the reply isn't a subscription. Replies are matched by "type" "his" and the symbol,
     * regardless of business type.
     */
    fun reqHisSymbolFills(symbol: String, wsType: Int = 1): Flow<FillsResponse?> {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.fills" else "swap.fills"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val table = "$biz.$symbol.fills"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"

        val fillsRequest = FillsRequest("req", FillsParams(wsbiz, channel, symbol, "his"))
        val subscribeInfo = SubscribeInfo("$biz.${fillsRequest.params.symbol}.trade.detail")
        SentryLogcatAdapter.e(TAG, "reqHisSymbolFills: $fillsRequest")
        // Cancels a pending send from an earlier call. The new job is created only when a
        // collector starts.
        reqHisSymbolFillsJob?.cancel()

        // As for spot candles, the request goes out once the caller listens for its one reply.
        return publicSocketSharedFlow
            .onSubscription {
                // Runs once per collector, so two collectors of the same returned flow send two
                // requests.
                reqHisSymbolFillsJob = GlobalScope.launch(Dispatchers.IO) {
                    publicSocketService.send(fillsRequest)
                }
            }
            .filter { it.get("type")?.asString == "his" && it.get("symbol")?.asString == symbol }
            .map { gson.fromJson(it, FillsResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    fun unSubSymbolFills(symbol: String, wsType: Int = 1) {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.fills" else "swap.fills"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val table = "$biz.$symbol.fills"

        // Biz is left to the FillsParams default, and the topic checked uses that default rather
        // than wsType.
        val fillsRequest = FillsRequest("unsub", FillsParams(type = channel, symbol = symbol))
        val subscribeInfo =
            SubscribeInfo("${fillsRequest.params.biz}.${fillsRequest.params.symbol}.trade.detail")

        unSubSymbolFillsJob?.cancel()
        unSubSymbolFillsJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(fillsRequest)
            }
        }
    }

    private var requestKlineIndexJob: Job? = null
    private var unSubKlineIndexJob: Job? = null
    /**
     * Index kline: the topic and the filtered table are both "index.<symbol>.kline.<interval>",
     * e.g. "index.BTCUSDT.kline.1min" with the default interval.
     */
    fun requestKlineIndex(symbol: String, interval: String = "1min"): Flow<SwapIndexResponse?> {

        val swapIndexRequest = SwapIndexRequest("sub", SwapIndexParams(symbol = symbol, interval = interval))
        val subscribeInfo = SubscribeInfo("index.$symbol.kline.$interval")

        requestKlineIndexJob?.cancel()
        requestKlineIndexJob =
            GlobalScope.launch(Dispatchers.IO) {
                if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                    publicSocketService.send(swapIndexRequest)
                }
            }

        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == "index.$symbol.kline.$interval" }
            .map { gson.fromJson(it, SwapIndexResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Same topic as requestKlineIndex, so the unsubscribe goes out only for an acknowledged index
     * kline.
     */
    fun unSubKlineIndex(symbol: String, interval: String = "1min") {

        val swapIndexRequest =
            SwapIndexRequest("unsub", SwapIndexParams(symbol = symbol, interval = interval))
        val subscribeInfo = SubscribeInfo("index.$symbol.kline.$interval")

        unSubKlineIndexJob?.cancel()
        unSubKlineIndexJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(swapIndexRequest)
            }
        }
    }

    private var requestKlineTagJob: Job? = null
    private var unSubKlineTagJob: Job? = null
    /**
     * Same as requestKlineIndex with the "tag" prefix, e.g. "tag.BTCUSDT.kline.1min".
     */
    fun requestKlineTag(symbol: String, interval: String = "1min"): Flow<SwapTagResponse?> {

        val swapTagRequest = SwapTagRequest("sub", SwapTagParams(symbol = symbol, interval = interval))
        val subscribeInfo = SubscribeInfo("tag.$symbol.kline.$interval")

        requestKlineTagJob?.cancel()
        requestKlineTagJob =
            GlobalScope.launch(Dispatchers.IO) {
                if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                    publicSocketService.send(swapTagRequest)
                }
            }

        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == "tag.$symbol.kline.$interval" }
            .map { gson.fromJson(it, SwapTagResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }


    /**
     * Mirrors requestKlineTag's topic, so the any check finds it.
     */
    fun unSubKlineTag(symbol: String, interval: String = "1min") {
        val swapTagRequest = SwapTagRequest("unsub", SwapTagParams(symbol = symbol, interval = interval))
        val subscribeInfo = SubscribeInfo("tag.$symbol.kline.$interval")

        unSubKlineTagJob?.cancel()
        unSubKlineTagJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(swapTagRequest)
            }
        }
    }

    private var requestCandlesReqDataJob: Job? = null
    /**
     * Historical candles between from and to. The request uses CandlesReqRequest's default action,
     * and since it is a one-off there is no subscribeList check.
     */
    fun requestCandlesReqData(
        symbol: String,
        interval: String,
        size: Long,
        from: Long,
        to: Long
    ): Flow<CandlesReqResponse?> {

        val params = CandlesReqParams(
            symbol,
            interval = interval,
            from = from,
            to = to
        )
        val candlesReqRequest = CandlesReqRequest(params = params)
        SentryLogcatAdapter.e(TAG, "requestCandlesReqData ${gson.toJson(candlesReqRequest)}")


        var isLoading = false

        // Cancels a send from an earlier call that hasn't run yet. The new job is created per
        // collector in onSubscription.
        requestCandlesReqDataJob?.cancel()

        // Matches any message with this symbol and interval, so replies to earlier calls that were
        // already sent also reach this collector. The request goes out once the caller listens.
        return publicSocketSharedFlow
            .onSubscription {
                requestCandlesReqDataJob = GlobalScope.launch(Dispatchers.IO) {
                    isLoading = true
                    publicSocketService.send(candlesReqRequest)
                }
            }
            .filter { it.get("symbol")?.asString == symbol && it.get("interval")?.asString == interval }
            .map {
                isLoading = false
                gson.fromJson(it, CandlesReqResponse::class.java)
            }
            .flowOn(Dispatchers.IO)
    }

    private var requestIndexCandlesReqDataJob: Job? = null
    /**
     * Index history request. Unlike the candle and spot variants, the send starts at call time
     * rather than when a collector attaches.
     */
    fun requestIndexCandlesReqData(
        symbol: String,
        interval: String,
        size: Long,
        from: Long,
        to: Long
    ): Flow<IndexCandlesReqResponse?> {

        val params = IndexCandlesReqParams(
            symbol,
            interval = interval,
            from = from,
            to = to
        )
        val candlesReqRequest = IndexCandlesReqRequest(params = params)

        var isLoading = false

        requestIndexCandlesReqDataJob?.cancel()
        requestIndexCandlesReqDataJob =
            GlobalScope.launch(Dispatchers.IO) {
                isLoading = true
                publicSocketService.send(candlesReqRequest)
            }

        // Matched by the "symbol" and "interval" fields only, so any message carrying both with
        // these values passes.
        return publicSocketSharedFlow
            .filter { it.get("symbol")?.asString == symbol && it.get("interval")?.asString == interval }
            .map {
                isLoading = false
                gson.fromJson(it, IndexCandlesReqResponse::class.java)
            }
            .flowOn(Dispatchers.IO)
    }

    private var requestTagCandlesReqDataJob: Job? = null
    /**
     * Same as requestIndexCandlesReqData for tag candles: sent at call time and matched by the
     * symbol and interval fields.
     */
    fun requestTagCandlesReqData(
        symbol: String,
        interval: String,
        size: Long,
        from: Long,
        to: Long
    ): Flow<TagCandlesReqResponse?> {

        val params =
            TagCandlesReqParams(
                symbol,
                interval = interval,
                from = from,
                to = to
            )
        val candlesReqRequest = TagCandlesReqRequest(params = params)

        var isLoading = false

        requestTagCandlesReqDataJob?.cancel()
        requestTagCandlesReqDataJob = GlobalScope.launch(Dispatchers.IO) {
            isLoading = true
            publicSocketService.send(candlesReqRequest)
        }

        return publicSocketSharedFlow
            .filter { it.get("symbol")?.asString == symbol && it.get("interval")?.asString == interval }
            .map {
                isLoading = false
                gson.fromJson(it, TagCandlesReqResponse::class.java)
            }
            .flowOn(Dispatchers.IO)
    }

    private var requestSpotCandlesReqDataJob: Job? = null
    /**
     * Spot history. The params pass "market" and "spot.candles" as the second and third arguments,
     * which requestCandlesReqData leaves to defaults.
     */
    fun requestSpotCandlesReqData(
        symbol: String,
        interval: String,
        size: Long,
        from: Long,
        to: Long
    ): Flow<TagCandlesReqResponse?> {
        val params = CandlesReqParams(
            symbol,
            "market",
            "spot.candles",
            interval,
            from = from,
            to = to
        )
        val candlesReqRequest = CandlesReqRequest(params = params)
        Log.i("dev_two", "params---->>$candlesReqRequest")

        var isLoading = false

        requestSpotCandlesReqDataJob?.cancel()

        // The request goes out once the caller listens, so its one reply isn't missed.
        return publicSocketSharedFlow
            .onSubscription {
                requestSpotCandlesReqDataJob = GlobalScope.launch(Dispatchers.IO) {
                    isLoading = true
                    publicSocketService.send(candlesReqRequest)
                }
            }
            .filter { it.get("symbol")?.asString == symbol && it.get("interval")?.asString == interval }
            .map {
                isLoading = false
                gson.fromJson(it, TagCandlesReqResponse::class.java)
            }
            .flowOn(Dispatchers.IO)
    }

    private var requestSymbolPercentJob: Job? = null
    private var unSubSymbolPercentJob: Job? = null
    /**
     * Percent-depth book: channel "<biz>.percent10" and topic "<biz>.<symbol>.depth.percent10".
     */
    fun requestSymbolPercent(
        wsType: Int,
        symbol: String,
        interval: String
    ): Flow<OrderBookResponse?> {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.percent10" else "swap.percent10"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"

        val orderBookRequest = OrderBookRequest(
            "sub",
            OrderBookParams(
                wsbiz,
                channel,
                symbol,
                interval
            )
        )
        val subscribeInfo =
            SubscribeInfo("$biz.${orderBookRequest.params.symbol}.depth.percent10")

        requestSymbolPercentJob?.cancel()
        requestSymbolPercentJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.none { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(orderBookRequest)
            }
        }

        // Matched by channel alone, so collectors get percent books for every subscribed symbol of
        // this type.
        return publicSocketSharedFlow
            .filter { it.get("table")?.asString == channel }
            .map { gson.fromJson(it, OrderBookResponse::class.java) }
            .flowOn(Dispatchers.IO)
    }

    fun unSubSymbolPercent(
        wsType: Int = 1,
        symbol: String,
        interval: String
    ) {

        val channel = if (wsType == Constant.WS_SPOT_TYPE) "spot.percent10" else "swap.percent10"
        val biz = if (wsType == Constant.WS_SPOT_TYPE) "spot" else "swap"
        val tablePre = if (wsType == Constant.WS_SPOT_TYPE) biz else "$biz.${symbol}.orderBook"
        val wsbiz = if (wsType == Constant.WS_SPOT_TYPE) "market" else "swap"

        val orderBookRequest =
            OrderBookRequest(
                "unsub",
                OrderBookParams(
                    wsbiz,
                    channel,
                    symbol,
                    interval
                )
            )
        // Same topic as requestSymbolPercent for the same type and symbol, so the any check finds
        // it.
        val subscribeInfo =
            SubscribeInfo("$biz.${orderBookRequest.params.symbol}.depth.percent10")

        unSubSymbolPercentJob?.cancel()
        unSubSymbolPercentJob = GlobalScope.launch(Dispatchers.IO) {
            if (subscribeList.any { it.topic == subscribeInfo.topic }) {
                publicSocketService.send(orderBookRequest)
            }
        }
    }


    /**
     * 域名发生变更后调用，主动重连 Socket
     */
    fun onDomainSwitch(context: Context) {
        // Both sets are cleared before re-init, so recovery on the new public connection has
        // nothing to replay and callers must request their channels again. initWebSocket reads the
        // socket URLs from UrlConfig again and builds a new OkHttp client. Any exception is logged
        // and not rethrown.
        try {
            // 断掉现有连接
            disConnect()

            // 清空订阅列表
            synchronized(subscribeList) {
                subscribeList.clear()
            }
            synchronized(privateSubscribeList) {
                privateSubscribeList.clear()
            }

            // 使用全新的 OkHttpClient 重建连接
            initWebSocket(context)

            Log.d(TAG, "Socket 已根据新域名完成重连初始化")
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Socket 重连过程中发生异常: ${e.message}")
        }
    }

}
