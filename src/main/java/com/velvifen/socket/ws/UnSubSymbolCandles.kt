/*
 * Re-sends the candles request every two seconds while the target subscription is still in
 * subscribeList, and logs each attempt.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun unSubSymbolCandles(
    targetSubscribeInfo: SubscribeInfo,
    candlesRequest: CandlesRequest
) {
    var count = 0
    // At most 30 iterations with 2000 ms pauses, so about 60 seconds at most.
    while (SocketFlowManager.subscribeList.contains(targetSubscribeInfo) && count < 30) {
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "unSubSymbolCandles: $candlesRequest")
        SocketFlowManager.publicSocketService.sendCandles(candlesRequest)
        count++
        delay(2000)
    }
}
