/*
 * Re-sends the kline index request every two seconds while the target subscription stays listed.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexRequest
import kotlinx.coroutines.delay

suspend fun unSubKlineIndex(
    targetSubscribeInfo: SubscribeInfo,
    swapIndexRequest: SwapIndexRequest
) {
    var count = 0
    // Capping at 30 sends with a 2000 ms delay gives up after roughly 60 seconds, even if the
    // entry remains.
    while (SocketFlowManager.subscribeList.contains(targetSubscribeInfo) && count < 30) {
        SocketFlowManager.publicSocketService.sendKlineIndex(swapIndexRequest)
        count++
        delay(2000)
    }
}
