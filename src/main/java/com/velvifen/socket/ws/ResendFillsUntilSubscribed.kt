/*
 * Resends a fills request on the public socket every two seconds until the target SubscribeInfo
 * appears in SocketFlowManager.subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun resendFillsUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    fillsRequest: FillsRequest
) {
    // The check runs before each send, so nothing is sent if the target is already there.
    // Cancelling the coroutine during the delay also ends the loop.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendFills(fillsRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] try sendFills once")
        delay(2000)
    }
}
