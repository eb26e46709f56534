/*
 * Subscribes to the socket overview stream for 1 and collects it, sampled to at most one value per
 * 400 ms, until the caller is cancelled.
 */
package com.velvifen.ui.home

import com.velvifen.socket.ws.SocketFlowManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample

suspend fun collectOverview() {
    val overviewFlow = SocketFlowManager.requestOverview(1)
    overviewFlow.sample(400.milliseconds)
        .collect {
        }
}
