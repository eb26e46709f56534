/*
 * Turns each raw JSON fill message into a FillsResponse with the shared Gson instance and emits it
 * to the wrapped collector, one output per input.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import kotlinx.coroutines.flow.FlowCollector

//成交信息的转换.
class RequestSymbolFillsCollector(
    private val collector: FlowCollector<FillsResponse?>
) : FlowCollector<JsonObject?> {
    override suspend fun emit(value: JsonObject?) { //把拿到的类型json转换为FillsResponse
        val bean =
            SocketFlowManager.gson.fromJson<FillsResponse>(
                value,
                RequestSymbolFillsFlowType().type
            )
        collector.emit(bean)
    }
}
