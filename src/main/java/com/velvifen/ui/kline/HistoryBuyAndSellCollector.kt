/*
 * Flow collector that hands each emitted list of historical buy and sell entries to the activity
 * to reset the kline's buy/sell data.
 */
package com.velvifen.ui.kline

import com.velvifen.widget.kline.BuyOrSellBean
import kotlinx.coroutines.flow.FlowCollector

class HistoryBuyAndSellCollector(private val activity: KlineLandActivcity) : FlowCollector<List<BuyOrSellBean>> {

    override suspend fun emit(value: List<BuyOrSellBean>) {
        activity.resetHistoryBuyAndSellDataForKLine(value)
    }
}
