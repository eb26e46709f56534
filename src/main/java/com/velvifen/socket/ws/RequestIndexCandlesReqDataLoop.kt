/*
 * Resends the index-candles request every 5000 ms and logs its JSON each time, until the shared
 * flag passed in becomes true.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun requestIndexCandlesReqDataLoop(
    isGotResponse: Ref.BooleanRef, indexCandlesReqRequest: IndexCandlesReqRequest
) {
    // The flag is checked only between rounds, so the loop can linger up to 5000 ms after it is
    // set, but it sends nothing more.
    while (!isGotResponse.element) {

        SentryLogcatAdapter.e(
            "WSREQDATA",
            "indexCandlesReqRequest requestInfo: ${SocketFlowManager.gson.toJson(indexCandlesReqRequest)}"
        )

        SocketFlowManager.publicSocketService.sendIndexCandlesReq(indexCandlesReqRequest)
        delay(5000)
    }
}
