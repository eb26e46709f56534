/*
 * Wraps a socket Flow so that each collect call receives only the messages whose "type" equals
 * newType, through its own SwapOrderBookFilterCollector.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwapOrderBookFilterFlow(
    private val source: Flow<Any>,
    private val newType: String
) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        source.collect(SwapOrderBookFilterCollector(collector,newType))
    }
}
