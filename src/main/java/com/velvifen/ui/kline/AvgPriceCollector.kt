/*
 * Flow collector that passes each emitted average-price result to the activity, which resets the
 * kline's average-price list from it.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.kline.AvgPriceResultBean
import kotlinx.coroutines.flow.FlowCollector

class AvgPriceCollector(private val activity: KlineLandActivcity) : FlowCollector<AvgPriceResultBean> {

    override suspend fun emit(value: AvgPriceResultBean) {
        activity.resetAvgPriceListForKLine(value)
    }
}
