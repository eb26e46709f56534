/*
 * Unsubscribes the overview streams 0 and 1 and the BTCUSDT ticker that the home collectors
 * requested.
 */
package com.velvifen.ui.home

import com.velvifen.socket.ws.SocketFlowManager

fun unregisterOverview() {
    SocketFlowManager.unsubOverview(0)
    SocketFlowManager.unsubOverview(1)
    SocketFlowManager.unSubSymbolTicker("BTCUSDT")
}
