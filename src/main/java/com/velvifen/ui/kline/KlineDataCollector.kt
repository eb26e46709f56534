/*
 * Forwards each emitted list of kline data to the activity's loadKlineData.
 */
package com.velvifen.ui.kline

import com.velvifen.widget.kline.KData
import kotlinx.coroutines.flow.FlowCollector

class KlineDataCollector(private val activity: KlineLandActivcity) : FlowCollector<List<KData>> {

    override suspend fun emit(value: List<KData>) {
        activity.loadKlineData(value)
    }
}
