/*
 * Loads wallet data for the asset, deposit, withdrawal, transfer, commission, trial-fund and
 * newbie-activity screens, and publishes each result into an observable field that the UI reads.
 * Most methods launch a coroutine with scopeNetLife and await the raw response body as a String.
 * They read it with JSONObject, and only when "code" is 200 do they decode the "data" part with
 * Gson and push it into one StateFlow, SharedFlow or LiveData field. Other methods pass the
 * coroutine scope or this view model to helper functions. The newbie methods chain through success
 * and failure callbacks, and getNewbieActInfo starts getFirstDeposit once it succeeds.
 */
package com.velvifen.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.*
import com.velvifen.base.BaseViewModel
import com.velvifen.data.CoinData
import com.velvifen.entity.ExperienceData
import com.velvifen.entity.asset.*
import com.velvifen.entity.contract.BalanceData
import com.velvifen.entity.newbie.*
import com.velvifen.entity.rakeback.*
import com.velvifen.entity.uc.*
import com.velvifen.utils.*
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * StateFlow fields start at null and keep the latest value, so a screen that begins collecting
 * late still gets it; setting a value equal to the current one does not notify collectors again.
 * SharedFlow fields built with no arguments keep no replay and no buffer, so a value emitted while
 * nothing collects is lost. They suit one-off results such as transfer outcomes, where the
 * collector has to be subscribed before the call.
 */
class AssetViewModel : BaseViewModel() {

    /**
     * Both getWithdrawCoin and getTransferInSiteCoin write this field, so whichever response
     * arrives last decides which list a collector sees.
     */
    val withdrawCoinListFlow: MutableStateFlow<List<WithdrawCoinBean>?> = MutableStateFlow(null)

    val withdrawChainListFlow: MutableStateFlow<List<WithdrawChainBean>?> =
        MutableStateFlow(null)
    val depositCoinListFlow: MutableStateFlow<List<WithdrawCoinBean>?> = MutableStateFlow(null)
    val depositChainListFlow: MutableStateFlow<List<DepositNetWorkItem>?> =
        MutableStateFlow(null)
    val assetTotalFlow: MutableStateFlow<AssetTotalBean?> = MutableStateFlow(null)
    val withdrawLimitInfo: MutableStateFlow<WithdrawLimitInfo?> = MutableStateFlow(null)
    /**
     * These are set through value, which LiveData accepts only on the main thread, so the
     * coroutines that write them must run there.
     */
    val withdrawPermissionData: MutableLiveData<WithdrawPermissionData> = MutableLiveData()
    val depositPermissionData: MutableLiveData<WithdrawPermissionData> = MutableLiveData()
    /**
     * Carries the withdrawal id after a successful withdrawPost and an empty string after any
     * failure.
     */
    val withdrawFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val assetTradeListFlow: MutableStateFlow<List<TradeListItemBean>?> =
        MutableStateFlow(null)
    val assetFunListFlow: MutableStateFlow<List<AssetFunBean>?> = MutableStateFlow(null)
    val assetTradeBillListFlow: MutableStateFlow<List<OrderBillItem>?> =
        MutableStateFlow(null)
    val tradingTypeResultFlow: MutableStateFlow<TradingTypeResult?> =
        MutableStateFlow(null)
    val fundingTypeResultFlow: MutableStateFlow<FundingTypeResult?> =
        MutableStateFlow(null)
    val assetFunStreamListFlow: MutableSharedFlow<List<ItemBill>?> =
        MutableSharedFlow()
    /**
     * Receives 200 after an accepted transfer and 0 after a rejected one; commissionTransferFlow
     * uses the same two codes.
     */
    val transResultFlow: MutableSharedFlow<Int> =
        MutableSharedFlow()
    val depositRecordListFlow: MutableStateFlow<List<DepositRecordBean>?> =
        MutableStateFlow(null)
    val withdrawRecordListFlow: MutableStateFlow<List<WithdrawRecordBean>?> =
        MutableStateFlow(null)
    val assetTradeFlow: MutableStateFlow<AssetTradeBean?> =
        MutableStateFlow(null)
    val hideLoadingFlow: MutableSharedFlow<Int> =
        MutableSharedFlow()
    val depositDetailsFlow: MutableStateFlow<AssetTradeBean?> =
        MutableStateFlow(null)
    val withdrawDetailsFlow: MutableStateFlow<WithdrawDetailsBean?> =
        MutableStateFlow(null)
    val withdrawAddressVail: MutableSharedFlow<Boolean> =
        MutableSharedFlow()
    val withdrawAddressVailCode: MutableSharedFlow<Int> =
        MutableSharedFlow()
    val depositAddressFlow: MutableSharedFlow<DepositAddressBean?> =
        MutableSharedFlow()
    val tradeListFlow: MutableSharedFlow<List<TradeListItemBean>?> =
        MutableSharedFlow()
    val gasFeeFlow: MutableSharedFlow<GasBean> =
        MutableSharedFlow()
    val allAssetListDataFlow: MutableSharedFlow<AllAssetListData> = MutableSharedFlow()
    val rakeBackRecordListFlow: MutableStateFlow<List<RakeBackBean>?> = MutableStateFlow(null)
    val allRakeBackAssetDataFlow: MutableStateFlow<RakebackAllBean?> = MutableStateFlow(null)
    val rakeBackAssetsListFlow: MutableStateFlow<List<MyRakeBackAssetsBean>?> =
        MutableStateFlow(null)
    val commissionTransferFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    val assetRecordListFlow: MutableStateFlow<List<AssetsRecordBean>?> =
        MutableStateFlow(null)

