/*
 * Collects average-price results, null included, and hands each one to the fragment to reset the
 * K-line average price list.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.kline.AvgPriceResultBean
import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentAvgPriceCollector(private val fragment: KlineMarketFragment) :FlowCollector<AvgPriceResultBean?> {
    override suspend fun emit(value: AvgPriceResultBean?) {
        fragment.resetAvgPriceListForKLine(value)
    }
}
