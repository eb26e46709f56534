/*
 * Filters a JsonObject flow down to the historical candle messages for one symbol and interval,
 * using a new TagCandlesFilterCollector for each collection.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 該当K線データをフィルターするFlow
 */
class TagCandlesFilterFlow(private val f: Flow<JsonObject?>, private val symbol: String, private val interval:String) :
    Flow<JsonObject> {
    override suspend fun collect(
        collector: FlowCollector<JsonObject>
    ) = f.collect(TagCandlesFilterCollector(collector, symbol, interval))
}
