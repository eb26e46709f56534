/*
 * Resends a spot overview request every two seconds until the target SubscribeInfo appears in
 * subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun resendSpotOverViewUntilSubscribed(
    targetSubscribeInfo: SubscribeInfo,
    overviewRequest: OverviewRequest
) {
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        // Uses the same sendOverView call as the swap loop; the request argument decides which
        // market is subscribed.
        SocketFlowManager.publicSocketService.sendOverView(overviewRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] try sendSpotOverView once")
        // A two-second pause, so a lasting failure sends and logs one attempt every two seconds.
        delay(2000)
    }
}
