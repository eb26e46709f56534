/*
 * Maps each swap order-book JsonObject to an OrderBookResponse with the shared
 * SocketFlowManager.gson and forwards the results in arrival order.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.FlowCollector

//把合约盘口Json转换成OrderBookResponse
class RequestSwapSymbolOrderBookMapCollector(
    private val collector: FlowCollector<OrderBookResponse>
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // A parse failure throws here and ends the upstream collection unless it is caught further
        // up.
        val bean: OrderBookResponse =
            SocketFlowManager.gson.fromJson(value, RequestSwapSymbolOrderBookType().type)
        collector.emit(bean)
    }
}
