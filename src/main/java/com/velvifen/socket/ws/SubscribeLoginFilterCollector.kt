/*
 * Forwards only JSON messages that contain a "type" key to the wrapped collector and silently
 * drops every other message.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SubscribeLoginFilterCollector(private val collector: FlowCollector<JsonObject>) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        if (value.has("type")) {
            collector.emit(value)
        }
    }

}
