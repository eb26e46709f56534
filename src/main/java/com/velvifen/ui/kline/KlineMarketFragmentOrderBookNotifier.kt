/*
 * Emits 1 on the view model's notifyOrderBookFlow to signal listeners of the order book.
 */
package com.velvifen.ui.kline

class KlineMarketFragmentOrderBookNotifier(private val fragment: KlineMarketFragment) {
    suspend fun notifyOrderBook() {
        fragment.viewModel.notifyOrderBookFlow.emit(1)
    }
}
