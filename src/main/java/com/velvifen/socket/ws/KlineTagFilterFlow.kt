/*
 * Wraps a JSON flow so that each collection runs the source through a KlineTagFilterCollector,
 * passing on only tag-candle messages for one symbol and interval.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KlineTagFilterFlow(
    private val source: Flow<JsonObject>, private val symbol: String, private val interval: String
) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        source.collect(
            KlineTagFilterCollector(
                collector, symbol, interval
            )
        )
    }
}
