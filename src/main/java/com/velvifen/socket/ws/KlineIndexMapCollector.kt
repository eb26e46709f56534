/*
 * Turns each upstream JSON message into a SwapIndexResponse with the shared SocketFlowManager.gson
 * and the index type token, then emits it; upstream values must be JsonObject or the cast throws.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexResponse

import kotlinx.coroutines.flow.FlowCollector

class KlineIndexMapCollector<T>(
    private val collector: FlowCollector<SwapIndexResponse>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val jo = value as JsonObject
        val response: SwapIndexResponse = SocketFlowManager.gson.fromJson(jo, KlineIndexTypeToken().type)
        collector.emit(response)
    }
}
