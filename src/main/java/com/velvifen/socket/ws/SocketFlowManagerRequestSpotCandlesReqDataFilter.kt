/*
 * Narrows an upstream JSON flow to candle history replies for one symbol and interval, checking
 * each object in a wrapping collector on every collect.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowManagerRequestSpotCandlesReqDataFilter(
    private val upstream: Flow<JsonObject>,
    private val symbol: String,
    private val interval: String,
) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        upstream.collect(SocketFlowManagerRequestSpotCandlesReqDataFilterCollector(collector, symbol, interval))
    }

}
