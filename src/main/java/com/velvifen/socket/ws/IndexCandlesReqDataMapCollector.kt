/*
 * Turns each incoming JsonObject into an IndexCandlesReqResponse and passes it downstream. It also
 * raises a shared flag and logs the requested interval and time window. Upstream filtering is
 * expected to have already narrowed the messages to the wanted replies.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqResponse
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class IndexCandlesReqDataMapCollector<T>(private val collector: FlowCollector<IndexCandlesReqResponse>,
                                         private val isGotResponse: Ref.BooleanRef,
                                         private val interval: String,
                                         private val from: Long,
                                         private val to: Long) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val jsonObject  = value as JsonObject
        // The flag is set before parsing, so it is true even if Gson then throws.
        isGotResponse.element = true
        // Logged at error level so it appears in logcat output through the Sentry adapter.
        SentryLogcatAdapter.e("WSREQDATA","indexCandlesReqRequest got once; interval:$interval, from:$from, to:$to")
        // The anonymous TypeToken subclass keeps the generic type that Gson needs.
        val model = SocketFlowManager.gson.fromJson(jsonObject, object : TypeToken<IndexCandlesReqResponse>() {}.type) as IndexCandlesReqResponse
        collector.emit(model)
    }
}
