/*
 * Wraps a JsonObject flow as a Flow<OrderBookResponse>. Each collect runs upstream once and hands
 * every element to a new RequestSwapSymbolOrderBookMapCollector built around the caller's
 * collector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestSwapSymbolOrderBookMapFlow(private val upstream: Flow<JsonObject>) :
    Flow<OrderBookResponse> {
    override suspend fun collect(collector: FlowCollector<OrderBookResponse>) {
        upstream.collect(RequestSwapSymbolOrderBookMapCollector(collector))
    }
}
