/*
 * Resends a tag candles request every five seconds, logging each attempt, until isGotResponse
 * becomes true.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/***
 * レスポンスを受け取るまで5秒ごとにリクエストを再送する
 */

internal suspend fun requestTagCandlesReqLoop(
    isGotResponse: Ref.BooleanRef, tagCandlesReqRequest: TagCandlesReqRequest
) {
    // The flag is shared with TagCandlesMapCollector, which sets it when a response arrives, so
    // the loop notices it at most five seconds later.
    while (!isGotResponse.element) {
        SentryLogcatAdapter.e(
            "WSREQDATA",
            "tagCandlesReqRequest requestInfo: " + SocketFlowManager.gson.toJson(tagCandlesReqRequest)
        )
        SocketFlowManager.publicSocketService.sendTagCandlesReq(tagCandlesReqRequest)
        delay(5000)
    }
}
