package com.velvifen.ui.trade

import com.velvifen.socket.ws.SocketFlowManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample

/**
 * sample passes on at most the latest update per 400 ms window.
 */
internal suspend fun NFragment.collectOverview() {
    // Keeps the overview subscription active; emitted values are ignored.
    SocketFlowManager.requestOverview(1)
        .sample(400.milliseconds)
        .collect {}
}
