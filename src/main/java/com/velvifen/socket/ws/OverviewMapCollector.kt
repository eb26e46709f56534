/*
 * Decodes each socket JSON object into an OverviewResponse with Gson and forwards it, after first
 * handing the raw object to SocketFlowManager.parseOverViewData.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

import kotlinx.coroutines.flow.FlowCollector

class OverviewMapCollector (
    private val collector: FlowCollector<OverviewResponse>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as JsonObject
        // This runs before decoding, so it still receives the message if decoding then throws.
        SocketFlowManager.parseOverViewData(value)
        val data = SocketFlowManager.gson.fromJson<OverviewResponse>(
            value, OverviewResponseType().type
        )
        collector.emit(data)
    }
}
