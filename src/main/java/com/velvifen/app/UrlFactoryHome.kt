/*
 * Builds absolute endpoint URLs by appending fixed paths to UrlFactoryNew.Companion.host, mostly
 * under /v2/info, with watch-list settings under /uc/v2, spot trading under /v2/trade and a few
 * paths under /content or /info/v1. Each getter or function concatenates when it is read, so
 * nothing is cached here. The prefix is whatever host held when UrlFactoryNew was initialized. No
 * member takes arguments or has side effects, so they can be read in any order.
 */
package com.velvifen.app

object UrlFactoryHome {


    val increaseList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/increase-list"

    val hotList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/hot-list"

    val mainStreamCoinsList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/mainstream-coins"

    val chiNextTodayCoinsList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/growth/hots"

    val assetsTotal: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/asset-overview"

    val assetsTrend: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/asset-trend"

    val assetsTrendChange: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/asset-trend-change"

    val newListedList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/new-listed-list"

    val pcHotList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/pc-hot-list"

    val banners: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/banners"


    /**
     * Unlike banners above, this path sits under /content rather than /v2/info, as do getNoticesV1
     * and updatesV1.
     */
    val bannersV1: String
        get() = UrlFactoryNew.Companion.host + "/content/ancillary/system/advertise"

    /**
     * This is a function rather than a property, but it concatenates the same fixed string on
     * every call, so it returns what a getter would.
     */
    fun getNoticesV1(): String =
        UrlFactoryNew.Companion.host + "/content/announcement/page"

    val updatesV1: String
        get() = UrlFactoryNew.Companion.host + "/content/updates/page"

    val upcomingCoins: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/upcoming-coins"

    val optionalList: String
        get() = UrlFactoryNew.Companion.host + "/uc/v2/setting/optional/get"


    /**
     * This function and the three after it share optionalList's /uc/v2/setting/optional prefix and
     * differ only in the last segment: update, add, movetotop or del.
     */
    fun optionalUpdatePost(): String {
        return UrlFactoryNew.Companion.host + "/uc/v2/setting/optional/update"
    }

    fun putOptional(): String {
        return UrlFactoryNew.Companion.host + "/uc/v2/setting/optional/add"
    }

    fun putMoveToTop(): String {
        return UrlFactoryNew.Companion.host + "/uc/v2/setting/optional/movetotop"
    }

    fun delOptional(): String {
        return UrlFactoryNew.Companion.host + "/uc/v2/setting/optional/del"
    }

    val exchangeRate: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/exchange/rate"

    val spotSymbolsList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/spot/symbols"

    val chiNextSymbolsList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/growth/symbols"

    val baseSymbolsList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/swap-base/symbols"

    /**
     * These three spot order paths order their segments as /info/v1, unlike the /v2/info paths
     * around them.
     */
    val spotOrderList: String
        get() = UrlFactoryNew.Companion.host + "/info/v1/spot/orders"

    val spotHistoryOrderList: String
        get() = UrlFactoryNew.Companion.host + "/info/v1/spot/history/orders"

    val spotHistoryFillList: String
        get() = UrlFactoryNew.Companion.host + "/info/v1/spot/history/fills"

    //币种列表
    val coins: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/coins"

    fun SpotStopOrderPost(): String {
        return UrlFactoryNew.Companion.host + "/v2/trade/spot/stop-order"
    }

    fun SpotOrderPost(): String {
        return UrlFactoryNew.Companion.host + "/v2/trade/spot/order"
    }

    val assetsTradingList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/trading-assets"

    /**
     * The property assetsTradingList already compiles to a JVM getter named getAssetsTradingList,
     * so this function of the same name would clash on the platform. JvmName exposes it to Java as
     * assetsTradingListUrl, while Kotlin callers still write getAssetsTradingList().
     */
    @JvmName("assetsTradingListUrl")
    fun getAssetsTradingList(): String = assetsTradingList

    val marketList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/list"

    val marketTags: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/tags"

    val configApp: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/config/app"

    val marketOverviewUrl: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/overview"

    val marketPlateHeatUrl: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/plate/heat"

    val marketTopMoversUrl: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/top-movers"

    val marketDistributionUrl: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/distribution"
}
