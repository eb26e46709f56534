/*
 * Reacts to each new coin by clearing the kline chart. Only while the kline container is visible
 * does it also request fresh candle data and the live candle price for that coin.
 */
package com.velvifen.ui.trade

import android.view.View
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * [UContractFragment.initKline] 中币种变化的收集器：清空 K 线，K 线可见时重新拉取 K 线与实时价格。
 */
internal class KlineCoinFlowCollector(private val fragment: UContractFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) = with(fragment) {
        SentryLogcatAdapter.e(TAG, "coinFlow: $value")
        binding.klineChart.clearKlineData()
        if (binding.flKline.visibility == View.VISIBLE) {
            reqKlineData()
            reqCandleWsPrice(value)
        }
    }
}
