/*
 * Forwards only JSON objects whose string "type" field equals newType, drops all other messages,
 * and throws on the cast for any value that is not a JsonObject.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class SwapOrderBookFilterCollector(
    private val collector: FlowCollector<JsonObject>,
    private val newType: String
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as JsonObject
        if (value.get("type") != null && value.get("type").asString == newType) {
            collector.emit(value)
        }
    }
}
