/*
 * Suspending task that unsubscribes the order book stream for the response's product. It passes
 * the fragment's interval as read at invoke time.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.socket.ws.SocketFlowManager

class UnSubscribeOrderBookTask(
    private val response: BaseContractListResponse,
    private val fragment: BContractFragment
) {
    suspend operator fun invoke() {
        SocketFlowManager.unSubSymbolOrderBook(1, response.product_name, fragment.interval)
    }
}
