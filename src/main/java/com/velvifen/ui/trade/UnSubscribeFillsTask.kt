/*
 * Suspending task that unsubscribes the fills stream for the response's product name through the
 * socket manager.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.socket.ws.SocketFlowManager

class UnSubscribeFillsTask(
    private val response: BaseContractListResponse
) {
    suspend operator fun invoke() {
        SocketFlowManager.unSubSymbolFills(response.product_name)
    }
}
