/*
 * Wraps an upstream JSON flow so that each collection parses messages through
 * SubscribeLoginMapCollector and yields one "1" per message.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeLoginMapFlow(private val upstream: Flow<JsonObject>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SubscribeLoginMapCollector(collector))
    }

}
