/*
 * Turns raw candle-history socket replies into TagCandlesReqResponse values for a downstream
 * collector, and records through a shared Ref.BooleanRef that a reply arrived.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Parses each candle-history reply; marks isGotResponse first so the resend loop stops.
 */
class CandlesReqDataCollector(
    private val collector: FlowCollector<TagCandlesReqResponse>,
    private val isGotResponse: Ref.BooleanRef,
    private val interval: String,
    private val from: Long,
    private val to: Long
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // This is set before the cast and parse, so a reply that fails either step still counts as
        // received.
        isGotResponse.element = true
        SentryLogcatAdapter.e("WSREQDATA", "candlesReqRequest got once; interval:$interval, from:$from, to:$to")
        val response: TagCandlesReqResponse =
            SocketFlowManager.gson.fromJson(value as JsonObject, CandlesReqResponseType().type)
        // The downstream emit suspends until it has handled the response.
        collector.emit(response)
    }
}
