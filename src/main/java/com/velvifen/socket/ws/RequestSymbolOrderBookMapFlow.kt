/*
 * Exposes a JSON flow as a flow of OrderBookResponse by collecting the upstream through a fresh
 * RequestSymbolOrderBookMapCollector on each collect call; messages are converted without any
 * filtering.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolOrderBookMapFlow(
    private val flow: Flow<JsonObject?>
) : Flow<OrderBookResponse?> {
    @Throws(Exception::class)
    override suspend fun collect(collector: FlowCollector<OrderBookResponse?>) {
        flow.collect(
            RequestSymbolOrderBookMapCollector(
                collector
            )
        )
    }
}
