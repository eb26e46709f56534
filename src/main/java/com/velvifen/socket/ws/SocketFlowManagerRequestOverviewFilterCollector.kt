/*
 * Forwards a JSON object downstream only when its type field is present and its string value
 * equals the configured type; other objects are dropped.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowManagerRequestOverviewFilterCollector (
    private val collector: FlowCollector<JsonObject>,
    private val type: String
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // The null check comes first so a missing type field is skipped instead of failing on
        // asString.
        if (value.get("type") != null && value.get("type").asString == type) {
            collector.emit(value)
        }
    }

}
