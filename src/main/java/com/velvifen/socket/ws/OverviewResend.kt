package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay

/**
 * Send the params, and make sure would get the right message on subscribe list.
 * @param targetSubscribeInfo target for subscribe
 * @param overviewRequest request body
 */
suspend fun resendOverview(targetSubscribeInfo: SubscribeInfo, overviewRequest: OverviewRequest) {
    // Resends every 2 seconds until subscribeList contains targetSubscribeInfo by equals; the loop
    // only ends once that entry appears.
    while (!SocketFlowManager.subscribeList.contains(targetSubscribeInfo)) {
        SocketFlowManager.publicSocketService.sendOverView(overviewRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "try sendOverView once" + overviewRequest.params.type)
        delay(2000)
    }
}
