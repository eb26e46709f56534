/*
 * Wraps a JSON message flow so that each collect call sends the messages through a new
 * IndexCandlesReqDataFilterCollector for one symbol and interval.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexCandlesReqDataFilterFlow(
    private val source : Flow<JsonObject>, private val symbol: String, private val interval: String) : Flow<JsonObject> {

    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        source.collect(IndexCandlesReqDataFilterCollector(collector, symbol, interval))
    }
}