    /**
     * getExperienceAssets and getExperienceList fill these two fields, and each keeps its previous
     * value when a request fails.
     */
    val balanceData: MutableLiveData<BalanceData> = MutableLiveData()
    val experienceData: MutableLiveData<ExperienceData> = MutableLiveData()

    /**
     * getFirstDeposit assigns this through value, which needs no coroutine, unlike emit.
     */
    val firstDepositNewbieBean: MutableStateFlow<ComboNewbieItemBean?> = MutableStateFlow(null)
    /**
     * Holds the newbie activity info from the last successful getNewbieActInfo call and stays null
     * until one succeeds.
     */
    var newbieBean: NewbieBean? = null

    /**
     * Reads the withdrawable coin list. When code is not 200 nothing is emitted, so the flow keeps
     * the list it already held.
     */
    fun getWithdrawCoin() {
        scopeNetLife {
            // The request is awaited outside the try block, so only parsing errors reach the catch
            // below; a failed request propagates to the scope instead. The same holds for every
            // fetch method here except withdrawPost.
            Get<String>(getWithdrawCoinUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(
                            json.optString("data"),
                            WithdrawCoinList::class.java
                        ).let {
                            // Entries that decode as null are dropped; for example [a, null, b]
                            // emits [a, b]. A missing list emits null, which collectors see as the
                            // same state as before any load.
                            withdrawCoinListFlow.emit(it.list?.filterNotNull())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Reads the in-site transfer coin list and converts each entry with toWithdrawCoinBean so it
     * fits the WithdrawCoinBean shape. It publishes into withdrawCoinListFlow and replaces any
     * list getWithdrawCoin put there.
     */
    fun getTransferInSiteCoin() {
        scopeNetLife {
            Get<String>(getTransferCoins()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(
                            json.optString("data"),
                            CoinListResponse::class.java
                        ).let { response ->
                            val list = mutableListOf<WithdrawCoinBean>()
                            response.list.forEach { item ->
                                list.add(item.toWithdrawCoinBean())
                            }
                            // Logs the whole response with the converted count before emitting.
                            SentryLogcatAdapter.e("tagStr", "tagStr$it\n===size===${list.size}")
                            withdrawCoinListFlow.emit(list)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }




    /**
     * Sends the coin as the "coin" query parameter and publishes that coin's withdrawal networks,
     * dropping null entries as getWithdrawCoin does.
     */
    fun getWithdrawProtocol(coin: String?) {
        scopeNetLife {
            Get<String>(getWithdrawProtocolUrl()) {
                param("coin", coin)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(
                            json.optString("data"),
                            WithdrawChainList::class.java
                        ).let {
                            withdrawChainListFlow.emit(it.list?.filterNotNull())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Mirrors getWithdrawCoin for deposits, decoding the same WithdrawCoinList shape into
     * depositCoinListFlow.
     */
    fun getDepositCoin() {
        scopeNetLife {
            Get<String>(getDepositCoinUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), WithdrawCoinList::class.java)
                            .let { data ->
                                depositCoinListFlow.emit(data.list?.filterNotNull())
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Mirrors getWithdrawProtocol for deposits, but decodes DepositNetWorkBean, whose entries are
     * DepositNetWorkItem.
     */
    fun getDepositProtocol(coin: String?) {
        scopeNetLife {
            Get<String>(getDepositProtocolUrl()) {
                param("coin", coin)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), DepositNetWorkBean::class.java)
                            .let { data ->
                                depositChainListFlow.emit(data.list?.filterNotNull())
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 提现申请
     */
    fun withdrawPost(
        network: String,
        networkId: Int,
        coin: String,
        address: String,
        amount: String,
        pre_sign: String,
        memo_address: String? = ""
    ) {
        // The whole body, the await included, sits inside the try. A failed request therefore also
        // reaches the catch and produces the empty-string failure signal.
        scopeNetLife {
            try {
                // The map is typed Any, so networkId goes into the JSON body as a number while the
                // other fields go as strings.
                val map = hashMapOf<String, Any>()
                map.put("network", network)
                map.put("network_id", networkId)
                map.put("coin", coin)
                map.put("address", address)
                map.put("amount", amount)
                map.put("pre_sign", pre_sign)
                // The memo is added only when it is non-empty, so the default "" leaves the key
                // out of the body entirely rather than sending it blank.
                if (!memo_address.isNullOrEmpty()) map.put("memo_address", memo_address)
                Post<String>(getWithdrawUrl()) {
                    json(map)
                }.await().let {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        // The data part is read as a string and parsed again. If it is not a JSON
                        // object the constructor throws and the catch emits "". If it has no id,
                        // optString returns "", which collectors cannot tell apart from a failure.
                        val id = JSONObject(json.optString("data")).optString("id")
                        withdrawFlow.emit(id)
                        // Returning here skips the failure emission below.
                        return@scopeNetLife
                    }
                    // This is emitted before the error code is handled, so the collector sees the
                    // failure even if that handling throws; in that case the catch emits a second
                    // "".
                    withdrawFlow.emit("")
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withdrawFlow.emit("")
            }
        }
    }


    /**
     * The coin defaults to USDT. loadAssetTotal is called directly in this coroutine and receives
     * its scope.
     */
    fun getAssetTotal(coin_name: String? = "USDT") {
        scopeNetLife {
            loadAssetTotal(this, coin_name)
        }
    }




    /**
     * Uses the same URL as getTradingsList, but stores the result in a StateFlow that keeps the
     * last list and gets no null on failure.
     */
    fun getAssetTradingList() {
        scopeNetLife {
            Get<String>(getTradingsListUrl()) {}.await().let {
                try {
                    SentryLogcatAdapter.e("TAG", "getAssetTradingList: $it")
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        // The data part is a JSON array. An anonymous TypeToken subclass keeps the
                        // generic List element type, which a plain class literal would lose to
                        // erasure.
                        Gson().fromJson<List<TradeListItemBean>>(
                            json.optString("data"),
                            object : TypeToken<List<TradeListItemBean>>() {}.type
                        ).let {
                            assetTradeListFlow.emit(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Same pattern as getAssetTradingList for the asset list, published into assetFunListFlow.
     */
    fun getAssetFunList() {
        scopeNetLife {
            Get<String>(getAssetListUrl()) {}.await().let {
                try {
                    SentryLogcatAdapter.e("TAG", "getAssetFunList: $it")
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson<List<AssetFunBean>>(
                            json.optString("data"),
                            object : TypeToken<List<AssetFunBean>>() {}.type
                        ).let {
                            assetFunListFlow.emit(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Only page, bill_type, insType, coin_id, begin and end are sent as query parameters. Each
     * result replaces the previous page in the StateFlow, so any page accumulation has to happen
     * in the collector.
     */
    fun getTradeBillList(
        page: Int,
        bill_type: Int,
        coin_id: Long,
        insType: String? = "",
        begin: Long?,
        end: Long?,
        last_id: String? = "",
        last_ts: String? = ""
    ){
        scopeNetLife {
            Get<String>(getTradeBillListUrl()) {
                param("page", page)
                param("bill_type", bill_type)
                param("insType", insType)
                param("coin_id", coin_id)
                param("begin", begin)
                param("end", end)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), OrderBillBean::class.java)
                            .let { data ->
                                assetTradeBillListFlow.emit(data.list?.filterNotNull())
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Decodes one TradingTypeResult object and keeps it; a non-200 response leaves the earlier
     * result in place.
     */
    fun getTradingTypeList(){
        scopeNetLife {
            Get<String>(getTradingTypeListUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), TradingTypeResult::class.java)
                            .let { data ->
                                tradingTypeResultFlow.emit(data)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same as getTradingTypeList, decoding a FundingTypeResult into fundingTypeResultFlow.
     */
    fun getFundingTypeList(){
        scopeNetLife {
            Get<String>(getFundingTypeListUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), FundingTypeResult::class.java)
                            .let { data ->
                                fundingTypeResultFlow.emit(data)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Publishes into a SharedFlow without replay, so a page emitted while no collector is active
     * is lost. The screen must be collecting before it calls this.
     */
    fun getFunStreamList(
        page: Int,
        bill_type: Int,
        coin_id: Long,
        begin: Long?,
        end: Long?
    ){
        scopeNetLife {
            Get<String>(getFunStreamListUrl()) {
                param("page", page)
                param("bill_type", bill_type)
                param("coin_id", coin_id)
                param("begin", begin)
                param("end", end)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), TradeBillBean::class.java)
                            .let { data ->
                                assetFunStreamListFlow.emit(data.list?.filterNotNull())
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Sends coin, amount and direction as a JSON body and reports the outcome through
     * transResultFlow.
     */
    fun postTrans(coin: String, amount: String, direction: Int) {
        scopeNetLife {
            Post<String>(postTransUrl()) {
                json("coin" to coin, "amount" to amount, "direction" to direction)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        // The result is emitted before logging, so the collector is notified
                        // first.
                        transResultFlow.emit(200)
                        SentryLogcatAdapter.e("TAG", "postTrans: 200")
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(
                            json.optInt("code"),
                            json.optString("msg")
                        )
                        // The 0 is emitted after the error code is handled; if that handling
                        // throws, the catch runs and nothing is emitted.
                        transResultFlow.emit(0)
                        SentryLogcatAdapter.e("TAG", "postTrans: ")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SentryLogcatAdapter.e("TAG", "postTrans: Exception")
                }
            }
        }

    }


    /**
     * Unless the caller overrides them, status, begin and end are sent as 0. The coin defaults to
     * null.
     */
    fun getDepositRecordList(page: Int, coin: String? = null,status: Int? = 0,begin: Long? = 0,end: Long? = 0){
        scopeNetLife {
            Get<String>(getDepositRecordUrl()) {
                param("page", page)
                param("coin", coin)
                param("status", status)
                param("begin", begin)
                param("end", end)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), DepostRecordListBean::class.java)
                            .let { data ->
                                depositRecordListFlow.emit(data.list?.filterNotNull())
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Takes the same parameters as getDepositRecordList, but emits the list as decoded, without
     * dropping null entries.
     */
    fun getWithdrawRecordList(page: Int, coin: String? = null,status: Int? = 0,begin: Long? = 0,end: Long? = 0){
        scopeNetLife {
            Get<String>(getWithdrawRecordUrl()) {
                param("page", page)
                param("coin", coin)
                param("status", status)
                param("begin", begin)
                param("end", end)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), WithdrawRecordListBean::class.java)
                            .let { data ->
                                withdrawRecordListFlow.emit(data.list)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Sends coin_id and keeps the decoded AssetTradeBean as the latest value.
     */
    fun getTradingAssets(coin_id: Int){
        scopeNetLife {
            Get<String>(getTradingAssetsUrl()) {
                param("coin_id", coin_id)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), AssetTradeBean::class.java)
                            .let { data ->
                                assetTradeFlow.emit(data)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * This method and getDepositDetails supply only the coroutine; the id and this view model go
     * to the helper, and the code here emits nothing itself.
     */
    fun getWithdrawDetails(id: String){
        scopeNetLife {
            loadWithdrawDetails(id,this@AssetViewModel)
        }
    }

    fun getDepositDetails(id: String){
        scopeNetLife {
            loadDepositDetails(id,this@AssetViewModel)
        }
    }



    /**
     * Like getGasFee and getWithdrawLimitData, this hands its arguments and this view model to a
     * helper inside a new coroutine.
     */
    fun getWithdrawAddressValid(network_id: String,address: String){
        scopeNetLife {
            withdrawAddressValid(network_id,address,this@AssetViewModel)
        }
    }


    fun getDepositAddress(network_id: String){
        scopeNetLife {
            // Passes the coroutine scope rather than the view model, as getAssetTotal does.
            fetchDepositAddress(this, network_id)
        }
    }

    /**
     * This flow gets either the decoded list or null, so a waiting screen can stop its loading
     * state either way.
     */
    fun getTradingsList(){
        scopeNetLife {
            Get<String>(getTradingsListUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson<List<TradeListItemBean>>(json.optString("data"), object : TypeToken<List<TradeListItemBean>>() {}.type)
                            .let { data ->
                                tradeListFlow.emit(data)
                            }
                        // Returning here skips the trailing null.
                        return@scopeNetLife
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached after a non-200 code or a parsing exception. Each body that is read
                // therefore ends in one emission, data or null.
                tradeListFlow.emit(null)
            }
        }
    }

    fun getGasFee(network_id: String,coin: String){
        scopeNetLife {
            fetchGasFee(network_id,coin,this@AssetViewModel)
        }
    }



    /**
     * Publishes the decoded AllAssetListData through a SharedFlow; nothing is emitted on failure.
     */
    fun getAssetstotalList(){
        scopeNetLife {
            Get<String>(getAssetstotalListUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), AllAssetListData::class.java)
                            .let { data ->
                                allAssetListDataFlow.emit(data)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }



    /**
     * Follows the data-or-null pattern of getTradingsList. Because the target is a StateFlow, the
     * null replaces any earlier list, so a failure clears what was shown.
     */
    fun getCommissionList(){
        scopeNetLife {
            Get<String>(getCommissionListUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson<List<MyRakeBackAssetsBean>>(json.optString("data"), object : TypeToken<List<MyRakeBackAssetsBean>>() {}.type)
                            .let { data ->
                                rakeBackAssetsListFlow.emit(data)
                            }
                        return@scopeNetLife
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                rakeBackAssetsListFlow.emit(null)
            }
        }
    }

    /**
     * Same data-or-null pattern for the commission records, written into rakeBackRecordListFlow.
     */
    fun getCommissionRecordList(){
        scopeNetLife {
            Get<String>(getCommissionRecordsListUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson<List<RakeBackBean>>(json.optString("data"), object : TypeToken<List<RakeBackBean>>() {}.type)
                            .let { data ->
                                rakeBackRecordListFlow.emit(data)
                            }
                        return@scopeNetLife
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                rakeBackRecordListFlow.emit(null)
            }
        }
    }


    /**
     * Keeps the decoded RakebackAllBean summary; a failure leaves the previous summary in place.
     */
    fun getRakeBackAllAssets(){
        scopeNetLife {
            Get<String>(getCommissionInformationUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"), RakebackAllBean::class.java)
                            .let { data ->
                                allRakeBackAssetDataFlow.emit(data)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Sends coin_id and amount as a JSON body. The flow gets 200 on success and 0 on a rejected
     * request.
     */
    fun getCommissionTransfer(coin_id: String?, amount: String?) {
        scopeNetLife {
            Post<String>(getCommissionTransferUrl()) {
                json("coin_id" to coin_id, "amount" to amount)
            }.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        commissionTransferFlow.emit(200)
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                        // The 0 is emitted after the error code is handled; a parsing exception
                        // emits nothing.
                        commissionTransferFlow.emit(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Same data-or-null pattern for the latest asset records.
     */
    fun getLastRecords(){
        scopeNetLife {
            Get<String>(getLastRecordsUrl()) {}.await().let {
                try {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson<List<AssetsRecordBean>>(json.optString("data"), object : TypeToken<List<AssetsRecordBean>>() {}.type)
                            .let { data ->
                                assetRecordListFlow.emit(data)
                            }
                        return@scopeNetLife
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                assetRecordListFlow.emit(null)
            }
        }
    }

    /**
     * 提现权限
     */
    fun getCheckWithdrawCondition(){
        // Copies the result into CoinData so other code can read the permission without this view
        // model. Failures reset CoinData to null while the LiveData keeps its last value.
        scopeNetLife {
            Get<String>(checkWithdrawCondition()) {}.await().let {
                try {
                    SentryLogcatAdapter.e("tagStr提币权限",it)
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(json.optString("data"),
                            WithdrawPermissionData::class.java)
                            .let { data ->
                                CoinData.withdrawPermissionData = data
                                // CoinData is updated before the LiveData, so observers woken by
                                // the LiveData already see the new value in CoinData.
                                withdrawPermissionData.value = data
                            }
                    }
                    else{
                        CoinData.withdrawPermissionData = null
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                    }
                } catch (e: Exception) {
                    CoinData.withdrawPermissionData = null
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 充币权限
     */
    fun getCheckDepositCondition(){
        // Mirrors getCheckWithdrawCondition for deposits, decoding the same WithdrawPermissionData
        // type into CoinData.depositPermissionData and depositPermissionData.
        scopeNetLife {
            Get<String>(checkDepositCondition()) {}.await()
                .let {
                    try {
                        SentryLogcatAdapter.e("tagStr充币权限", it)
                        val json = JSONObject(it)
                        if (json.optInt("code") == 200) {
                            Gson().fromJson(
                                json.optString("data"), WithdrawPermissionData::class.java
                            )
                                .let { data ->
                                    CoinData.depositPermissionData = data
                                    depositPermissionData.value = data
                                }
                        } else {
                            CoinData.depositPermissionData = null
                            WonderfulCodeUtils.checkedErrorCode(
                                json.optInt("code"),
                                json.optString("msg")
                            )
                        }
                    } catch (e: Exception) {
                        CoinData.depositPermissionData = null
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * 提幣限制
     */
    fun getWithdrawLimitData(coin: String, network_id: String) {
        scopeNetLife {
            loadWithdrawLimit(coin, network_id, this@AssetViewModel)
        }
    }

    /**
     * Runs extractProfitsRequest with the amount inside a new coroutine; this class receives no
     * result from it.
     */
    fun getExtractProfits(amount: String){
        scopeNetLife {
            extractProfitsRequest(amount)
        }
    }

    /**
     * Decodes the trial-fund balance into balanceData. A non-200 code goes to error handling and
     * leaves the old value.
     */
    fun getExperienceAssets() {
        scopeNetLife {
            Get<String>(getExperienceAssetsUrl()) {}.await().let {
                try {
                    SentryLogcatAdapter.e("tagStr体验金账户资产","--->$it")
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(
                            json.optString("data"),
                            BalanceData::class.java)
                            .let { data ->
                                balanceData.value = data
                            }
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Decodes the trial-fund detail list into experienceData, with the same failure handling as
     * getExperienceAssets.
     */
    fun getExperienceList() {
        scopeNetLife {
            Get<String>(getExperienceListUrl()) {}.await().let {
                try {
                    SentryLogcatAdapter.e("tagStr体验金明细","--->$it")
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        Gson().fromJson(
                            json.optString("data"),
                            ExperienceData::class.java)
                            .let { data ->
                                experienceData.value = data
                            }
                    }
                    else{
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 获取新手活动信息
     */
    fun getNewbieActInfo(){
        // On success the bean is stored and cached before getFirstDeposit runs, so the
        // first-deposit request starts only after the activity info has arrived.
        getNewbieInfo({
            newbieBean = it
            cacheNewbieBean(it)
            getFirstDeposit()
        }, { code, msg ->
            scopeNetLife {
                delayedNewbieActInfo()
            }
        })
    }

    /**
     * 获取新手专享新用户首次充值活动
     */
    internal fun getFirstDeposit(){
        getNewbieList({
            val first_deposit = it.first_deposit
            // The first_deposit fields are copied by position into a bean tagged FIRST_DEPOSIT.
            // Swapping two arguments of the same type would compile and silently mix up
            // requirement and progress values.
            val firstDemos = ComboNewbieItemBean(
                NewbieType.FIRST_DEPOSIT,
                first_deposit.id,
                ObservableInt(first_deposit.status),
                first_deposit.reward_amount,
                first_deposit.deposit_amount_requirement,
                first_deposit.deposit_amount_progress,
                first_deposit.deposit_time_requirement,
                first_deposit.deposit_time_progress
            )
            // The value is assigned first and then cached, so collectors see the new bean even if
            // caching fails.
            firstDepositNewbieBean.value = firstDemos
            cacheFirstDepositNewbieBean(firstDemos)
        }, { code, msg ->
            scopeNetLife {
                // On failure getFirstDepositOnIo runs in a new coroutine instead of retrying
                // through getNewbieList.
                getFirstDepositOnIo()
            }
        })
    }
}
