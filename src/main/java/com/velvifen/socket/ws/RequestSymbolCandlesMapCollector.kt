/*
 * Turns each incoming JsonObject into a CandlesResponse with the shared SocketFlowManager.gson,
 * then emits it downstream.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse

import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolCandlesMapCollector(
    private val downstream: FlowCollector<CandlesResponse>
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // A new RequestSymbolCandlesType is created for each element to supply the type. A Gson
        // parse exception propagates and ends the collection.
        val candlesResponse: CandlesResponse =
            SocketFlowManager.gson.fromJson<CandlesResponse>(
                value,
                RequestSymbolCandlesType().type
            )
        downstream.emit(candlesResponse)
    }
}
