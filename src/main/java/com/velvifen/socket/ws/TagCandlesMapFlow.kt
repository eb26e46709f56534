/*
 * Maps raw JSON candle messages to TagCandlesReqResponse objects; each collect builds a new
 * TagCandlesMapCollector that shares the same isGotResponse reference, so any message reaching it
 * ends the resending in requestTagCandlesReqLoop.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 実際に mapをかけるFlow
 * K線データ -> K線歴史データ
 */
class TagCandlesMapFlow(
    private val f: Flow<JsonObject?>,
    private val isGotResponse: Ref.BooleanRef,
    private val interval: String,
    private val from: Long,
    private val to: Long
) :
    Flow<TagCandlesReqResponse> {
    override suspend fun collect(
        collector: FlowCollector<TagCandlesReqResponse>
    ) = f.collect(TagCandlesMapCollector(collector, isGotResponse, interval, from, to))
}
