/*
 * Passes a JSON object on only if all four fields exist and match: type is spot.candles, symbol
 * and interval equal the constructor values, and id is his.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowManagerRequestSpotCandlesReqDataFilterCollector (
    private val collector: FlowCollector<JsonObject>,
    private val symbol: String,
    private val interval: String,
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // For example, a spot.candles message for the right symbol and interval but with a
        // different id is dropped. Each null check guards its asString call.
        if (
            value.get("type") != null && value.get("type").asString == "spot.candles" &&
            value.get("symbol") != null && value.get("symbol").asString == symbol &&
            value.get("interval") != null && value.get("interval").asString == interval &&
            value.get("id") != null && value.get("id").asString == "his"
        ) {
            collector.emit(value)
        }
    }

}
