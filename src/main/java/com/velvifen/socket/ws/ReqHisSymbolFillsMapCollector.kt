/*
 * Turns each JSON message into a FillsResponse with the shared Gson instance and forwards it,
 * giving one output per input and no filtering.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解析为成交返回
 */
internal class ReqHisSymbolFillsMapCollector(private val collector: FlowCollector<FillsResponse>) :
    FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // A new type token is built for each message, and its type tells Gson the target class.
        val response = SocketFlowManager.gson.fromJson<FillsResponse>(
            value,
            ReqHisSymbolFillsFlowTypeToken().type
        )
        collector.emit(response)
    }
}
