/*
 * Cold flow that keeps only upstream JsonObjects of one type and symbol. Every collect wraps the
 * caller's collector in a new RequestSymbolFillsFilterCollector and collects upstream through it.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolFillsFilterFlow(
    private val upstream: Flow<JsonObject>,
    private val newType: String,
    private val symbol: String
) :
    Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        upstream.collect(
            RequestSymbolFillsFilterCollector(
                collector,
                newType,
                symbol
            )
        )
    }
}
