package com.velvifen.ui.trade

import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.CoroutineScope

// Coroutine body of NFragment's overview unregistration: drops both overview subscriptions
internal fun CoroutineScope.unregisterOverviewBlock() {
    // Indices 0 and 1 both get released; this block does nothing else.
    SocketFlowManager.unsubOverview(0)
    SocketFlowManager.unsubOverview(1)
}
