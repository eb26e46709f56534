/*
 * Holds a price line list captured at construction and, when called, applies it to the K-line
 * chart.
 */
package com.velvifen.ui.kline

import com.velvifen.widget.kline.PriceLine

class KlineMarketFragmentPriceLineSetter(
    private val fragment: KlineMarketFragment,
    private val priceList: List<PriceLine>
) {
    fun setPriceLines() {
        fragment.binding.klineChart.setPriceLines(priceList)
    }
}
