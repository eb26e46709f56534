/*
 * Turns each upstream JSON message into a SwapTagResponse with the shared SocketFlowManager.gson
 * and the tag type token, then emits it; upstream values must be JsonObject or the cast throws.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagResponse

import kotlinx.coroutines.flow.FlowCollector

class KlineTagMapCollector<T>(
    private val collector: FlowCollector<SwapTagResponse>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val jo = value as JsonObject
        val response: SwapTagResponse = SocketFlowManager.gson.fromJson(jo, KlineTagTypeToken().type)
        collector.emit(response)
    }
}
