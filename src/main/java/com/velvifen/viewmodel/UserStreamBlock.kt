/*
 * Function object that adds query parameters for a user stream GET and leaves out every field
 * passed as an empty string.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal class UserStreamBlock(symbol: String, streamType: String, coin: String, begin: String, end: String) :
    Function1<UrlRequest, Unit> {
    private val symbol: String
    private val streamType: String
    private val coin: String
    private val begin: String
    private val end: String

    init {
        this.symbol = symbol
        this.streamType = streamType
        this.coin = coin
        this.begin = begin
        this.end = end
    }

    override fun invoke(request: UrlRequest) {
        // An empty value means the parameter is omitted. For example, with begin "" and end "5",
        // only end=5 is added.
        if (symbol != "") request.param("symbol", symbol)
        if (streamType != "") request.param("stream_type", streamType)
        if (coin != "") request.param("coin", coin)
        if (begin != "") request.param("begin", begin)
        if (end != "") request.param("end", end)
    }
}
