/*
 * Builds URLs on host2 for candle, order-book, trade-history, coin-intro and average-price
 * requests, mostly by placing the caller's symbol or coin name between fixed path parts. The
 * argument is inserted as given, so it must already be a valid path segment. As top-level
 * functions, these are reached from Java as static methods of UrlFactoryKlineKt.
 */
package com.velvifen.app

fun getSwapLastCandleUrl(symbol: String): String =
    UrlFactoryNew.Companion.host2 + "/notification/swap/" + symbol + "/candles"

fun getSwapIndexCandleUrl(symbol: String): String =
    UrlFactoryNew.Companion.host2 + "/notification/swap/" + symbol + "/index"

fun getSwapTagCandleUrl(symbol: String): String =
    UrlFactoryNew.Companion.host2 + "/notification/swap/" + symbol + "/tag"

fun getSpotCandleUrl(symbol: String): String =
    UrlFactoryNew.Companion.host2 + "/notification/spot/" + symbol + "/candles"

/**
 * beg and end are Longs that concatenation turns into decimal text. For example, symbol "X", beg
 * 100 and end 200 give host2 + "/v2/info/user/history/trade/X/100/200".
 */
fun getBSListUrl(symbol: String, beg: Long, end: Long): String =
    UrlFactoryNew.Companion.host2 + "/v2/info/user/history/trade/" + symbol + "/" + beg + "/" + end

fun getSwapOrderBookUrl(symbol: String): String =
    UrlFactoryNew.Companion.host2 + "/notification/swap/" + symbol + "/orderbook"

fun getSpotOrderBookUrl(symbol: String): String =
    UrlFactoryNew.Companion.host2 + "/notification/spot/" + symbol + "/orderbook"

fun getCoinIntroUrl(coinName: String): String =
    UrlFactoryNew.Companion.host2 + "/v2/info/coin-intro/" + coinName

fun getAveragePrice(): String = UrlFactoryNew.Companion.host2 + "/v2/info/order-average-price"
