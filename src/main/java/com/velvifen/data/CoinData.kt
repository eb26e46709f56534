/*
 * Caches market symbols, coin info, favorites, currency rates, live overview prices and balances
 * in one shared singleton. initSymbolListData fills the lists from JSON strings held by LocalData.
 * The contract and spot getters re-parse their own list from LocalData when it is empty. They then
 * set each entry's favorite or selected flag by matching product_name against the optional list.
 * Most setters replace a list and post a NormalEvent with a numeric code on the default EventBus
 * so listeners can refresh. The overview and balance setters merge new entries into keyed maps,
 * and notifyCurRate caches the rate for userAssetUnit that exchangeByCurrencyRate multiplies by.
 */
package com.velvifen.data

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.entity.CoinListBean
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.market.CoinTagBean
import com.velvifen.entity.newbie.ShareInfoBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.entity.uc.WithdrawPermissionData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.userAssetUnit
import org.greenrobot.eventbus.EventBus

/**
 * 该对象作为数据缓存管理
 * 行情数据、币种数据等等统一在此缓存方便取用
 * All caches live in this single object and are shared for the whole process.
 */
object CoinData {

    /**
     * Read directly by findCurrencyBySymbol, findSwapValueBySymbol, isContractU and getFavListU,
     * so those lookups do not get the lazy reload that getSymbolsList performs.
     */
    private var uContractList = arrayListOf<ContractListDetailsBean>()
    
    private var baseContractList = arrayListOf<BaseContractListResponse>()
    /**
     * After initSymbolListData, entries without isChiNextFlag live here and flagged entries live
     * in chiNextSymbolList.
     */
    private var spotListBean = arrayListOf<SpotListBean>()
    private var chiNextSymbolList = arrayListOf<SpotListBean>()
    /**
     * Shared watchlist read by every list getter; getOptionalList selects from it by type code (1,
     * 2, 3 or 5 in the callers below).
     */
    private var optionalListBean = arrayListOf<OptionalListBean>()

    private var coinTagList = arrayListOf<CoinTagBean>()

    private var coinListBean = arrayListOf<CoinListBean>()
    
    //币种汇率
    private var currencyRates = mapOf<String, Double>()

    private var favListU: List<String> = mutableListOf()//存放收藏列表symbol
    private var spotOverviewData = HashMap<String, OverviewData>()//存放现货市场实时价格
    private var swapOverviewData = HashMap<String, OverviewData>()//存放合约市场U-本位实时价格
    /**
     * Keyed by CoinBalance.coin. Entries accumulate across balanceResponse assignments and are
     * never removed here.
     */
    private var coinBalance = HashMap<String?, CoinBalance>()//币币资产

    
    var depositPermissionData: WithdrawPermissionData? = null
    
    var withdrawPermissionData: WithdrawPermissionData? = null
    
    var shareInfo: ShareInfoBean? = null

    /**
     * Used by the lazy reloads in getSymbolsList, getSpotList and getBaseSymbolList, while
     * initSymbolListData and getChiNextList parse with GsonUtils.gson.
     */
    private val gson = Gson()

    // The list accessors below in the property form the Kotlin callers use.
    var symbolsList: List<ContractListDetailsBean>
        @JvmName("symbolsList") get() = getSymbolsList()
        /**
         * Copies into a new ArrayList, so the cache does not hold the caller's list.
         */
        @JvmName("symbolsList") set(value) = setSymbolsList(ArrayList(value))
    var baseSymbolList: List<BaseContractListResponse>
        @JvmName("baseSymbolList") get() = getBaseSymbolList()
        @JvmName("baseSymbolList") set(value) = setBaseSymbolList(ArrayList(value))
    var coinList: List<CoinListBean>
        @JvmName("coinList") get() = getCoinList()
        @JvmName("coinList") set(value) = setCoinList(ArrayList(value))
    var optionalList: List<OptionalListBean>
        @JvmName("optionalList") get() = getOptionalList()
        @JvmName("optionalList") set(value) = setOptionalList(ArrayList(value))
    /**
     * Read-only: flagged spot entries are filled only by initSymbolListData or the lazy reload in
     * getChiNextList.
     */
    val chiNextList: List<SpotListBean>
        @JvmName("chiNextList") get() = getChiNextList()
    val assetUnitRate: Double
        @JvmName("assetUnitRate") get() = getAssetUnitRate()

