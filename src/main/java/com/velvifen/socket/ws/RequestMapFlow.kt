/*
 * Turns a JSON flow into a String flow that emits "1" after each message is passed to the
 * manager's parser.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestMapFlow(private val flow: Flow<JsonObject>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RequestMapCollector(collector))
    }
}
