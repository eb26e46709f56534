/*
 * Adapts a JSON flow into a SwapIndexResponse flow by routing every collection through a
 * KlineIndexMapCollector, so parsing happens lazily per collector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KlineIndexMapFlow(
    private val source: Flow<JsonObject>
) : Flow<SwapIndexResponse> {
    override suspend fun collect(collector: FlowCollector<SwapIndexResponse>) {
        source.collect(
            KlineIndexMapCollector(
                collector
            )
        )
    }
}
