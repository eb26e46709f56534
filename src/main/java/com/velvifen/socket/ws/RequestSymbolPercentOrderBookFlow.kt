/*
 * Adapts a nullable JsonObject flow into a nullable OrderBookResponse flow by wrapping each
 * downstream collector in RequestSymbolPercentMapCollector, and nothing runs until collect is
 * called.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 実際に mapをかけるFlow
 * -> オーダーブックレスポンス
 */
class RequestSymbolPercentOrderBookFlow(private val f: Flow<JsonObject?>) :
    Flow<OrderBookResponse?> {
    override suspend fun collect(
        collector: FlowCollector<OrderBookResponse?>
    ) = f.collect(RequestSymbolPercentMapCollector(collector))
}
