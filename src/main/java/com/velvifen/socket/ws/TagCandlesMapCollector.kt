/*
 * Marks that a candle response arrived, logs the request window, then parses the message with Gson
 * into TagCandlesReqResponse and passes it downstream.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/*
レスポンスの到着を記録し、TagCandlesReqResponse に変換して流す
*/

class TagCandlesMapCollector(
    private val collector: FlowCollector<TagCandlesReqResponse>,
    private val isGotResponse: Ref.BooleanRef,
    private val interval: String,
    private val from: Long,
    private val to: Long
) :
    FlowCollector<JsonObject?> {
    override suspend fun emit(value: JsonObject?) {
        // The flag is set before parsing, so requestTagCandlesReqLoop stops resending even when
        // Gson throws on this message.
        isGotResponse.element = true
        SentryLogcatAdapter.e(
            "WSREQDATA", "tagCandlesReqRequest got once; "
                    + "interval:" + interval + ", from:" + from + ", to:" + to
        )
        // The type token gives Gson the target type, and a parse failure propagates out of emit.
        val tagCandlesReqResponse: TagCandlesReqResponse = SocketFlowManager.gson.fromJson(
            value,
            TagCandlesReqResponseTypeToken().type
        )
        collector.emit(tagCandlesReqResponse)
    }
}
