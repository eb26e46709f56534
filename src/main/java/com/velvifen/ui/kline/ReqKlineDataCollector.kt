/*
 * On each emission of its Boolean flow, requests candle data for the current coin, interval and
 * from/to range, then reloads the historical buy and sell data.
 */
package com.velvifen.ui.kline

import kotlinx.coroutines.flow.FlowCollector

class ReqKlineDataCollector(private val activity: KlineLandActivcity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored; spot versus swap is decided by isSpotCoinFlow at the
        // moment of emission.
        if (activity.viewModel.isSpotCoinFlow.value) {
            activity.viewModel.getSpotCandleList(
                activity.viewModel.coinFlow.value,
                activity.viewModel.intervalFlow.value,
                activity.from,
                activity.to
            )
        } else {
            // The swap request takes an extra leading argument of 1, which the spot path does not
            // pass.
            activity.viewModel.getSwapCandleList(
                1, activity.viewModel.coinFlow.value, activity.viewModel.intervalFlow.value, activity.from, activity.to
            )
        }
        activity.getHistoryBuyAndSellDataList()
    }
}
