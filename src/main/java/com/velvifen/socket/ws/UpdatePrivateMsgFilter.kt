/*
 * Flow wrapper that, on each collection, collects the upstream through
 * UpdatePrivateMsgFilterCollector, so downstream sees only objects with an event member.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdatePrivateMsgFilter(
    private val upstream: Flow<JsonObject>,
) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) =
        upstream.collect(UpdatePrivateMsgFilterCollector(collector))
}
