/*
 * Polls a shared flag and re-sends the candles request every five seconds until the flag turns
 * true.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

/**
 * Request Candles api again until a response arrives.
 */
suspend fun resendCandlesReq(isGotResponse: Ref.BooleanRef, candlesReqRequest: CandlesReqRequest) {
    // The flag is checked before each send, so a flag that is already true sends nothing, and a
    // flag set at 12 s allows sends at 0, 5 and 10 s.
    while (!isGotResponse.element) {
        SentryLogcatAdapter.e("WSREQDATA", "tagCandlesReqRequest requestInfo: " + SocketFlowManager.gson.toJson(candlesReqRequest))
        SocketFlowManager.publicSocketService.sendCandlesReq(candlesReqRequest)
        delay(5000)
    }
}
