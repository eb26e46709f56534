/*
 * Forwards only JSON messages whose type field equals the given type; messages without a type are
 * dropped and a null message throws.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolPercentFilterCollector(
    private val collector: FlowCollector<JsonObject?>,
    private val type: String
) : FlowCollector<JsonObject?> {
    override suspend fun emit(value: JsonObject?) {
        if (value!!["type"] != null && value["type"].asString == type) {
            collector.emit(value)
        }
    }
}
