/*
 * Adapts a JSON flow into a SwapTagResponse flow by routing every collection through a
 * KlineTagMapCollector, so parsing happens lazily per collector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KlineTagMapFlow(
    private val source: Flow<JsonObject>
) : Flow<SwapTagResponse> {
    override suspend fun collect(collector: FlowCollector<SwapTagResponse>) {
        source.collect(
            KlineTagMapCollector(
                collector
            )
        )
    }
}
