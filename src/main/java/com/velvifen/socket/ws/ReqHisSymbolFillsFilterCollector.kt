/*
 * Forwards to the wrapped collector only the JSON messages that are history fills for one trading
 * symbol, and drops everything else silently.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤出指定交易对的历史成交记录
 */
internal class ReqHisSymbolFillsFilterCollector(
    private val collector: FlowCollector<JsonObject>,
    private val symbol: String
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // A missing id gives null here, which never equals "his", so the message is dropped.
        if (value["type"] != null
            && value["type"].asString == "fills"
            && value["symbol"] != null
            && value["symbol"].asString == symbol
            && value["id"]?.asString == "his"
        ) {
            collector.emit(value)
        }
    }
}
