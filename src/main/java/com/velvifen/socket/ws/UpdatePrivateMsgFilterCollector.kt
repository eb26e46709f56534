/*
 * Forwards each JsonObject to the wrapped collector only when it has an event member.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class UpdatePrivateMsgFilterCollector(
    private val collector: FlowCollector<JsonObject>,
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // Gson returns null only for a missing key, so a message with "event": null still passes.
        if (value.get("event") != null) {
            collector.emit(value)
        }
    }
}
