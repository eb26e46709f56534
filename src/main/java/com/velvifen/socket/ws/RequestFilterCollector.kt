/*
 * Forwards only JSON messages that carry a type field, so later steps that read type can rely on
 * it being present.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class RequestFilterCollector(private val collector: FlowCollector<JsonObject>) :
    FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        if (value["type"] != null) {   //type为null 不解析直接跳过
            collector.emit(value)
        }
    }
}
