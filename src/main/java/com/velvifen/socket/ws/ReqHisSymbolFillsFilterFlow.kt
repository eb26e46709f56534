/*
 * Wraps an upstream JSON flow so each collector receives only history fill messages for the given
 * symbol, with the filter applied once per collect call.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReqHisSymbolFillsFilterFlow(
    private val flow: Flow<JsonObject>,
    private val symbol: String
) :
    Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        flow.collect(ReqHisSymbolFillsFilterCollector(collector, symbol))
    }
}
