/*
 * Wraps an upstream JSON flow so that each collection runs values through
 * SubscribeLoginFilterCollector, and only messages with "type" reach the caller.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeLoginFilterFlow(private val upstream: Flow<JsonObject>) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        upstream.collect(SubscribeLoginFilterCollector(collector))
    }

}
