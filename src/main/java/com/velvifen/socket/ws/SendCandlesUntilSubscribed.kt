/*
 * Resends a candles request every two seconds until the target subscription appears in the
 * manager's subscription list, logging each attempt at error level.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

/**
 * 发送Candles 直至订阅成功（订阅列表不包含当前流）
 * @param targetSubscribeInfo 目标订阅信息
 * @param candlesRequest 请求Candles
 */
internal suspend fun sendCandlesUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    candlesRequest: CandlesRequest
) {
    // The check runs before each send, so nothing is sent if the subscription already exists, and
    // the loop ends only when it appears or the coroutine is cancelled.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendCandles(candlesRequest)
        SentryLogcatAdapter.e(
            SocketFlowManager.TAG,
            "[Recovery] try sendCandles once，targetSubscribeInfo----->>>$targetSubscribeInfo"
        )
        delay(2000)
    }
}
