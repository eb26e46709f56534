/*
 * Converts each incoming JSON message to an OrderBookResponse using the shared Gson and
 * RequestSymbolOrderBookFlowType's type token, then emits the result to the wrapped collector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.FlowCollector

//把Json格式转换成OrderBookResponse
class RequestSymbolOrderBookMapCollector(
    private val collector: FlowCollector<OrderBookResponse?>
) : FlowCollector<JsonObject?> {
    override suspend fun emit(value: JsonObject?) {
        val bean =
            SocketFlowManager.gson.fromJson<OrderBookResponse>(
                value,
                RequestSymbolOrderBookFlowType().type
            )
        collector.emit(bean)
    }
}
