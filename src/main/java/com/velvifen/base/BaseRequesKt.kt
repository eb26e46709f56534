/*
 * Loads shared market reference data from the backend and keeps the in-memory CoinData holder and
 * the LocalData cache in step with it. Each loader starts a request in a coroutine scope bound to
 * the given LifecycleOwner and reads the JSON envelope. Only when its code is 200 does the loader
 * parse the data field with Gson, store a JSON copy in LocalData where one is kept, and hand the
 * result to CoinData. On any other code, every loader except getMarketTags calls itself again with
 * the same arguments, which issues a fresh request. getData starts all loaders at once, so they
 * finish in no fixed order, and the watchlist edits reload the watchlist after the server accepts
 * them.
 */
package com.velvifen.base

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.MyApplication
import com.velvifen.app.UrlFactoryHome
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.entity.CoinListBean
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.market.CoinTagBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.manager.AssetManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.getUser
import org.json.JSONObject

/**
 * Each call below only launches its own request and returns at once, so nothing here waits for
 * another load and no result depends on call order.
 */
fun LifecycleOwner.getData() {
    getUContractList()   // 获取合约信息
    getExchangeRate()  // 获取汇率
    getBaseSymbolsList() // 获取基础信息
    getSpotSymbolsList()  // 获取现货信息
    getOptionalList() // 获取自选列表
    getCoins() // 获取币信息
    getMarketTags()  // 获取币标签
    AssetManager.requestAssetListData()
    PositionDataManager.requestPositionListData()
}

fun LifecycleOwner.getExchangeRate() {
    scopeNetLife {
        // await is outside the try, so a failed request leaves the scope without reaching the
        // catch below; only envelope and Gson parsing errors are caught there.
        val deferred = Get<String>(UrlFactoryHome.exchangeRate)
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val data: Map<String, Double> = Gson().fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<Map<String, Double>>() {}.type
                )
                CoinData.setCurrencyRates(data)
            } else {
                // The retry has no count or delay: it keeps issuing requests until the server
                // answers with code 200.
                getExchangeRate()
            }
        } catch (e: Exception) {
            // Parse errors are wrapped and rethrown, so they leave the scope instead of being only
            // logged, as they are in the spot, ChiNext and watchlist loaders.
            throw Exception(e)
        }
    }
}

fun LifecycleOwner.getCoins() {
    scopeNetLife {
        val deferred = Get<String>(UrlFactoryHome.coins)
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val list: ArrayList<CoinListBean> = Gson().fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<ArrayList<CoinListBean>>() {}.type
                )
                // Orders coins by their sort value, highest first; for example, values 1, 5 and 3
                // end up as 5, 3, 1, and this order is both cached and published.
                list.sortByDescending { it.sort }
                LocalData.coinSymbolData = GsonUtils.gson.toJson(
                    list,
                    object : TypeToken<List<CoinListBean>>() {}.type
                )
                CoinData.coinList = list
            } else {
                getCoins()
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}

/**
 * block runs once the plain spot list is in CoinData, before the ChiNext request finishes, so a
 * caller must not expect ChiNext symbols to be present when it runs.
 */
