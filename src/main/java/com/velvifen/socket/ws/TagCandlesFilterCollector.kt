/*
 * Passes on only "tag.candles" messages whose symbol and interval match and whose id is "his", and
 * drops all others.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class TagCandlesFilterCollector(
    private val collector: FlowCollector<JsonObject>,
    private val symbol: String,
    private val interval:String
) :
    FlowCollector<JsonObject?> {
    override suspend fun emit(value: JsonObject?) {
        // A null value throws NullPointerException here, and a message with a missing field fails
        // that field's null check and is discarded.
        if (value!!["type"] != null && value["type"].asString == "tag.candles") {
            if (value["symbol"] != null && value["symbol"].asString == symbol) {
                if (value["interval"] != null && value["interval"].asString == interval) {
                    if (value["id"] != null && value["id"].asString == "his") {
                        collector.emit(value)
                    }
                }
            }
        }
    }
}
