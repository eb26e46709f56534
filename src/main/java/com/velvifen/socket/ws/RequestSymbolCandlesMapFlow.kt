/*
 * Cold flow that maps an upstream JsonObject stream to CandlesResponse values. Each collect runs
 * upstream once through a new RequestSymbolCandlesMapCollector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolCandlesMapFlow(
    private val upstream: Flow<JsonObject>
) :
    Flow<CandlesResponse> {
    override suspend fun collect(collector: FlowCollector<CandlesResponse>) {
        upstream.collect(
            RequestSymbolCandlesMapCollector(collector)
        )
    }
}
