/*
 * Wraps a socket Flow so that each collection sees only the messages whose "type" matches.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverviewFilterFlow(
    private val source: Flow<Any>,
    private val type: String
) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        // Each collect call starts its own collection of source with a new filter.
        source.collect(OverviewFilterCollector(collector,type))
    }

}
