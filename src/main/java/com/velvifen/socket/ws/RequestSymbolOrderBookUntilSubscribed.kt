/*
 * Resends an order book request once a second until SocketFlowManager.subscribeList holds the
 * target subscription, logging each attempt; nothing is sent if it is already there.
 */
package com.velvifen.socket.ws

import android.util.Log
import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

// 每秒重发一次盘口请求, 直到订阅成功
internal suspend fun requestSymbolOrderBookUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    orderBookRequest: OrderBookRequest
) {
    // The info log runs on every check, including the one that ends the loop.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo).also {
            Log.i(SocketFlowManager.TAG,"没有orderbook的topic")
        }
    ) {

        SocketFlowManager.publicSocketService.sendOrderBook(orderBookRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "$orderBookRequest try sendOrderBook once")

        delay(1000)
    }
}
