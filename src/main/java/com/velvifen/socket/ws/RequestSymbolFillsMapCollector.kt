package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolFillsMapCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // Parsed with the type from RequestSymbolFillsFlowType but emitted as Any.
        val fillsResponse: Any =
            SocketFlowManager.gson.fromJson<Any>(value, RequestSymbolFillsFlowType().type)
        downstream.emit(fillsResponse)
    }
}
