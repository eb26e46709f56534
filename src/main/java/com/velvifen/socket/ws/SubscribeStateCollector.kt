/*
 * Feeds the event-filtered shared flow into UpdateSubscribeStateSink; since SharedFlow collection
 * never completes, collectEvents runs until cancelled.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.SharedFlow

internal class SubscribeStateCollector(
    private val flow: SharedFlow<JsonObject>,
) {

    suspend fun collectEvents() {
        flow.let { EventFilterFlow(it) }.collect(UpdateSubscribeStateSink)
    }
}
