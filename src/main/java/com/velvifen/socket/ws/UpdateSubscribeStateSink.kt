/*
 * Passes each collected JsonObject unchanged to SocketFlowManager.checkAndAddSubscribeInfo,
 * without filtering or logging.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

object UpdateSubscribeStateSink : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        SocketFlowManager.checkAndAddSubscribeInfo(value)
    }
}
