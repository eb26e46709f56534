/*
 * Handles each candle reply by setting the shared flag and logging the requested interval and
 * range. It then deserializes the JSON with the shared gson using CandlesReqResponseTypeToken and
 * emits it downstream.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.SocketFlowManager.gson
import com.google.gson.JsonObject

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class SocketFlowManagerRequestSpotCandlesReqDataMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val isGotResponse: Ref.BooleanRef,
    private val interval: String,
    private val from: Long,
    private val to: Long,
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        // The flag is set before conversion, so whoever holds this Ref sees it as true even if
        // fromJson later throws.
        isGotResponse.element = true
        SentryLogcatAdapter.e("WSREQDATA", "CandlesReqRequest got once; interval:$interval, ${
            "from:$from, to:$to"}")
        collector.emit(gson.fromJson<T>(value, CandlesReqResponseTypeToken().type))
    }

}
