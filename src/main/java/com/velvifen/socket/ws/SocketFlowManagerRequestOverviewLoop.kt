/*
 * Repeatedly sends an overview request over the public socket service, logging the requested type
 * each time. It stops once the target subscription appears in the shared subscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.SocketFlowManager.subscribeList
import com.velvifen.socket.ws.SocketFlowManager.publicSocketService
import com.velvifen.socket.ws.SocketFlowManager.TAG
import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewRequest

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.delay

/**
 * If the subscription is already listed, nothing is sent. Otherwise the call suspends until other
 * code adds it, so callers should run it in a coroutine they can cancel.
 */
internal suspend fun requestOverviewLoop(targetSubscribeInfo: SubscribeInfo, overviewRequest: OverviewRequest) {
    // Resend the request every 2 seconds until the subscription shows up in subscribeList
    while (!subscribeList.contains(targetSubscribeInfo)) {
        publicSocketService.sendOverView(overviewRequest)
        SentryLogcatAdapter.e(TAG, "try sendOverView once" + overviewRequest.params.type)
        delay(2000)
    }
}
