/*
 * Unsubscribes the order-book stream for the given symbol and the fragment's interval through the
 * socket manager.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.spot.SpotListBean
import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.unRegisterPublicAllWsSubscription(
    bean: SpotListBean,
    fragment: NFragment
) {
    SocketFlowManager.unSubSymbolOrderBook(
        0,
        bean.product_name,
        fragment.interval
    )
}
