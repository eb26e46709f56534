/*
 * Resends a fills request every 2 seconds until SocketFlowManager.subscribeList holds the target
 * subscription; nothing is sent if it is already there.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

// 每2秒重发一次成交请求, 直到订阅成功
internal suspend fun requestSymbolFillsUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    fillsRequest: FillsRequest
) {
    // This function never adds the entry itself.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendFills(fillsRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "try sendFills once")
        delay(2000)
    }
}
