/*
 * Resends a swap overview request every two seconds until the target SubscribeInfo appears in
 * subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun resendSwapOverViewUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    overviewRequest: OverviewRequest
) {
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        // Uses the same sendOverView call as the spot loop; only the request passed in and the log
        // text differ.
        SocketFlowManager.publicSocketService.sendOverView(overviewRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] try sendSwapOverView once")
        // Cancellation of the calling coroutine during this delay is the only other way out of the
        // loop.
        delay(2000)
    }
}
