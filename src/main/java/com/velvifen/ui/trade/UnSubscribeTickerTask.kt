/*
 * Suspending task that unsubscribes the ticker stream for the response's product name when
 * invoked.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.socket.ws.SocketFlowManager

class UnSubscribeTickerTask(
    private val response: BaseContractListResponse
) {
    suspend operator fun invoke() {
        SocketFlowManager.unSubSymbolTicker(response.product_name)
    }
}
