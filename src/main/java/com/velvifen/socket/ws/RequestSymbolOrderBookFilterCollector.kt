/*
 * Passes on only the JSON messages whose type field equals newType, dropping those with another
 * type or no type.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolOrderBookFilterCollector(
    private val collector: FlowCollector<JsonObject?>,
    private val newType: String
) : FlowCollector<JsonObject?> {
    override suspend fun emit(value: JsonObject?) {
        // A null value throws here.
        if (value!!["type"] != null && value["type"].asString == newType) {
            collector.emit(value)
        }
    }
}
