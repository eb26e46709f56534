/*
 * A cold flow that wraps each downstream collector in a new EventFilterCollector, so every
 * collection sees only event-carrying objects.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventFilterFlow(
    private val upstream: Flow<JsonObject>
) : Flow<JsonObject> {

    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        upstream.collect(EventFilterCollector(collector))
    }
}
