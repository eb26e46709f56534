/*
 * Backs a tabbed list screen plus separate banner and stars sections. Each tab index maps to one
 * loader. Index 0 builds its list from locally held data, and the other indices fetch a JSON
 * envelope over the network. A loader stores its items as the current raw list, and a copy
 * filtered by the search query goes out on a shared flow that replays the latest value. switchTab
 * and onResume both reload through refreshCurrentTab, while search only re-filters the list
 * already held. Banners and stars are fetched on demand and published on their own flows,
 * independent of the tab.
 */
package com.velvifen.ui.chinext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.getGrowthBanners
import com.velvifen.app.getGrowthHots
import com.velvifen.app.getGrowthIncreases
import com.velvifen.app.getGrowthNews
import com.velvifen.app.getGrowthStars
import com.velvifen.app.getGrowthUpComings
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.data.CoinData
import com.velvifen.entity.chinext.GrowthBannerResponse
import com.velvifen.entity.chinext.GrowthHotsResponse
import com.velvifen.entity.chinext.GrowthIncreasesResponse
import com.velvifen.entity.chinext.GrowthNewsResponse
import com.velvifen.entity.chinext.GrowthStarsResponse
import com.velvifen.entity.chinext.GrowthUpCommingsResponse
import com.velvifen.entity.chinext.HotsResponseItem
import com.velvifen.entity.chinext.IChinextResponse
import com.velvifen.entity.chinext.IncreasesResponseItem
import com.velvifen.entity.chinext.NewsResponseItem
import com.velvifen.entity.chinext.UpCommingsResponseItem
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChiNextViewModel : BusinessViewModel(), DefaultLifecycleObserver {

    /**
     * Chooses the loader refreshCurrentTab runs: 0 favorites, 1 news, 2 increases, 3 hots, 4
     * up-comings, anything else nothing. Network loaders read it again when their response
     * arrives, not when the request starts.
     */
    var currentTabIndex: Int = 0

    /**
     * With replay = 1, a collector that subscribes late, for example after the view is recreated,
     * gets the last filtered list at once.
     */
    private val _uiListFlow = MutableSharedFlow<List<IChinextResponse>>(
        replay = 1
    )
    val uiListFlow: SharedFlow<List<IChinextResponse>> = _uiListFlow.asSharedFlow()

    private val _bannerFlow = MutableSharedFlow<GrowthBannerResponse>(
        replay = 1
    )
    val bannerFlow: SharedFlow<GrowthBannerResponse> = _bannerFlow.asSharedFlow()

    private val _starsFlow = MutableSharedFlow<GrowthStarsResponse>(
        replay = 1
    )
    val starsFlow: SharedFlow<GrowthStarsResponse> = _starsFlow.asSharedFlow()

    /**
     * Unfiltered items of the active tab. Filtering always starts from this list, so clearing the
     * query restores the full list without another request.
     */
    private var currentRawList: List<IChinextResponse> = emptyList()
    private var currentQuery: String = ""

    /**
     * The query is cleared before reloading so that text typed on one tab does not filter the next
     * tab's list.
     */
    fun switchTab(index: Int) {
        currentTabIndex = index
        currentQuery = ""
        refreshCurrentTab()
    }

    fun refreshCurrentTab() = when (currentTabIndex) {
        0 -> loadFavorites()
        1 -> getNews()
        2 -> getIncreases()
        3 -> getHots()
        4 -> getUpComings()
        else -> {}
    }

    fun search(query: String) {
        currentQuery = query
        filterAndEmit()
    }

    private fun filterAndEmit() {
        // An empty query passes the raw list through unchanged.
        val filtered = if (currentQuery.isEmpty()) {
            currentRawList
        } else {
            currentRawList.filter { item ->
                val name = when (item) {
                    is IncreasesResponseItem -> item.product_name
                    is HotsResponseItem -> item.product_name
                    is NewsResponseItem -> item.product_name
                    is UpCommingsResponseItem -> item.product_name
                    else -> ""
                }
                // Hyphens are removed from the name but not from the query. For example,
                // "BTC-USDT" becomes "BTCUSDT", so "btcusdt" matches and "btc-usdt" does not. An
                // item of any other type gets the name "" and matches no non-empty query.
                name.replace("-", "").contains(currentQuery, ignoreCase = true)
            }
        }
        // emit suspends, so it runs in a coroutine on the view model's scope.
        viewModelScope.launch {
            _uiListFlow.emit(filtered)
        }
    }

    private fun loadFavorites() {
        val list = CoinData.getOptionalList(5)
        // Favorites are mapped to HotsResponseItem so they share that item type and its name
        // filter. Null fields become "". The base coin comes from the spot entry found by symbol,
        // or "" when none is found.
        currentRawList = list.map { item ->
            val spot = CoinData.findSpotBySymbol(item.symbol ?: "")
            val baseCoin = spot?.base_coin ?: ""
            HotsResponseItem(
                item.price ?: "",
                item.icon,
                item.price_change ?: "",
                baseCoin,
                item.symbol ?: "",
                item.turnover ?: ""
            )
        }
        filterAndEmit()
    }

    fun getBanners() {
        scopeNetLife {
            // The body is read as a raw string and the envelope is checked by hand. Code 200 means
            // "data" holds the payload, and any other code goes with "msg" to the error-code
            // handler. The request runs before the try, so only parsing and emitting are covered
            // by the catch below.
            val resp = Get<String>(getGrowthBanners()) { intercept = false }.await()
            try {
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val result =
                        Gson().fromJson(json.optString("data"), GrowthBannerResponse::class.java)
                    // Goes to bannerFlow, which replays only the most recent banner set.
                    _bannerFlow.emit(result!!)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getSymbols() {
        scopeNetLife {
        }
    }

    fun getStars() {
        scopeNetLife {
            val resp = Get<String>(getGrowthStars()) { intercept = false }.await()
            try {
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val result =
                        Gson().fromJson(json.optString("data"), GrowthStarsResponse::class.java)
                    // Each star's price is replaced by the local spot price of "<coin>-USDT" when
                    // one exists; for coin "ETH" the lookup key is "ETH-USDT". Otherwise the price
                    // from the response is kept.
                    result!!.forEach {
                        CoinData.getSpotPrice("${it.coin}-USDT")?.let { price ->
                            it.price = price
                        }
                    }
                    _starsFlow.emit(result)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getIncreases() {
        scopeNetLife {
            val resp = Get<String>(getGrowthIncreases()) { intercept = false }.await()
            try {
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val result = Gson().fromJson(
                        json.optString("data"),
                        GrowthIncreasesResponse::class.java
                    )
                    // Only tab 2 stores the result. If the active tab is 0 when the response
                    // arrives, the data is not used.
                    if (currentTabIndex == 2 || currentTabIndex == 0) {
                        if (currentTabIndex == 2) {
                            currentRawList = result!!
                            filterAndEmit()
                        }
                    }
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getHots() {
        scopeNetLife {
            val resp = Get<String>(getGrowthHots()) { intercept = false }.await()
            try {
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val result =
                        Gson().fromJson(json.optString("data"), GrowthHotsResponse::class.java)
                    // The tab is checked after the response arrives. A response for a tab the user
                    // has already left does not overwrite the new tab's list.
                    if (currentTabIndex == 3) {
                        currentRawList = result!!
                        filterAndEmit()
                    }
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getNews() {
        scopeNetLife {
            val resp = Get<String>(getGrowthNews()) { intercept = false }.await()
            try {
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val result = Gson().fromJson(
                        json.optString("data"),
                        GrowthNewsResponse::class.java
                    )
                    // Same late-response guard as the other loaders: the list changes only while
                    // tab 1 is still active.
                    if (currentTabIndex == 1) {
                        currentRawList = result!!
                        filterAndEmit()
                    }
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getUpComings() {
        scopeNetLife {
            val resp = Get<String>(getGrowthUpComings()) { intercept = false }.await()
            try {
                val json = JSONObject(resp)
                if (json.optInt("code") == 200) {
                    val result = Gson().fromJson(
                        json.optString("data"),
                        GrowthUpCommingsResponse::class.java
                    )
                    // Same guard for tab 4. On a match the result replaces the raw list and is
                    // re-filtered by the current query.
                    if (currentTabIndex == 4) {
                        currentRawList = result!!
                        filterAndEmit()
                    }
                } else {
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getDetail(coin: String) {
        scopeNetLife {
        }
    }

    /**
     * Each resume refetches the current tab. The query is not cleared here, so the reloaded list
     * stays filtered by the last search.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshCurrentTab()
    }
}
