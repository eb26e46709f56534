/*
 * Subscribes to the spot overview stream for 0 and collects it, sampled to at most one value per
 * 400 ms, until the caller is cancelled.
 */
package com.velvifen.ui.home

import com.velvifen.socket.ws.SocketFlowManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample

suspend fun collectSpotOverview() {
    val spotOverviewFlow = SocketFlowManager.requestSpotOverview(0)
    spotOverviewFlow.sample(400.milliseconds)
        .collect {
        }
}
