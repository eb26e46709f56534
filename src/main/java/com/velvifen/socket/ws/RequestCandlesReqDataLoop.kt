/*
 * Resends one candle request through the public socket service every five seconds until a shared
 * flag turns true.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 *  不断循环请求k线数据, 直到获取到第一笔k数据才算请求返回成功
 */
class RequestCandlesReqDataLoop(private val isGotResponse: Ref.BooleanRef,
                                private val candlesReqRequest: CandlesReqRequest) {
    suspend fun execute() {
        // The flag is checked before each send, so nothing is sent if it is already true.
        while (!isGotResponse.element) {
            SentryLogcatAdapter.e("WSREQDATA","candlesReqRequest requestInfo: ${(SocketFlowManager.gson.toJson(candlesReqRequest))}")
            SocketFlowManager.publicSocketService.sendCandlesReq(candlesReqRequest)

            // This suspends between sends, so cancelling the coroutine stops the loop here.
            delay(5000)
        }
    }
}
