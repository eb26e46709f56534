/*
 * Repeatedly sends a kline tag request over the public socket service. It stops once the target
 * subscription appears in the shared subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.SocketFlowManager.subscribeList
import com.velvifen.socket.ws.SocketFlowManager.publicSocketService
import com.velvifen.socket.ws.SocketFlowManager.TAG
import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay

/**
 * The check runs before each send, so nothing is sent if the subscription is already listed. The
 * call returns only after other code adds the subscription, and cancelling the coroutine ends the
 * wait during delay.
 */
internal suspend fun requestKlineTagLoop(targetSubscribeInfo: SubscribeInfo, swapTagRequest: SwapTagRequest) {
    // Resend the request every 2 seconds until the subscription shows up in subscribeList
    while (!subscribeList.contains(targetSubscribeInfo)) {
        publicSocketService.sendKlineTag(swapTagRequest)
        SentryLogcatAdapter.e(TAG, "try sendKlineTag once")
        delay(2000)
    }
}
