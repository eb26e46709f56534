/*
 * Feeds each order-book snapshot from the flow into the fragment's pan list, one ask list and one
 * bid list per emit.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.FlowCollector

/** Binds latest depth snapshot into the pan list. */
internal class UContractFragmentOrderbookCollector(
    private val fragment: UContractFragment,
) : FlowCollector<OrderBookResponse> {
    override suspend fun emit(response: OrderBookResponse) {
        // Null sides become empty lists. take keeps the first maxCount entries, so with maxCount
        // 5, twenty asks yield five.
        fragment.setPanKouData(
            response.asks.orEmpty().take(fragment.maxCount),
            response.bids.orEmpty().take(fragment.maxCount)
        )
    }
}