    fun initSymbolListData(){
        //现货
        val spotSymbol = LocalData.spotSymbolData
        if (!TextUtils.isEmpty(spotSymbol)) {
            try {
                // Both lists are cleared before parsing, so a repeated init does not duplicate
                // entries. If parsing then throws, both stay empty until a getter reloads them.
                spotListBean.clear()
                chiNextSymbolList.clear()
                val spotList: List<SpotListBean> = GsonUtils.gson.fromJson(spotSymbol, object : TypeToken<List<SpotListBean>>() {}.type)
                spotList.forEach {
                    // For example, parsed entries [A(flag), B, C(flag)] leave chiNextSymbolList =
                    // [A, C] and spotListBean = [B].
                    if (it.isChiNextFlag){
                        chiNextSymbolList.add(it)
                    }else{
                        spotListBean.add(it)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        //u本位
        val swapList = LocalData.swapSymbolData
        if (!TextUtils.isEmpty(swapList)) {
            try {
                // The field is reassigned only when parsing succeeds. On an exception the previous
                // list is kept and the error is printed.
                uContractList = GsonUtils.gson.fromJson(swapList, object : TypeToken<ArrayList<ContractListDetailsBean?>?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //b本位
        val bList = LocalData.baseSymbolData
        if (!TextUtils.isEmpty(bList)) {
            try {
                baseContractList = GsonUtils.gson.fromJson(bList, object : TypeToken<ArrayList<BaseContractListResponse?>?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //币种信息列表
        val allCoin = LocalData.coinSymbolData
        // coinSymbolData is checked with isNotEmpty rather than TextUtils.isEmpty, so it is used
        // here as a non-null String.
        if (allCoin.isNotEmpty()) {
            try {
                allCoin.let {
                    coinListBean = GsonUtils.gson.fromJson(allCoin, object : TypeToken<ArrayList<CoinListBean?>?>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //币种标签列表
        val tabs = LocalData.coinTagData
        if (tabs.isNotEmpty()) {
            try {
                tabs.let {
                    coinTagList = GsonUtils.gson.fromJson(tabs, object : TypeToken<ArrayList<CoinTagBean?>?>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //获取U本位合约币种数据
    fun getSymbolsList(): List<ContractListDetailsBean> {
        // Lazy reload when the cache is empty. Unlike initSymbolListData, a parse failure is
        // wrapped and rethrown to the caller.
        if (BaseUtils.isEmptyList(uContractList)) {
            if (!TextUtils.isEmpty(LocalData.swapSymbolData)) {
                try {
                    uContractList = gson.fromJson(LocalData.swapSymbolData, object : TypeToken<ArrayList<ContractListDetailsBean?>?>() {}.type)
                } catch (e: Exception) {
                    throw Exception(e)
                }
            }
        }
        // Flags are recomputed on every call from optional-list entries of type 2.
        // getOptionalList(2) runs once per contract, and each run re-sorts the shared list and
        // builds a filtered copy.
        uContractList.forEach{
            it.isFav = false
            if (getOptionalList(2).any { bean -> bean.symbol == it.product_name }){
                it.isFav = true
            }
        }
        return uContractList
    }

    //缓存数据
    fun setSymbolsList(list: ArrayList<ContractListDetailsBean>) {
        uContractList = list
        // Code 32 tells subscribers that the contract list was replaced.
        EventBus.getDefault().post(NormalEvent(32))
    }

    //获取现货币种列表
    fun getSpotList(isContainChiNext : Boolean = false): List<SpotListBean> {
        // This reload parses the whole spot JSON without splitting out flagged entries, so they
        // land in spotListBean. The filter at the end then drops them unless isContainChiNext is
        // true.
        if (BaseUtils.isEmptyList(spotListBean)) {
            if (!TextUtils.isEmpty(LocalData.spotSymbolData)) {
                try {
                    spotListBean = gson.fromJson(LocalData.spotSymbolData, object : TypeToken<ArrayList<SpotListBean?>?>() {}.type)
                } catch (e: Exception) {
                    throw Exception(e)
                }
            }

        }
        spotListBean.forEach{
            it.isSelect = false
            if (getOptionalList(1).any { bean -> bean.symbol == it.product_name }){
                it.isSelect = true
            }
        }

        // Merge example: spot [A, B] and chiNext [B, C] give [A, B, C], since chiNext entries
        // whose product_name already exists are skipped. Only status 2 or 3 survives either
        // branch, and without isContainChiNext flagged entries are also removed.
        return (if (isContainChiNext) spotListBean + chiNextSymbolList.filter { c -> spotListBean.none { it.product_name == c.product_name } } else spotListBean)
            .filter {
                if (isContainChiNext){
                    (it.status == 2 || it.status == 3)
                }else{
                    !it.isChiNextFlag && (it.status == 2 || it.status == 3)
                }
            }

    }

    //获取创业板币种列表
    fun getChiNextList(): List<SpotListBean> {
        if (BaseUtils.isEmptyList(chiNextSymbolList)) {
            if (!TextUtils.isEmpty(LocalData.spotSymbolData)) {
                try {
                    // The reload keeps only entries with isChiNextFlag. On a parse error the
                    // exception is printed and the list stays empty.
                    chiNextSymbolList = GsonUtils.gson.fromJson<List<SpotListBean>>(LocalData.spotSymbolData, object : TypeToken<List<SpotListBean>>() {}.type)
                        .filter {
                        it.isChiNextFlag
                    } as ArrayList<SpotListBean>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        chiNextSymbolList.forEach{
            it.isSelect = false
            // Type 5 selects optional-list entries by isChiNextFlag instead of by their type
            // field.
            if (getOptionalList(type = 5).any { bean -> bean.symbol == it.product_name }){
                it.isSelect = true
            }
        }
        return chiNextSymbolList.filter {  (it.status == 2 || it.status == 3) }
    }

    /**
     * Goes through getSpotList(), so it misses flagged symbols and statuses other than 2 or 3,
     * unlike findSpotBySymbol, which searches the raw list.
     */
    fun getSpotListBean(symbol: String): SpotListBean? {
        return getSpotList().find { it.product_name == symbol }
    }

    fun getChiNextListBean(symbol: String): SpotListBean? {
        return getChiNextList().find { it.product_name == symbol }
    }


    //缓存数据
    fun setSpotList(list: ArrayList<SpotListBean>, isNotification: Boolean) {
        // Code 31 is posted only when isNotification is true, so callers can update the list
        // silently.
        spotListBean = list
        if (isNotification) {
            EventBus.getDefault().post(NormalEvent(31))
        }
    }

    //获取B本位合约币种列表
    fun getBaseSymbolList(): List<BaseContractListResponse> {
        if (BaseUtils.isEmptyList(baseContractList)) {
            if (!TextUtils.isEmpty(LocalData.baseSymbolData)) {
                try {
                    baseContractList = gson.fromJson(LocalData.baseSymbolData, object : TypeToken<ArrayList<BaseContractListResponse?>?>() {}.type)
                } catch (e: Exception) {
                    throw Exception(e)
                }
            }
           
        }
        baseContractList.forEach{
            it.isFav = false
            if (getOptionalList(3).any { bean -> bean.symbol == it.product_name }){
                it.isFav = true
            }
        }

        // Sorts the shared list in place by sort on every call, so other readers of
        // baseContractList also see this order.
        baseContractList.sortBy { it.sort }

        return baseContractList
    }

    //缓存B本位币种列表
    fun setBaseSymbolList(list: ArrayList<BaseContractListResponse>) {
        baseContractList=list
        EventBus.getDefault().post(NormalEvent(33))
    }

    /**
     * 设置自选列表数据
     */
    fun setOptionalList(optionalListBean: ArrayList<OptionalListBean>){
        // Every stored entry is marked selected. The list is kept by reference, so later removals
        // in refreshOptionalList change the caller's list too.
        optionalListBean.forEach{
            //自选列表中的都默认收藏
            it.isSelect = true
        }
      this.optionalListBean = optionalListBean
        EventBus.getDefault().post(NormalEvent(15))
    }

    /**
     * 刷新自选列表数据
     */
    fun refreshOptionalList(type: Int, symbol: String, addOrSub: Boolean){
        if (addOrSub){
            // When addOrSub is true, entries matching both type and symbol are removed. When it is
            // false the list is unchanged and only event 15 is posted.
            optionalListBean.removeAll { it.type == type && it.symbol == symbol }
        }
        EventBus.getDefault().post(NormalEvent(15))
    }

    /**
     * 获取自选列表
     */
    fun getOptionalList(type: Int = 0): MutableList<OptionalListBean>{
        // Sorts the shared list in place, by globalSort for type 0 and by sort otherwise, before
        // any filtering.
        optionalListBean.sortBy { if (type == 0) it.globalSort else it.sort }
        // Type 0 returns the live backing list. Other types return a new filtered ArrayList: type
        // 1 by isSportFlag(), type 5 by isChiNextFlag, and any other value by equality with
        // it.type (e.g. 2 keeps entries whose type is 2).
        return  if (type == 0){
           optionalListBean
       }else{
            optionalListBean.filterTo(ArrayList()) { if (type == 1){
                it.isSportFlag()
                }else if (type == 5){
                    it.isChiNextFlag
                }else{
                it.type == type
            } }
       }
    }

    /**
     * 通过type和symbol查询自选列表
     */
    fun isCollect(type: Int, symbol: String): Boolean{
        // The lookup matches symbol alone. type matters only for 5, where the found entry must
        // also carry isChiNextFlag. A symbol saved under any type returns true for all other
        // types.
        val result = optionalListBean.find { it.symbol == symbol }
        return if (type == 5){
            result?.isChiNextFlag ?: false
        }else {
             result != null
        }
    }

    //缓存数据
    fun setCoinList(coinListBean: ArrayList<CoinListBean>) {
        this.coinListBean = coinListBean
        EventBus.getDefault().post(NormalEvent(30))
    }

    //获取币种列表
    fun getCoinList(): List<CoinListBean> {
        // Returns the stored list itself, with no lazy reload from LocalData, unlike the contract
        // and spot getters.
        return coinListBean;
    }

    fun findCoin(coinName: String): CoinListBean? {
        return coinListBean.find { it.coin_name == coinName }
    }

    fun getCoinLogo(coinName: String):String? {
        return getCoinList().firstOrNull { it.coin_name == coinName }?.icon
    }

    fun getCoinFullName(coinName: String):String? {
        return getCoinList().firstOrNull { it.coin_name == coinName }?.name_full
    }

    fun getCoinBean(coinName: String):CoinListBean? {
        return getCoinList().firstOrNull { it.coin_name == coinName }
    }

    fun getCoinId(coinName: String):Int? {
        return getCoinList().firstOrNull { it.coin_name == coinName }?.coin_id
    }

    fun getCurrencyRates(): Map<String, Double> {
        return currencyRates
    }

    fun setCurrencyRates(currencyRates: Map<String, Double>) {
        this.currencyRates = currencyRates
        // Recomputes the cached user rate immediately, so getAssetUnitRate and
        // exchangeByCurrencyRate reflect the new map.
        notifyCurRate()
    }

    fun getRatesList(): ArrayList<String> {
        return ArrayList(currencyRates.keys)
    }

    fun getRatesListByKey(key: String): Double? {
        // An empty map yields 1.0 for any key. A non-empty map yields null for a missing key, e.g.
        // {"X": 2.0} gives 2.0 for "X" and null for "Y".
        return if(currencyRates.isNotEmpty()) currencyRates[key] else 1.0
    }

    /**
     * 通过symbol查询现货对象信息
     */
    fun findSpotBySymbol(symbol: String): SpotListBean? {
        // Searches the raw cache with no status or flag filter, and without the reload getSpotList
        // performs.
        return spotListBean.find { it.product_name == symbol }
    }

    /**
     * 是否是现货
     */
    fun isSpot(symbol: String?): Boolean {
        return !(symbol.isNullOrEmpty() || findSpotBySymbol(symbol) == null)
    }

    fun findChiNextBySymbol(symbol: String): SpotListBean? {
        // Requires the flag as well as a name match, in case the list holds unflagged entries.
        return chiNextSymbolList.find { it.product_name == symbol && it.isChiNextFlag }
    }

    /**
     * 是否是创业板
     */
    fun isChiNext(symbol: String?): Boolean {
        return !(symbol.isNullOrEmpty() || findChiNextBySymbol(symbol) == null)
    }



    /**
     * 通过symbol查询U本位合约对象信息
     */
    fun findCurrencyBySymbol(symbol: String): ContractListDetailsBean? {

        return uContractList.find { it.product_name == symbol}
    }

    /**
     * 是否是U本位合约
     */
    fun isContractU(symbol: String?): Boolean {
        return !(symbol.isNullOrEmpty() || findCurrencyBySymbol(symbol) == null)
    }

    fun findBaseBySymbol(symbol: String): BaseContractListResponse? {

        return baseContractList.find { it.product_name == symbol  }
    }

    /**
     * 是否是B本位合约
     */
    fun isContractB(symbol: String?): Boolean {
        return !(symbol.isNullOrEmpty() || findBaseBySymbol(symbol) == null)
    }

    /**
     * 根据u本位symbol查询币种面值
     */
    fun findSwapValueBySymbol(symbol: String): String {
        // An unknown symbol yields the string "0.0" instead of null.
        val bean = uContractList.find { it.product_name == symbol} ?: return "0.0"
        return bean.swap_value
    }



    /**
     * 获取收藏列表
     */
    fun getFavListU(): ArrayList<String> {
        val list = arrayListOf<String>()
        favListU.forEach {
            // Favorites missing from uContractList are skipped. Only contracts
            // with status 1 are returned.
            val bean = findCurrencyBySymbol(it) ?: return@forEach
            if (bean.status == 1) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 设置收藏列表
     */
    fun setFavListU(fav: List<String>) {
        favListU = fav
        uContractList.forEach {
            // Sets isFav from favListU, but the next getSymbolsList call overwrites isFav from
            // optional-list type 2 entries.
            it.isFav = favListU.contains(it.product_name)
        }
        EventBus.getDefault().post(NormalEvent(15))
    }

    /**
     * clear
     */
    fun clearFavListU() {
        // Resets every isFav to false and, unlike setFavListU, posts no event.
        favListU = mutableListOf<String>()
        uContractList.forEach {
            it.isFav = favListU.contains(it.product_name)
        }
    }

    /**
     * 现货支持市场数据缓存
     * @param overviewResponse
     */
    var spotOverviewResponse: OverviewResponse? = null
        set(overviewResponse) {
        field = overviewResponse
        // New entries overwrite by symbol but nothing is cleared. A symbol missing from this
        // response keeps its earlier OverviewData, and a null response or data only updates the
        // field.
        overviewResponse?.data?.forEach {
            spotOverviewData[it.symbol] = it
        }
    }

    /**
     * 合约支持市场u本位数据缓存
     * @param overviewResponse
     */
    var swapOverviewResponse: OverviewResponse? = null
        set(overviewResponse) {
        field = overviewResponse
        overviewResponse?.data?.forEach {
            swapOverviewData[it.symbol] = it
        }
    }


    /**
     * 获取现货支持市场最新市场值
     */
    fun getSpotPrice(symbol: String): String? {
        // Null when the symbol has no overview entry yet or its market part is null. The same
        // applies to the other price and volume getters below.
        return spotOverviewData[symbol]?.market?.close
    }

    fun getSpotVol(symbol: String): String? {
        return spotOverviewData[symbol]?.market?.vol
    }

    /**
     * 设置币币账余额
     * @param balance
     */
    var balanceResponse: List<CoinBalance>? = null
        set(balance) {
        field = balance
        balance?.forEach {
            // Same merge-by-key rule as the overview setters: coins absent from a new list keep
            // their older balance.
            coinBalance[it.coin] = it
        }
    }

    /**
     * 获取币币余额
     */
    fun getCoinBalance(coin: String): String? {
        // Null when the coin has no cached balance yet.
        return coinBalance[coin]?.balance


    }

    /**
     * 获取合约支持最新市场值
     */
    fun getSwapCurrentPrice(symbol: String): String? {
        return swapOverviewData[symbol]?.market?.close
    }

    /**
     * 获取合约支持最新TAG值
     */
    fun getSwapCurrentTagPrice(symbol: String): String? {
        return swapOverviewData[symbol]?.tag?.close
    }

    /**
     * 获取合约支持最新指数值
     */
    fun getSwapCurrentIndexPrice(symbol: String): String? {
        return swapOverviewData[symbol]?.index?.close
    }

    /**
     * 获取合约支持24小时量
     */
    fun getSwapCurrentMarketVol(symbol: String): String? {
        return swapOverviewData[symbol]?.market?.vol
    }

    /**
     * Replaces the tags without posting any EventBus event.
     */
    fun setCoinTags(coinTagList: ArrayList<CoinTagBean>){
        this.coinTagList = coinTagList
    }

    fun getCoinTags():ArrayList<CoinTagBean>{
        return coinTagList
    }


    fun getData(){
    }

    /**
     * Stays 1.0 until notifyCurRate runs, so conversions are identity before any rates arrive.
     */
    private var curUsercurrencyRate = 1.0

    fun notifyCurRate(){
        // With rates {"X": 7.2} and userAssetUnit "X" the cached rate becomes 7.2. If the unit has
        // no entry it falls back to 1.0.
        curUsercurrencyRate = currencyRates[userAssetUnit] ?: 1.0
    }


    fun getAssetUnitRate(): Double {
        return curUsercurrencyRate
    }

    /**
     * With a cached rate of 7.2, an input of 10.0 returns 72.0.
     */
    fun exchangeByCurrencyRate(number: Double) : Double{
        return curUsercurrencyRate * number
    }
}
