/*
 * Collects lists of past buy and sell markers, possibly null, and passes each list to the fragment
 * to reset them on the K-line.
 */
package com.velvifen.ui.kline

import com.velvifen.widget.kline.BuyOrSellBean
import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentBuySellCollector(private val fragment: KlineMarketFragment) :
        FlowCollector<List<BuyOrSellBean>?>{
    override suspend fun emit(value: List<BuyOrSellBean>?) {
        fragment.resetHistoryBuyAndSellDataForKLine(value)
    }
}
