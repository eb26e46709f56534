/*
 * Resends an order book request once per second until the target subscription appears in
 * SocketFlowManager.subscribeList. Each attempt is logged with the biz label.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay

suspend fun requestSwapSymbolOrderBookRetry(
    targetSubscribeInfo: SubscribeInfo,
    orderBookRequest: OrderBookRequest,
    biz: String
) {
    while (true) {
        // The list is checked before every send, so a subscription that is already present returns
        // without sending anything.
        if (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
            SocketFlowManager.publicSocketService.sendSwapOrderBook(orderBookRequest)
            SentryLogcatAdapter.e(SocketFlowManager.TAG, "$biz try sendOrderBook once")
            // delay suspends rather than blocks. If the subscription never arrives, only
            // cancelling the calling coroutine ends the loop.
            delay(1000)
        } else {
            break
        }
    }
}
