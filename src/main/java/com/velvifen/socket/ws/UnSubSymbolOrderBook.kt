/*
 * Resends the order book request once a second for as long as the target subscription stays in the
 * shared subscribe list, up to 30 sends.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookRequest

import kotlinx.coroutines.delay

suspend fun unSubSymbolOrderBook(
    targetSubscribeInfo: SubscribeInfo,
    orderBookRequest: OrderBookRequest,
) {
    var i = 0
    // If the entry is already gone, nothing is sent; otherwise the loop runs at most about 30
    // seconds.
    while (SocketFlowManager.subscribeList.contains(targetSubscribeInfo) && i < 30) {
        SocketFlowManager.publicSocketService.sendOrderBook(orderBookRequest)
        i++
        delay(1000)
    }
}
