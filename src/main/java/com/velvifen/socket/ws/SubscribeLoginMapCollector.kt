/*
 * Hands each JSON message to SocketFlowManager.parseData under its channel name, then emits the
 * fixed string "1" downstream as a per-message completion signal.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SubscribeLoginMapCollector(private val collector: FlowCollector<String>): FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // "usercenter.config" messages carry their channel in "name" instead of "type"
        val nameTag = if (value["type"].asString == "usercenter.config")
            "name"
        else
            "type"
        // A missing key makes this lookup fail, so input should already have passed the "type"
        // filter.
        val name = value[nameTag].asString
        SocketFlowManager.parseData(value, name)
        // This runs only after parseData returns, so downstream never sees "1" before the message
        // is parsed.
        collector.emit("1")
    }

}
