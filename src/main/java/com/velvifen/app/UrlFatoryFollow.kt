/*
 * Builds the copy-trading endpoint URLs as plain strings. Every function adds a fixed path to
 * UrlFactoryNew.host2, which is read again on each call. Functions that take trader_code put it
 * into the path as its own segment. The functions hold no state and need no call order. Public
 * trader data sits under /public/, and the caller's own copier or trader data sits under /copier/
 * or /trader/.
 */
package com.velvifen.app

//获取交易员列表
fun getTradeListUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/traders"
}
//获取跟随者绩效数据
fun getCopierPerformancetUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/performance"
}
//获取跟随者带单订单
fun getCopierCopyUrl(trader_code:String): String {
    // For "T1" this yields host2 + "/v2/copy_trading/copier/copy/T1", which is the same string
    // postCopyTraderUrl builds.
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/copy/"+trader_code
}
//获取交易员跟随者列表
fun getTraderCopiersUrl(trader_code:String): String {
    // trader_code goes between "/trader/" and "/copiers", so "T1" gives
    // ".../public/trader/T1/copiers".
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/copiers"
}
//获取交易员偏好币种
fun getTraderPreferenceCoinUrl(trader_code:String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/preference-coin"
}
//获取交易员详情
fun getTraderDetailUrl(trader_code:String): String {
    // Builds the same path as getTraderDetailsUrl. The no-argument overload below points at
    // /trader/detail instead, so passing or omitting the argument decides which endpoint is hit.
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code
}
//获取交易员可交易币种
fun getTraderInstrumentsUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/instruments"
}
//获取交易员收益
fun getTraderYieldPnlUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/yield-pnl"
}
//获取跟单员趋势
fun getCopierTrendUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/trend"
}
//获取交易员趋势
fun getTraderTrendUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/trader/trend"
}
//获取交易员数据
fun getTraderDetailUrl(): String {
    // Kotlin picks this overload when it is called with no argument. Its path has no trader_code
    // and no /public/ segment.
    return UrlFactoryNew.host2 + "/v2/copy_trading/trader/detail"
}
//获取交易员详情
fun getTraderDetailsUrl(trader_code:String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code
}
//申请成为交易员
fun postTraderApplyUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/trader/apply"
}

//添加新的跟随者
fun postTraderAddFollowUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/follow/"+trader_code
}

//获取交易员当前仓位
fun postTraderCurrentPositionUrl(trader_code: String): String {
    // Builds the same string as getCurrentPositionUrl for a given trader_code.
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/current-position"
}

//获取交易员历史仓位
fun postTraderHistoryPositionUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/history-position"
}

//获取交易员当前仓位
fun getCurrentPositionUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/"+trader_code+"/current-position"
}

//获取跟随员详情
fun getMyFollowDetailsUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/detail"
}

//获取跟随者当前仓位
fun getCopierCurrentPositionUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/current-position"
}

//获取跟随者平仓
fun getCopierClosePositionUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/close-position"
}

//获取跟随者历史仓位
fun getCopierHisPositionUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/history-position"
}

//获取我的交易员列表
fun getMyTraderUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/traders"
}
//获取跟随者停止跟单
fun getUncopyUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/uncopy/"+trader_code
}
//开始跟单交易员
fun postCopyTraderUrl(trader_code: String): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/copier/copy/"+trader_code
}

//获取我的交易员列表（同 getMyTraderUrl）
fun getMyTraderListUrl(): String {
    // Delegates instead of repeating the path, so both names stay on the same endpoint if
    // getMyTraderUrl changes.
    return getMyTraderUrl()
}
//获取交易员跟随者列表（trader_code 作为查询参数）
fun getTraderCopierUrl(): String {
    // Unlike getTraderCopiersUrl, this path has no code segment, so "copiers" follows "/trader/"
    // directly.
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/copiers"
}
//获取交易员当前仓位（trader_code 作为查询参数）
fun getTraderCurrentPositionUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/current-position"
}
//获取交易员历史仓位（trader_code 作为查询参数）
fun getTraderHistoryPositionUrl(): String {
    return UrlFactoryNew.host2 + "/v2/copy_trading/public/trader/history-position"
}
