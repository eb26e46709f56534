/*
 * Resends the order book request every two seconds while the target subscription remains in the
 * shared subscribe list.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest

import kotlinx.coroutines.delay

suspend fun unSubSymbolPercent(
    targetSubscribeInfo: SubscribeInfo,
    orderBookRequest: OrderBookRequest,
) {
    var i = 0
    // The cap of 30 sends bounds the loop to roughly 60 seconds if the entry is never removed.
    while (SocketFlowManager.subscribeList.contains(targetSubscribeInfo) && i < 30) {
        SocketFlowManager.publicSocketService.sendOrderBook(orderBookRequest)
        i++
        delay(2000)
    }
}
