/*
 * Suspending task that unsubscribes the candle stream for the response's product. It uses the
 * kline view model's interval as read at invoke time.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.socket.ws.SocketFlowManager

class UnSubscribeCandlesTask(
    private val response: BaseContractListResponse,
    private val fragment: BContractFragment
) {
    suspend operator fun invoke() {
        SocketFlowManager.unSubSymbolCandles(
            response.product_name,
            1,
            fragment.klineViewModel.intervalFlow.value
        )
    }
}
