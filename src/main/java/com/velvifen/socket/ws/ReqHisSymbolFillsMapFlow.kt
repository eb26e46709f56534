/*
 * Maps an upstream JSON flow to FillsResponse objects lazily; each collect starts a fresh upstream
 * collection and converts messages in arrival order.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReqHisSymbolFillsMapFlow(private val flow: Flow<JsonObject>) : Flow<FillsResponse> {
    override suspend fun collect(collector: FlowCollector<FillsResponse>) {
        flow.collect(ReqHisSymbolFillsMapCollector(collector))
    }
}
