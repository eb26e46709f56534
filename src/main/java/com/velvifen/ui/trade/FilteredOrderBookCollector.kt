/*
 * Wraps a downstream collector and passes on only those order-book updates whose productName
 * matches the fragment's current product; all others are dropped.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredOrderBookCollector(
    private val collector: FlowCollector<OrderBookResponse>,
    private val fragment: BContractFragment
) : FlowCollector<OrderBookResponse> {

    override suspend fun emit(value: OrderBookResponse) {
        // When symbolsDetailBean is null, only updates whose productName is also null get through.
        if (value.productName != fragment.symbolsDetailBean?.product_name) return
        collector.emit(value)
    }
}
