/*
 * Wraps an upstream JSON flow so collectors see only messages with a type field, applied each time
 * it is collected.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestFilterFlow(private val flow: Flow<JsonObject>) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        flow.collect(RequestFilterCollector(collector))
    }
}
