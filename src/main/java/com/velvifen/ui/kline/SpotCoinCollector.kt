/*
 * On each spot flag emission, queues a candle request for the current coin and interval, then
 * reloads historical buy and sell data.
 */
package com.velvifen.ui.kline

import kotlinx.coroutines.flow.FlowCollector

class SpotCoinCollector(private val activity: KlineLandActivcity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The flag picks the first argument: true sends 4, false sends 1.
        activity.viewModel.addReqCandleData(
            if (value) 4 else 1,
            activity.viewModel.coinFlow.value,
            activity.viewModel.intervalFlow.value,
            activity.from,
            activity.to
        )
        activity.getHistoryBuyAndSellDataList()
    }
}
