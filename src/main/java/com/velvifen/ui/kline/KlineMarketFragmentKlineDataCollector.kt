/*
 * Collects every new list of K-line candles, logs that the data changed, and passes the list to
 * the fragment to load into the chart.
 */
package com.velvifen.ui.kline

import android.util.Log
import com.velvifen.widget.kline.KData
import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentKlineDataCollector(private val fragment: KlineMarketFragment):FlowCollector<List<KData>>{
    override suspend fun emit(value: List<KData>) {
        Log.i("devtag", "K线数据有变化！！！")
        fragment.loadKlineData(value)
    }
}
