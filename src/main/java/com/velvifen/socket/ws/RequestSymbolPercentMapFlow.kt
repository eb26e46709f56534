/*
 * Exposes a JSON flow as a flow of T, converting each message through a new
 * RequestSymbolPercentMapCollector on every collect call.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//把json转换为具体类型的flow
class RequestSymbolPercentMapFlow<T : Any?>(private val flow: Flow<JsonObject?>) :
    Flow<T?> {
    @Throws(Exception::class)
    override suspend fun collect(collector: FlowCollector<T?>) {
        flow.collect(RequestSymbolPercentMapCollector(collector))
    }
}
