/*
 * Wraps a JSON message flow so that each collect call maps messages to IndexCandlesReqResponse
 * through a new IndexCandlesReqDataMapCollector. That collector shares the caller's flag and log
 * parameters.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class IndexCandlesReqDataMapFlow(private val source : Flow<JsonObject>,
                                 private val isGotResponse: Ref.BooleanRef,
                                 private val interval: String,
                                 private val from: Long,
                                 private val to: Long) : Flow<IndexCandlesReqResponse> {

    override suspend fun collect(collector: FlowCollector<IndexCandlesReqResponse>) {
        // The same Ref instance is handed to every collector, so any collection that receives a
        // message sets it.
        source.collect(IndexCandlesReqDataMapCollector(collector, isGotResponse,interval,from,to))
    }
}
