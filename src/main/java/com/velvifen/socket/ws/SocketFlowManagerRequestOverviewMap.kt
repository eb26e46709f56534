/*
 * Turns a flow of JSON objects into a flow of OverviewResponse by collecting the upstream through
 * a collector that parses and converts each object.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowManagerRequestOverviewMap(
    private val upstream: Flow<JsonObject>
) : Flow<OverviewResponse> {
    override suspend fun collect(collector: FlowCollector<OverviewResponse>) {
        upstream.collect(SocketFlowManagerRequestOverviewMapCollector(collector))
    }
}
