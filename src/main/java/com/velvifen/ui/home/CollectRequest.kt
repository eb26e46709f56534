/*
 * Collects the BTCUSDT stream from SocketFlowManager.request, sampled every 400 ms, and suspends
 * until the flow ends or the caller is cancelled.
 */
package com.velvifen.ui.home

import com.velvifen.socket.ws.SocketFlowManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample

suspend fun collectRequest() {
    val getFlow = SocketFlowManager.request("BTCUSDT")
    getFlow.sample(400.milliseconds)
        .collect {
        }
}
