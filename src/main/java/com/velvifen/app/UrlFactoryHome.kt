package com.velvifen.app

/**
 * Single-instance holder for home, market and watchlist endpoints. Every entry reads
 * UrlFactoryNew.Companion.host, so the first access here also triggers the companion's one-time
 * base URL lookup.
 */
object UrlFactoryHome {


    /**
     * Getters rebuild the string on each read, but host is a val fixed at companion
     * initialization, so every read returns the same URL.
     */
    fun getIncreaseList(): String =
        UrlFactoryNew.Companion.host + "/v2/info/increase-list"

    fun getHotList(): String =
        UrlFactoryNew.Companion.host + "/v2/info/hot-list"

    fun getMainStreamCoinsList(): String =
        UrlFactoryNew.Companion.host + "/v2/info/mainstream-coins"

    fun getChiNextTodayCoinsList(): String =
        UrlFactoryNew.Companion.host + "/v2/info/growth/hots"

    fun getAssetsTotal(): String =
        UrlFactoryNew.Companion.host + "/v2/info/asset-overview"

    fun getAssetsTrend(): String =
        UrlFactoryNew.Companion.host + "/v2/info/asset-trend"

    fun getAssetsTrendChange(): String =
        UrlFactoryNew.Companion.host + "/v2/info/asset-trend-change"

    fun getNewListedList(): String =
        UrlFactoryNew.Companion.host + "/v2/info/new-listed-list"

    val pcHotList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/pc-hot-list"

    fun getBanners(): String =
        UrlFactoryNew.Companion.host + "/v2/info/banners"


    /**
     * The V1 entries use a /content prefix instead of /v2/info, and optionalList below uses
     * /uc/v2; all still share host.
     */
    val bannersV1: String
        get() = UrlFactoryNew.Companion.host + "/content/ancillary/system/advertise"

    fun getNoticesV1(): String =
        UrlFactoryNew.Companion.host + "/content/announcement/page"

    val updatesV1: String
        get() = UrlFactoryNew.Companion.host + "/content/updates/page"

    fun getUpcomingCoins(): String =
        UrlFactoryNew.Companion.host + "/v2/info/upcoming-coins"

    fun getOptionalList(): String =
        UrlFactoryNew.Companion.host + "/uc/v2/setting/optional/get"


    /**
     * These watchlist endpoints are functions rather than properties; both forms simply join host
     * with a constant path.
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
     * The prefix here is /info/v1, the reverse of the /v2/info segments used by most entries in
     * this file.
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

    fun getAssetsTradingList(): String =
        UrlFactoryNew.Companion.host + "/v2/info/trading-assets"

    val marketList: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/list"

    val marketTags: String
        get() = UrlFactoryNew.Companion.host + "/v2/info/market/tags"

    fun getConfigApp(): String =
        UrlFactoryNew.Companion.host + "/v2/info/config/app"

    fun getMarketOverviewUrl(): String =
        UrlFactoryNew.Companion.host + "/v2/info/market/overview"

    fun getMarketPlateHeatUrl(): String =
        UrlFactoryNew.Companion.host + "/v2/info/market/plate/heat"

    fun getMarketTopMoversUrl(): String =
        UrlFactoryNew.Companion.host + "/v2/info/market/top-movers"

    fun getMarketDistributionUrl(): String =
        UrlFactoryNew.Companion.host + "/v2/info/market/distribution"
}
