/*
 * Lets a JSON message through to the wrapped collector only when its type is swap.tag.candles and
 * its symbol and interval equal the given values; all other messages are dropped.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class KlineTagFilterCollector<T>(
    private val collector: FlowCollector<T>, private val symbol: String, private val interval: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val jo = value as JsonObject

        // A missing field fails its null check first, so the message is dropped instead of
        // throwing.
        if (jo.get("type") != null && jo.get("type").asString == "swap.tag.candles"
            && jo.get("symbol") != null && jo.get("symbol").asString == symbol
            && jo.get("interval") != null && jo.get("interval").asString == interval
        ) {
            collector.emit(value)
        }
    }
}