fun LifecycleOwner.getSpotSymbolsList(block: (() -> Unit)? = null) {
    scopeNetLife {
        val deferred = Get<String>(UrlFactoryHome.spotSymbolsList)
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val list: ArrayList<SpotListBean> = Gson().fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<ArrayList<SpotListBean>>() {}.type
                )
                // The list is published before the ChiNext entries are appended to this same list
                // object below.
                CoinData.setSpotList(list, false)
                block?.invoke()
                // ChiNext symbols are requested only after the spot list loads successfully. The
                // list is cached once they are added, so the stored copy holds them, flagged.
                getChiNextSymbolsList {
                    list.addAll(it)
                    LocalData.spotSymbolData = GsonUtils.gson.toJson(
                        list,
                        object : TypeToken<List<SpotListBean>>() {}.type
                    )
                }
            } else {
                // The retry passes the same block along, so the caller's callback still runs after
                // a later successful load.
                getSpotSymbolsList(block)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Marks every symbol it fetches as ChiNext and passes the list only to the callback, without
 * storing it itself; the caller decides where it goes.
 */
fun LifecycleOwner.getChiNextSymbolsList(block: ((list: List<SpotListBean>) -> Unit)? = null) {
    scopeNetLife {
        val deferred = Get<String>(UrlFactoryHome.chiNextSymbolsList)
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val list: List<SpotListBean> = GsonUtils.gson.fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<List<SpotListBean>>() {}.type
                )
                // The flag is set here, after parsing, so any entry in the list passed on carries
                // it, whatever the server sent.
                list.forEach {
                    it.isChiNextFlag = true
                }
                block?.invoke(list)
            } else {
                getChiNextSymbolsList(block)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Fetches base symbol data, caches it as JSON in LocalData.baseSymbolData, then sets
 * CoinData.baseSymbolList; the cache is written before the in-memory field.
 */
fun LifecycleOwner.getBaseSymbolsList() {
    scopeNetLife {
        val deferred = Get<String>(UrlFactoryHome.baseSymbolsList)
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val list: ArrayList<BaseContractListResponse> = Gson().fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<ArrayList<BaseContractListResponse>>() {}.type
                )
                LocalData.baseSymbolData = GsonUtils.gson.toJson(
                    list,
                    object : TypeToken<List<BaseContractListResponse>>() {}.type
                )
                CoinData.baseSymbolList = list
            } else {
                getBaseSymbolsList()
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}

fun LifecycleOwner.getUContractList() {
    scopeNetLife {
        // Unlike the other loaders, the URL comes from a function call on UrlFactoryTrade.
        val deferred = Get<String>(UrlFactoryTrade.getsSymbolsList())
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val list: ArrayList<ContractListDetailsBean> = Gson().fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<ArrayList<ContractListDetailsBean>>() {}.type
                )
                LocalData.swapSymbolData = GsonUtils.gson.toJson(
                    list,
                    object : TypeToken<List<ContractListDetailsBean>>() {}.type
                )
                CoinData.symbolsList = list
            } else {
                getUContractList()
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}

fun LifecycleOwner.getOptionalList(type: Int = 0) {
    if (MyApplication.app.isLogin()) {
        // The cached watchlist is reused only when it was saved for the current user's uid and the
        // in-memory list is still empty, so one account's list is not shown to another and fresher
        // data is not overwritten.
        if (LocalData.choiceCoinsListUserId == getUser()?.uid && CoinData.getOptionalList().isEmpty()) {
            LocalData.userChoiceCoinsList?.let {
                val list: List<OptionalListBean> = GsonUtils.gson.fromJson(
                    it,
                    object : TypeToken<List<OptionalListBean>>() {}.type
                )
                // The cast relies on Gson building an ArrayList when asked for a List.
                CoinData.setOptionalList(list as ArrayList<OptionalListBean>)
            }
        }
    }
    // The network load always runs, even after the cache was applied above, so the cached list
    // shows only until the server reply replaces it.
    scopeNetLife {
        val deferred = Get<String>(UrlFactoryHome.optionalList) {
            param("type", type)
        }
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                val list: ArrayList<OptionalListBean> = Gson().fromJson(
                    jsonObject.getString("data"),
                    object : TypeToken<ArrayList<OptionalListBean>>() {}.type
                )
                // The owner uid is saved next to the list so the check above can tell whose cache
                // it is on the next call.
                LocalData.choiceCoinsListUserId = getUser()?.uid
                LocalData.userChoiceCoinsList = GsonUtils.gson.toJson(
                    list,
                    object : TypeToken<List<OptionalListBean>>() {}.type
                )
                CoinData.setOptionalList(list)
            } else {
                getOptionalList(type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * addOrSub false removes the symbol with a DELETE request and true adds it with a POST, both
 * sending type and symbol.
 */
fun LifecycleOwner.setOptional(type: Int, symbol: String, addOrSub: Boolean) {
    scopeNetLife {
        val s: String
        if (!addOrSub) {
            val deferred = Delete<String>(UrlFactoryHome.delOptional()) {
                param("type", type)
                param("symbol", symbol)
            }
            s = deferred.await()
        } else {
            val deferred = Post<String>(UrlFactoryHome.putOptional()) {
                param("type", type)
                param("symbol", symbol)
            }
            s = deferred.await()
        }
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                // The reload uses getOptionalList's default type 0, not the type passed to this
                // call, and a non-200 reply triggers no retry or reload.
                getOptionalList()
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}

/**
 * Sends type, symbol and scope to the move-to-top endpoint and, on code 200, reloads the watchlist
 * with its default type.
 */
fun LifecycleOwner.setMoveToTop(type: Int, symbol: String, scope: Int) {
    scopeNetLife {
        val deferred = Post<String>(UrlFactoryHome.putMoveToTop()) {
            param("type", type)
            param("symbol", symbol)
            param("scope", scope)
        }
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optInt("code") == 200) {
                getOptionalList()
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}

/**
 * 获取币标签
 */
fun LifecycleOwner.getMarketTags() {
    scopeNetLife {
        val deferred = Get<String>(UrlFactoryTrade.getMarketTags()) { }
        val s = deferred.await()
        try {
            val jsonObject = JSONObject(s)
            // A non-200 code simply ends this load: unlike the other loaders, it makes no retry.
            if (jsonObject.optInt("code") == 200) {
                val gson = Gson()
                val data = jsonObject.getString("data")
                // The raw data string is cached before parsing, so a Gson failure on the next line
                // still leaves the unparsed copy in LocalData.
                LocalData.coinTagData = data
                val list: ArrayList<CoinTagBean> = gson.fromJson(
                    data,
                    object : TypeToken<ArrayList<CoinTagBean>>() {}.type
                )
                CoinData.setCoinTags(list)
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}

// The same loads for callers that pass the owner as the first argument.
@JvmName("getDataOf") fun getData(owner: LifecycleOwner) = owner.getData()
@JvmName("getCoinsOf") fun getCoins(owner: LifecycleOwner) = owner.getCoins()
/**
 * This form always calls getSpotSymbolsList without a callback.
 */
@JvmName("getSpotSymbolsListOf") fun getSpotSymbolsList(owner: LifecycleOwner) = owner.getSpotSymbolsList()
@JvmName("getBaseSymbolsListOf") fun getBaseSymbolsList(owner: LifecycleOwner) = owner.getBaseSymbolsList()
@JvmName("getUContractListOf") fun getUContractList(owner: LifecycleOwner) = owner.getUContractList()
@JvmName("getMarketTagsOf") fun getMarketTags(owner: LifecycleOwner) = owner.getMarketTags()
@JvmName("setOptionalOf") fun setOptional(owner: LifecycleOwner, type: Int, symbol: String, addOrSub: Boolean) =
    owner.setOptional(type, symbol, addOrSub)
@JvmName("setMoveToTopOf") fun setMoveToTop(owner: LifecycleOwner, type: Int, symbol: String, scope: Int) =
    owner.setMoveToTop(type, symbol, scope)
