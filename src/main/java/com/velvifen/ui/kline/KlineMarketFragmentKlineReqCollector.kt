/*
 * Each Boolean triggers a candle data request for the current coin and interval, then reloads past
 * buy and sell markers.
 */
package com.velvifen.ui.kline

import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentKlineReqCollector(private val fragment: KlineMarketFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True selects request type 4 and false type 1; the range comes from the fragment's from
        // and to.
        fragment.viewModel.addReqCandleData(
            if (value) 4 else 1,
            fragment.viewModel.coinFlow.value,
            fragment.viewModel.intervalFlow.value,
            fragment.from,
            fragment.to
        )
        fragment.getHistoryBuyAndSellDataList()
    }
}
