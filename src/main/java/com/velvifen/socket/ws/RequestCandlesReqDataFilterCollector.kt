/*
 * Passes on only JSON messages whose type is swap.candles, whose id is his, and whose symbol and
 * interval match the given values.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class RequestCandlesReqDataFilterCollector<T>(
    private val collector: FlowCollector<T>, private val symbol: String, private val interval: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a JsonObject throws ClassCastException and ends the collection.
        val json = value as JsonObject
        if (json["type"] != null && json["type"].asString == "swap.candles" && json["symbol"] != null && json["symbol"].asString == symbol && json["interval"] != null && json["interval"].asString == interval && json["id"] != null && json["id"].asString == "his") {
            collector.emit(value)
        }
    }
}
