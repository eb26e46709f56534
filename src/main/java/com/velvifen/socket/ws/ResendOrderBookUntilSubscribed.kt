/*
 * Resends an order book request on the public socket every two seconds until the target
 * SubscribeInfo appears in subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun resendOrderBookUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    orderBookRequest: OrderBookRequest
) {
    // Equality of SubscribeInfo decides the match. The loop only ends on a match or on coroutine
    // cancellation during the delay.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendOrderBook(orderBookRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] try sendOrderBook once")
        delay(2000)
    }
}
