/*
 * Sends the index kline request every 2000 ms, logging each attempt, until the target
 * SubscribeInfo appears in SocketFlowManager.subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay

suspend fun requestKlineIndexLoop(targetSubscribeInfo: SubscribeInfo, swapIndexRequest: SwapIndexRequest) {
    // The membership check runs before each send, so nothing is sent if the entry is already
    // present.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendKlineIndex(swapIndexRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "try sendKlineIndex once")
        delay(2000)
    }
}
