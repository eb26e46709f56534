package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolPercentMapCollector<T : Any?>(
    private val collector: FlowCollector<T?>
) : FlowCollector<JsonObject?> {
    /**
     * Parsing always uses RequestSymbolOrderBookFlowType's type whatever T is, so every instance
     * yields the same class.
     */
    override suspend fun emit(value: JsonObject?) {
        //把拿到的json转换为目标类型
        val bean: T = SocketFlowManager.gson.fromJson<T>(value,
            RequestSymbolOrderBookFlowType().type
        )
        collector.emit(bean)
    }
}
