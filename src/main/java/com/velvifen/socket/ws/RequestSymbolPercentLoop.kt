/*
 * Resends an order-book request every two seconds until the target subscription shows up in
 * SocketFlowManager.subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

/***
 * 購読されるまで2秒ごとにオーダーブックリクエストを再送するループ
 */
internal suspend fun requestSymbolPercentLoop(
    targetSubscribeInfo: SubscribeInfo,
    orderBookRequest: OrderBookRequest,
    biz: String
) {
    // Membership is checked before each send, so nothing is sent if the subscription already
    // exists.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendOrderBook(orderBookRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "$biz try sendOrderBook once")
        delay(2000)
    }
}
