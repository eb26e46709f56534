/*
 * Re-sends the fills request every second while the target subscription stays listed, for at most
 * 30 sends.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsRequest
import kotlinx.coroutines.delay

suspend fun unSubSymbolFills(
    targetSubscribeInfo: SubscribeInfo,
    fillsRequest: FillsRequest
) {
    var count = 0
    // The one-second delay here makes the cap about 30 seconds, half as long as the kline and
    // candles loops.
    while (SocketFlowManager.subscribeList.contains(targetSubscribeInfo) && count < 30) {
        SocketFlowManager.publicSocketService.sendFills(fillsRequest)
        count++
        delay(1000)
    }
}
