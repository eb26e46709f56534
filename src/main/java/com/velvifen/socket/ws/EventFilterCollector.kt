/*
 * Passes on only the JSON objects that have an "event" member.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class EventFilterCollector(
    private val collector: FlowCollector<JsonObject>
) : FlowCollector<JsonObject> {

    override suspend fun emit(value: JsonObject) {
        // An "event": null member still passes, since Gson keeps it as JsonNull.
        if (value["event"] != null) {
            collector.emit(value)
        }
    }
}
