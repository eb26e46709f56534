/*
 * Wraps a JSON flow so that collecting it yields FillsResponse objects; every collect call
 * collects the upstream anew through a fresh RequestSymbolFillsCollector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//成交信息的flow
class RequestSymbolFillsFlow(
    private val flow: Flow<JsonObject?>
) : Flow<FillsResponse?> {
    @Throws(Exception::class)
    override suspend fun collect(collector: FlowCollector<FillsResponse?>) {
        flow.collect(
            RequestSymbolFillsCollector(collector)
        )
    }
}
