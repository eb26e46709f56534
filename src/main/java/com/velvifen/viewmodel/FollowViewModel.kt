/*
 * Sends trader and copier requests and publishes their results on flows that screens collect. Each
 * method starts a coroutine with scopeNetLife and awaits the reply as a raw string. It reads the
 * reply's code with JSONObject and, on 200, converts data with Gson into the bean type of one
 * flow. Lookups land in MutableStateFlow fields that keep the latest value, while actions such as
 * copy, follow, close and uncopy report through MutableSharedFlow fields that keep nothing for
 * late collectors. Methods don't depend on each other, but two methods that write the same flow
 * overwrite each other's result.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getCopierClosePositionUrl
import com.velvifen.app.getCopierCopyUrl
import com.velvifen.app.getCopierCurrentPositionUrl
import com.velvifen.app.getCopierHisPositionUrl
import com.velvifen.app.getCopierPerformancetUrl
import com.velvifen.app.getCopierTrendUrl
import com.velvifen.app.getCurrentPositionUrl
import com.velvifen.app.getMyFollowDetailsUrl
import com.velvifen.app.getMyTraderUrl
import com.velvifen.app.getTradeListUrl
import com.velvifen.app.getTraderCopiersUrl
import com.velvifen.app.postTraderCurrentPositionUrl
import com.velvifen.app.getTraderDetailUrl
import com.velvifen.app.getTraderDetailsUrl
import com.velvifen.app.postTraderHistoryPositionUrl
import com.velvifen.app.getTraderInstrumentsUrl
import com.velvifen.app.getTraderPreferenceCoinUrl
import com.velvifen.app.getTraderTrendUrl
import com.velvifen.app.getTraderYieldPnlUrl
import com.velvifen.app.getUncopyUrl
import com.velvifen.app.postCopyTraderUrl
import com.velvifen.app.postTraderAddFollowUrl
import com.velvifen.app.postTraderApplyUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.followorder.CopierHisPositionListBean
import com.velvifen.entity.followorder.CopierHisPositionOrderBean
import com.velvifen.entity.followorder.CopyTradingData
import com.velvifen.entity.followorder.CurrentPositionInfo
import com.velvifen.entity.followorder.FollowFilterBean
import com.velvifen.entity.followorder.FollowTraderBean
import com.velvifen.entity.followorder.FollowTraderListBean
import com.velvifen.entity.followorder.GetTraderPnl
import com.velvifen.entity.followorder.MyCopierOrderBean
import com.velvifen.entity.followorder.MyFollowDetailsBean
import com.velvifen.entity.followorder.MyTraderBean
import com.velvifen.entity.followorder.PreferenceListBean
import com.velvifen.entity.followorder.Rate
import com.velvifen.entity.followorder.TraderFollowDetailBean
import com.velvifen.entity.followorder.TraderFollowOrderListBen
import com.velvifen.entity.followorder.TraderOrderDetailsBean
import com.velvifen.entity.followorder.TraderPositionItemBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class FollowViewModel : BaseViewModel() {


    /**
     * Replay 0 with one extra slot and DROP_OLDEST means emit never suspends. A slow collector
     * sees only the newest result, and a result emitted while nothing collects is lost.
     */
    val unCopyFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Holds the latest trader page from getTradeList and starts as null, so a collector can tell
     * "not loaded yet" from an empty list. As with every StateFlow here, a new value reaches
     * collectors only when it is not equal to the current one.
     */
    val traderListFlow = MutableStateFlow<List<FollowTraderBean>?>(null)

    /**
     * Written by the method of the same name. Kotlin resolves the bare name to this property
     * inside that method and to the function at call sites with arguments, so both can share it.
     */
    val getTraderYieldPnl = MutableStateFlow<List<GetTraderPnl>?>(null)

    val traderFollowerInstrumentsFlow = MutableStateFlow<List<String>?>(null)

    val traderFollowerListFlow =
        MutableStateFlow<CopyTradingData?>(null)

    //单个交易员详情
    val traderFollowDetailBean = MutableStateFlow<TraderFollowDetailBean?>(null)

    val traderFollowerPreferenceListFlow = MutableStateFlow<List<PreferenceListBean>?>(null)

    /**
     * Filled by getMyFollowDetails, while the field below, of the same bean type, is filled only
     * by getCopierPerformance, so the two results never overwrite each other.
     */
    val myFollowDetailsFlow = MutableStateFlow<MyFollowDetailsBean?>(null)

    val myFollowPerformFlow = MutableStateFlow<MyFollowDetailsBean?>(null)

    val traderFollowOrderListFlow = MutableStateFlow<List<CurrentPositionInfo>?>(null)

    val traderFollowOrderHistoryListFlow = MutableStateFlow<TraderFollowOrderListBen?>(null)

    /**
     * No replay and no buffer: emit in getCopierCopy suspends until every current collector has
     * taken the code, and the code is dropped if none is collecting.
     */
    val createFollowFlow = MutableSharedFlow<Int>()

    val addFollowFlow = MutableSharedFlow<Int>()

    /**
     * Same configuration as unCopyFlow, so postCopyTrader never waits on a collector here.
     */
    val copyTraderFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)
    val traderApplyFlow = MutableSharedFlow<Int>()

    /**
     * Shared by getCopierTrend and getTraderTrend. Whichever reply arrives last is what collectors
     * see, and nothing tells them which call produced it.
     */
    val rateListFlow = MutableStateFlow<List<Rate>?>(null)

    /**
     * Filled only by the no-argument getTraderDetail. The one-argument overload writes
     * traderFollowDetailBean instead.
     */
    val traderOrderDetailsFlow = MutableStateFlow<TraderOrderDetailsBean?>(null)

    val traderDetailsFlow = MutableStateFlow<TraderFollowDetailBean?>(null)

    val traderPositionListFlow = MutableStateFlow<List<TraderPositionItemBean>?>(null)

    /**
     * Starts as an empty list rather than null, as do the two list flows below. Their declared
     * types still allow null, so collectors must handle both.
     */
    val myCopierListFlow = MutableStateFlow<List<MyCopierOrderBean>?>(mutableListOf())

    /**
     * Carries 200 for a closed position and 0 for a refusal. It is unbuffered, so
     * getCopierClosePosition waits at emit until collectors take the value.
     */
    val closePositionFlow = MutableSharedFlow<Int>()

    val myCopierHisListFlow = MutableStateFlow<List<CopierHisPositionOrderBean>?>(mutableListOf())

    val myTraderListFlow = MutableStateFlow<List<MyTraderBean>?>(mutableListOf())

    /**
     * A StateFlow starting at 0. Assigning the value it already holds notifies nobody.
     */
    val hideLoadingFlow = MutableStateFlow(0)

    /**
     * These three have no replay and no buffer: a collector receives only emissions made while it
     * is collecting.
     */
    val refershHisOrderFlow = MutableSharedFlow<Int>()

    val refershOrderFlow = MutableSharedFlow<Int>()
    val refershTradeFlow = MutableSharedFlow<Int>()

    /**
     * 交易员列表
     */
    fun getTradeList(
        page: Int = 1,
        only_followed: Boolean?,
        nick_name: String?,
        order_key: Int? = 0,
        followFilterBean: FollowFilterBean?
    ) {
        // Runs the request in a coroutine that Net binds to the lifecycle. An error thrown by
        // await surfaces outside the try below, so the catch covers only parsing and emitting.
        scopeNetLife {

            Get<String>(getTradeListUrl()) {

                // The page number is sent under the key counter_id.
                param("counter_id", page)

                param("order_key", order_key)

                // A null value leaves hot out of the query entirely. True and false are both sent
                // as given.
                if (only_followed != null) {
                    param("hot", only_followed)
                }

                // Null and empty names are both omitted, so a cleared search box requests the list
                // without a name filter.
                if (!nick_name.isNullOrEmpty()) {
                    param("nick_name", nick_name)
                }
                // The filter screen's choices, each sent under its own name when set.
                followFilterBean?.let { followFilterBean ->
                    if (!followFilterBean.aum_gteq.isNullOrEmpty()) {
                        param("aum_gteq", followFilterBean.aum_gteq)
                    }
                    if (!followFilterBean.aum_lteq.isNullOrEmpty()) {
                        param("aum_lteq", followFilterBean.aum_lteq)
                    }
                    if (!followFilterBean.asset_gteq.isNullOrEmpty()) {
                        param("asset_gteq", followFilterBean.asset_gteq)
                    }
                    if (!followFilterBean.asset_lteq.isNullOrEmpty()) {
                        param("asset_lteq", followFilterBean.asset_lteq)
                    }
                    // Only true is sent. False and null both leave filter_full off the query, so a
                    // request cannot ask for false explicitly.
                    if (followFilterBean.filter_full == true) {
                        param("filter_full", true)
                    }
                    // These two use isNotEmpty rather than isNullOrEmpty, so the fields are
                    // non-null here and only an empty value is skipped.
                    if (followFilterBean.low_trader_period.isNotEmpty()) {
                        param("low_trader_period", followFilterBean.low_trader_period)
                    }
                    if (followFilterBean.low_win_ratio.isNotEmpty()) {
                        param("low_win_ratio", followFilterBean.low_win_ratio)
                    }
                }

            }.await().let {
                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    // optInt yields 0 when code is missing or not numeric, so such a reply is
                    // treated like any other non-200 reply and emits nothing.
                    if (jsonObject.optInt("code") == 200) {
                        // getString throws when data is absent. The catch absorbs that, nothing is
                        // emitted, and the previous list stays.
                        val j =
                            Gson().fromJson(jsonObject.getString("data"), FollowTraderListBean::class.java)
                        // Null entries are removed first, and a missing list emits null. The new
                        // page replaces the old value instead of adding to it, so a caller that
                        // pages must merge pages itself.
                        traderListFlow.emit(j.list?.filterNotNull())

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 跟单者跟单业绩（汇总）
     */
    fun getCopierPerformance() {
        scopeNetLife {

            // Sends no parameters. Non-200 replies are dropped with no message, unlike in
            // getMyFollowDetails.
            Get<String>(getCopierPerformancetUrl()) {}.await().let {
                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j =
                            Gson().fromJson(jsonObject.optString("data"), MyFollowDetailsBean::class.java)
                        myFollowPerformFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 跟单者跟单
     */
    fun getCopierCopy(amount: String, trader_code: String) {
        scopeNetLife {

            // Issued as a GET with the amount in the query. trader_code goes both to the URL
            // builder and into the query.
            Get<String>(getCopierCopyUrl(trader_code)) {
                 param("amount", amount)
                 param("trader_code", trader_code)

            }.await().let {
                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    // The copy screen hides its loading for any code and closes on 200; a refusal
                    // goes to checkedErrorCode together with the server's msg.
                    createFollowFlow.emit(jsonObject.optInt("code"))
                    // createFollowFlow is unbuffered, so the emit above returns only after
                    // collectors have taken the code, and the message appears after the screen has
                    // reacted. A reply with no code yields 0, which is emitted and also treated as
                    // an error.
                    if (jsonObject.optInt("code") != 200) WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * 跟单者列表
     */
    fun getTraderCopier(traderCode: String) {
        scopeNetLife {

            // trader_code is sent both through the URL builder and as a query parameter.
            Get<String>(getTraderCopiersUrl(traderCode)) {
                param("trader_code", traderCode)
            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j =
                            Gson().fromJson(jsonObject.optString("data"), CopyTradingData::class.java)
                        traderFollowerListFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * 获取交易员首选币种
     */
    fun getTraderPreferenceCoin(traderCode: String, latestNum: String) {
        scopeNetLife {

            Get<String>(getTraderPreferenceCoinUrl(traderCode)) {
                param("trader_code", traderCode)
                // toInt runs while the request is built, outside the try below. A latestNum of
                // "30" is sent as 30, while a non-numeric one throws NumberFormatException into
                // scopeNetLife instead of the catch.
                param("latest_num", latestNum.toInt())

            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        // The TypeToken keeps the List element type, which Gson would lose to
                        // erasure with a plain class literal.
                        val j: List<PreferenceListBean>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<PreferenceListBean>?>() {}.type)
                        traderFollowerPreferenceListFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 获取交易员相关的信息
     */
    fun getTraderDetail(traderCode: String) {
        scopeNetLife {

            // Uses the same URL as the no-argument getTraderDetail, but sets trader_code. The
            // reply is read as TraderFollowDetailBean and goes to traderFollowDetailBean rather
            // than to traderOrderDetailsFlow.
            Get<String>(getTraderDetailUrl()) {
                param("trader_code", traderCode)

            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j =
                            Gson().fromJson(jsonObject.optString("data"), TraderFollowDetailBean::class.java)
                        traderFollowDetailBean.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }
        }
    }
    /**
     * 历史收益
     */
    fun getTraderYieldPnl(traderCode: String, latestNum: String) {
        scopeNetLife {

            Get<String>(getTraderYieldPnlUrl(traderCode)) {
                param("trader_code", traderCode)
                // latestNum is sent unchanged as the period string, unlike
                // getTraderPreferenceCoin, which converts its latestNum to an Int.
                param("period", latestNum)

            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: List<GetTraderPnl>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<GetTraderPnl>?>() {}.type)
                        getTraderYieldPnl.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * 获取交易员最佳四个品种交易
     */
    fun getTraderInstruments(trader_code:String) {
        scopeNetLife {

            Get<String>(getTraderInstrumentsUrl(trader_code)) {
                // The code is sent under the key trader here, not trader_code.
                param("trader", trader_code)
            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: MutableList<String>? =
                            Gson().fromJson(jsonObject.optString("data"),
                                object : TypeToken<MutableList<String>?>() {}.type)
                        traderFollowerInstrumentsFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 成为交易员
     */

    fun postTraderApply(social_media_type: String, social_media_account: String, intro: String) {
        scopeNetLife {

            Post<String>(postTraderApplyUrl()) {
                json(Gson().toJson(
                    if (social_media_type == "-1") {
                        TraderApplyResp(
                            social_media_account = social_media_account, intro = intro
                        )

                    } else {
                        TraderApplyResp(
                            social_media_type = social_media_type,
                            social_media_account = social_media_account,
                            intro = intro
                        )

                    }
                ))
            }.await().let {

                try {

                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {

                        // Success carries no data, only 0 on the unbuffered traderApplyFlow.
                        // Failures go to checkedErrorCode and emit nothing.
                        traderApplyFlow.emit(0)

                    }else{
                        WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /** Emits 0 on [copyTraderFlow] when the copy request succeeded. */
    fun postCopyTrader(trader_code: String) {
        scopeNetLife {
            val response =
                Post<String>(postCopyTraderUrl(trader_code)) { json("trader_code" to trader_code) }
                    .await()
            try {
                val resp = JSONObject(response)
                if (resp.optInt("code") == 200) {
                    copyTraderFlow.emit(0)
                } else {
                    // Unlike getUncopy, a refusal emits nothing on copyTraderFlow, so a screen
                    // waiting on that flow for a result gets no signal.
                    WonderfulCodeUtils.checkedErrorCode(
                        resp.optInt("code"),
                        resp.optString("msg")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取跟单者跟单趋势
     */
    fun getCopierTrend() {
        scopeNetLife {

            // Takes no parameters, and the list it parses lands in rateListFlow, which
            // getTraderTrend also writes.
            Get<String>(getCopierTrendUrl()) {
            }.await().let {

                try {
                    val json = it;
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: List<Rate>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<Rate>?>() {}.type)
                        rateListFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * 获取交易员盈利趋势
     */
    fun getTraderTrend() {
        scopeNetLife {

            // Writes rateListFlow just as getCopierTrend does, so calling both leaves whichever
            // reply lands last.
            Get<String>(getTraderTrendUrl()) {
            }.await().let {

                try {
                    val json = it;
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: List<Rate>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<Rate>?>() {}.type)
                        rateListFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 获取交易员专业水平
     */
    fun getTraderDetail() {
        scopeNetLife {

            // No trader_code is sent, and the reply is read as TraderOrderDetailsBean into
            // traderOrderDetailsFlow.
            Get<String>(getTraderDetailUrl()) {
            }.await().let {

                try {
                    val json = it;
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j =
                            Gson().fromJson(jsonObject.optString("data"), TraderOrderDetailsBean::class.java)
                        traderOrderDetailsFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * 交易员具体信息
     */
    fun getTraderDetails(trader_code: String) {
        scopeNetLife {

            // Uses a different URL builder from getTraderDetail, though the result has the same
            // bean type. It is stored in traderDetailsFlow.
            Get<String>(getTraderDetailsUrl(trader_code)) {
                param("trader_code", trader_code)

            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j =
                            Gson().fromJson(jsonObject.optString("data"), TraderFollowDetailBean::class.java)
                        traderDetailsFlow.emit(j)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 关注与取消关注
     */
    fun postTraderAddFollow(status: Int, trader_code: String) {
        scopeNetLife {

            // trader_code goes to three places: the URL builder, a query parameter, and the JSON
            // body next to op, which carries status unchanged.
            Post<String>(postTraderAddFollowUrl(trader_code)) {
                param("trader_code", trader_code)
                json(Gson().toJson(
                    TraderAddFollow(
                        op = status, trader_code = trader_code
                    )
                ))
            }.await().let {

                // Parse errors here are caught with no logging, so neither the flow nor the log
                // shows a failed reply.
                try {

                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        // Success hands on the new follow state. Failures leave addFollowFlow silent.
                        addFollowFlow.emit(status)
                    }

                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * 交易者当前委托
     */
    fun getTraderCurrentPosition(trader_code: String) {
        scopeNetLife {

            Get<String>(postTraderCurrentPositionUrl(trader_code)) {
                param("trader_code", trader_code)
            }.await().let {

                // As in the next two methods, parse errors are dropped without logging and the
                // flow keeps its last value.
                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: List<TraderPositionItemBean>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<TraderPositionItemBean>?>() {}.type)
                        traderPositionListFlow.emit(j)

                    }

                } catch (e: Exception) {

                }

            }
        }
    }
    /**
     * 交易者历史持仓
     */
    fun getTraderHistoryPosition(trader_code: String) {
        scopeNetLife {

            Get<String>(postTraderHistoryPositionUrl(trader_code)) {
                param("trader_code", trader_code)
            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: TraderFollowOrderListBen? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<TraderFollowOrderListBen?>() {}.type)
                        // The whole wrapper bean is kept here, whereas getTradeList and
                        // getCopierHisPosition unwrap their list field.
                        traderFollowOrderHistoryListFlow.emit(j)

                    }

                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * 交易者的持仓
     */
    fun getCurrentPosition(trader_code: String) {
        scopeNetLife {

            Get<String>(getCurrentPositionUrl(trader_code)) {
                param("trader_code", trader_code)
            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: List<CurrentPositionInfo>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<CurrentPositionInfo>?>() {}.type)
                        // This is the only method that writes traderFollowOrderListFlow.
                        traderFollowOrderListFlow.emit(j)

                    }

                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * 我跟单的详情
     */
    fun getMyFollowDetails() {
        scopeNetLife {

            Get<String>(getMyFollowDetailsUrl()) {
            }.await().let {

                try {
                    val json = it;
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j =
                            Gson().fromJson(jsonObject.optString("data"), MyFollowDetailsBean::class.java)
                        myFollowDetailsFlow.emit(j)
                    }else{
                        // A refusal leaves myFollowDetailsFlow at its last value and hands the
                        // server's msg to checkedErrorCode.
                        WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }
        }
    }

    /**
     * 我跟单的交易中的详情
     */
    fun getCopierCurrentPosition(trader: String?) {
        scopeNetLife {

            Get<String>(getCopierCurrentPositionUrl()) {

                // A null trader sends no trader parameter at all.
                trader?.let {
                    param("trader", it)

                }
            }.await().let {

                try {
                    val json = it

                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {

                        val j: List<MyCopierOrderBean>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<MyCopierOrderBean>?>() {}.type)
                        // Non-200 replies keep the previous list. Parsed nulls inside the list are
                        // not filtered, unlike in getCopierHisPosition.
                        myCopierListFlow.emit(j)
                    }else{
                        WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 跟单者平仓
     */
    fun getCopierClosePosition(position_id: String, trader_code: String) {
        scopeNetLife {

            Post<String>(getCopierClosePositionUrl()) {

                // trader_code is passed positionally after the named position_id, so it fills the
                // second parameter of CopierClosePosition.
                json(Gson().toJson(
                    CopierClosePosition(
                        position_id = position_id, trader_code
                    )
                ))
            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        closePositionFlow.emit(200)
                    }else{
                        // 0 is emitted before checkedErrorCode. The flow is unbuffered, so
                        // collectors have the value before the message is shown.
                        closePositionFlow.emit(0)
                        WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 我跟单的历史持仓
     */
    fun getCopierHisPosition(trader_code: String?, page: Int = 1, last_id: String? = "", last_ts: String? = "") {
        scopeNetLife {

            Get<String>(getCopierHisPositionUrl()) {

                // Only non-null values are sent. last_id and last_ts default to non-null values,
                // so they are sent unless a caller passes null.
                trader_code?.let {
                    param("trader", it)
                }

                last_id?.let {
                    param("last_id", it)
                }

                last_ts?.let {
                    param("last_ts", it)
                }

            }.await().let {

                try {
                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {

                        val j =
                            Gson().fromJson(
                                jsonObject.optString("data"),
                                CopierHisPositionListBean::class.java
                            )
                        // Nulls are dropped, and the page replaces the flow's value, so callers
                        // that page with last_id and last_ts must append results themselves. If
                        // data parses to null, j.list throws and the catch leaves the old value.
                        myCopierHisListFlow.emit(j.list?.filterNotNull())

                    }else{
                        WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 管理交易员
     */
    fun getMyTraderList(bean: MyTraderBean? = null) {
        scopeNetLife {

            Get<String>(getMyTraderUrl()) {
                // channel is fixed at 0. Without a bean no last_id is sent, and with one the
                // cursor comes from its nested last_id.last_id_str.
                param("channel", 0)
                bean?.let {
                    param("last_id", it.last_id.last_id_str)
                }

            }.await().let {

                try {

                    val json = it
                    val jsonObject = JSONObject(json)
                    if (jsonObject.optInt("code") == 200) {
                        val j: List<MyTraderBean>? =
                            Gson().fromJson(jsonObject.optString("data"), object : TypeToken<List<MyTraderBean>?>() {}.type)
                        // Each call replaces the list, so the cursor from bean does not cause
                        // results to be appended.
                        myTraderListFlow.emit(j)
                    }

                } catch (e: Exception) {

                }

            }
        }
    }

    /** Emits 200 on [unCopyFlow] when the trader was uncopied, 0 otherwise. */
    fun getUncopy(traderCode: String) {
        scopeNetLife {
            val response =
                Post<String>(getUncopyUrl(traderCode)) { }.await()
            try {
                val resp = JSONObject(response)
                if (resp.optInt("code") == 200) {
                    unCopyFlow.emit(200)
                } else {
                    // Here checkedErrorCode runs before 0 is emitted, the reverse of
                    // getCopierClosePosition. unCopyFlow is buffered, so the emit does not wait
                    // for collectors.
                    WonderfulCodeUtils.checkedErrorCode(
                        resp.optInt("code"),
                        resp.optString("msg")
                    )
                    unCopyFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
