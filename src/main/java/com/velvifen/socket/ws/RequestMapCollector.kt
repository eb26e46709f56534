/*
 * Hands each message and its type string to the shared manager for parsing, then emits the
 * constant "1" once per handled message.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class RequestMapCollector(private val collector: FlowCollector<String>) :
    FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        val type = value.get("type").asString
        SocketFlowManager.parseAllData(value, type)
        collector.emit("1")
    }
}
