/*
 * Passes downstream only the candle messages whose type, product_name and interval all match the
 * given values. Every other message is silently dropped.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolCandlesFilterCollector(
    private val downstream: FlowCollector<JsonObject>,
    private val newBiz: String,
    private val symbol: String,
    private val interval: String
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // The null checks come first, so a missing field skips the message instead of throwing.
        // For example, with newBiz "spot" only the type "spot.market.candles" matches.
        if (value["type"] != null && (value["type"].asString == "$newBiz.market.candles") &&
            value["product_name"] != null && (value["product_name"].asString == symbol) &&
            value["interval"] != null && (value["interval"].asString == interval)
        ) {
            downstream.emit(value)
        }
    }
}
