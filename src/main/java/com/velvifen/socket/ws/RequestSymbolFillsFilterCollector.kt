/*
 * Forwards only the messages whose type equals newType and whose product_name equals symbol. All
 * others are dropped.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

class RequestSymbolFillsFilterCollector(
    private val downstream: FlowCollector<JsonObject>,
    private val newType: String,
    private val symbol: String
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // newType is compared as a whole string, with no interval check. A missing field skips the
        // message.
        if (value["type"] != null && (value["type"].asString == newType) && (value["product_name"] != null && (value["product_name"].asString == symbol))) {
            downstream.emit(value)
        }
    }
}
