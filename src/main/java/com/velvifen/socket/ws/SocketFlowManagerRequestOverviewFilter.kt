/*
 * Wraps an upstream JSON flow so that each collect runs the upstream through a collector that
 * keeps only objects whose type field matches.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowManagerRequestOverviewFilter (
    private val upstream: Flow<JsonObject>,
    private val type: String
) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        upstream.collect(SocketFlowManagerRequestOverviewFilterCollector(collector, type))
    }

}
