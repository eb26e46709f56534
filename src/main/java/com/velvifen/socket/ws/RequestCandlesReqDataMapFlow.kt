/*
 * Wraps a JSON message flow so that each collect call maps messages to CandlesReqResponse through
 * a collector sharing the caller's flag.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class RequestCandlesReqDataMapFlow(
    private val source : Flow<JsonObject>, private val isGotResponse: Ref.BooleanRef) : Flow<CandlesReqResponse> {

    override suspend fun collect(collector: FlowCollector<CandlesReqResponse>) {
        source.collect(RequestCandlesReqDataMapCollector(collector, isGotResponse))
    }
}
