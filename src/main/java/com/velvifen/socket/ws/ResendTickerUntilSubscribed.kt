/*
 * Resends a ticker request on the public socket every two seconds until the target SubscribeInfo
 * appears in subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.ticker.TickerRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun resendTickerUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    tickerRequest: TickerRequest
) {
    // Checked before each send, so an existing subscription sends nothing. Without a match, the
    // loop runs until its coroutine is cancelled.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendTicker(tickerRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] try sendTicker once")
        delay(2000)
    }
}
