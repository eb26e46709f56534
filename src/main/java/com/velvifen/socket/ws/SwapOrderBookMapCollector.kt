package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class SwapOrderBookMapCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as JsonObject
        // Decoded with OrderBookResponseTypeToken but emitted as Any, so collectors must cast
        // themselves.
        val response =
            SocketFlowManager.gson.fromJson<Any>(value, OrderBookResponseTypeToken().type)
        collector.emit(response)
    }
}
