/*
 * Suspend block shaped like a coroutine launch body; it ignores the scope and replaces the kline
 * view's price lines with the list given at construction.
 */
package com.velvifen.ui.kline

import com.velvifen.widget.kline.PriceLine
import kotlinx.coroutines.CoroutineScope

class ResetPriceLineBlock(
    private val activity: KlineLandActivcity,
    private val priceList: List<PriceLine>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.klineView.setPriceLines(priceList)
    }
}
