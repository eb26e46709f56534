/*
 * Parses each incoming JsonObject into a CandlesReqResponse and passes it downstream, first
 * setting a shared flag that marks a reply as received.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class RequestCandlesReqDataMapCollector<T>(
    private val collector: FlowCollector<CandlesReqResponse>, private val isGotResponse: Ref.BooleanRef
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val jsonObject  = value as JsonObject
        // The flag is set before parsing, so a reply Gson cannot parse still counts as received.
        isGotResponse.element = true
        val model = SocketFlowManager.gson.fromJson(jsonObject, CandlesReqResponseTypeToken().type) as CandlesReqResponse
        collector.emit(model)
    }
}
