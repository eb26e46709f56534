/*
 * Wraps a JSON flow so collecting it yields only messages whose type matches newType; each collect
 * call collects the upstream through a new filtering collector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolOrderBookFilterFlow(
    private val flow: Flow<JsonObject?>,
    private val newType: String
) : Flow<JsonObject?> {
    @Throws(Exception::class)
    override suspend fun collect(collector: FlowCollector<JsonObject?>) {
        flow.collect(
            RequestSymbolOrderBookFilterCollector(
                collector,
                newType
            )
        )
    }
}
