/*
 * Repeatedly sends a ticker request through the public socket service, pausing two seconds each
 * time, until the target subscription is in the manager's list.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.ticker.TickerRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

/**
 * 发送Ticker 直至订阅成功（订阅列表不包含当前流）
 * @param targetSubscribeInfo 目标订阅信息
 * @param tickerRequest 请求Ticker
 */
internal suspend fun sendTickerUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    tickerRequest: TickerRequest
) {
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendTicker(tickerRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "try sendTicker once")
        // Because delay suspends, cancelling the calling coroutine also ends this retry loop.
        delay(2000)
    }
}
