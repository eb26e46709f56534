/*
 * Passes each emitted kline list straight to the fragment's loadKlineData, so collecting a kline
 * flow with this object redraws the chart.
 */
package com.velvifen.ui.trade

import com.velvifen.widget.kline.KData
import kotlinx.coroutines.flow.FlowCollector

/**
 * K 线数据收集器，将数据交给 [UContractFragment.loadKlineData] 加载。
 */
internal class UContractFragmentKlineDataListCollector(private val fragment: UContractFragment) : FlowCollector<List<KData>> {
    override suspend fun emit(value: List<KData>) = with(fragment) {
        loadKlineData(value)
    }
}
