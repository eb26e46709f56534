/*
 * Order-book flow that collects its upstream through FilteredOrderBookCollector, so every
 * collector sees only the fragment's current product. Each collect call starts a new upstream
 * collection.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredOrderBookFlow(
    private val upstream: Flow<OrderBookResponse>,
    private val fragment: BContractFragment
): Flow<OrderBookResponse> {

    override suspend fun collect(collector: FlowCollector<OrderBookResponse>) {
        upstream.collect(FilteredOrderBookCollector(collector, fragment))
    }
}
