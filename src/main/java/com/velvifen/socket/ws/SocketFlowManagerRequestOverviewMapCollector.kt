/*
 * For each incoming JSON object, calls parseOverViewData on it first, then converts it with the
 * shared gson and emits the result downstream.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.SocketFlowManager.gson
import com.velvifen.socket.ws.SocketFlowManager.parseOverViewData
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowManagerRequestOverviewMapCollector <T> (
    private val collector: FlowCollector<T>
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        parseOverViewData(value)
        // The type token always targets OverviewResponse, whatever T is, so T must match that type
        // for downstream use.
        val msgData = gson.fromJson<T>(value, SocketFlowManagerRequestOverviewTypeToken().type)
        collector.emit(msgData)
    }

}
