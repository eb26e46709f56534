/*
 * Cold flow that narrows an upstream JsonObject stream to candles for one newBiz, symbol and
 * interval. Each collect wraps the caller's collector in a fresh
 * RequestSymbolCandlesFilterCollector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolCandlesFilterFlow(
    private val upstream: Flow<JsonObject>,
    private val newBiz: String,
    private val symbol: String,
    private val interval: String
) :
    Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        // Upstream is collected again for every collector, and the filter values stay fixed for
        // each instance.
        upstream.collect(
            RequestSymbolCandlesFilterCollector(
                collector,
                newBiz,
                symbol,
                interval
            )
        )
    }
}
