/*
 * Adapts an untyped socket Flow into a Flow of TagCandlesReqResponse by wrapping each downstream
 * collector in a CandlesReqDataCollector that gets the interval, the from/to range and the
 * response flag.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CandlesReqDataFlow(
    private val source: Flow<Any>,
    private val isGotResponse: Ref.BooleanRef,
    private val interval: String,
    private val from: Long,
    private val to: Long
) : Flow<TagCandlesReqResponse> {
    override suspend fun collect(collector: FlowCollector<TagCandlesReqResponse>) {
        // The flag is a shared Ref, so anything that sets it is seen by a loop that polls the same
        // Ref, such as resendCandlesReq.
        source.collect(CandlesReqDataCollector(collector,isGotResponse,interval,from,to))
    }
}
