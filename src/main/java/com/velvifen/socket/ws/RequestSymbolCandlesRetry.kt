/*
 * Resends a candles request every two seconds until the target subscription shows up in
 * SocketFlowManager.subscribeList. Each attempt is logged together with the subscription info.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay

suspend fun requestSymbolCandlesRetry(
    targetSubscribeInfo: SubscribeInfo,
    candlesRequest: CandlesRequest
) {
    while (true) {
        // This check runs before each send, so a subscription that is already present returns at
        // once.
        if (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
            SocketFlowManager.publicSocketService.sendCandles(candlesRequest)
            SentryLogcatAdapter.e(
                SocketFlowManager.TAG,
                "try requestSymbolCandles once $targetSubscribeInfo"
            )
            // If the subscription never arrives, only cancellation stops the loop.
            delay(2000)
        } else {
            break
        }
    }
}
