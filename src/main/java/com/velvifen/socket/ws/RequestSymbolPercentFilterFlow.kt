/*
 * Filters a JSON flow by its type field: each collect call collects the upstream through a new
 * RequestSymbolPercentFilterCollector, which forwards only matching messages downstream.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//按type过滤的flow
class RequestSymbolPercentFilterFlow(
    private val flow: Flow<JsonObject?>,
    private val type: String
) : Flow<JsonObject?> {
    @Throws(Exception::class)
    override suspend fun collect(collector: FlowCollector<JsonObject?>) {
        flow.collect(
            RequestSymbolPercentFilterCollector(
                collector,
                type
            )
        )
    }
}
