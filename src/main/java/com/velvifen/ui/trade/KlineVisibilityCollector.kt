/*
 * On each emitted value, clears the chart's kline data and, only while the kline container is
 * visible, requests kline data and passes the value to reqCandleWsPrice.
 */
package com.velvifen.ui.trade

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class KlineVisibilityCollector(private val fragment: BContractFragment) : FlowCollector< String> {
        override suspend fun emit(value: String) {
            fragment.binding.klineChart.clearKlineData()
            // When the container is hidden, the chart stays cleared and nothing is requested.
            if (fragment.binding.flKline.visibility==View.VISIBLE) {
                fragment.reqKlineData()
                fragment.reqCandleWsPrice(value)
            }
        }
    }
