/*
 * Each emission reloads candles for the current coin and interval over the fragment's from/to
 * range, using the spot or swap request according to the view model's spot flag. It then requests
 * the BS list from a start time derived from the K-line time type up to now.
 */
package com.velvifen.ui.trade

import com.velvifen.widget.kline.KLineUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * K线图数据收集器。
 * 被触发时按现货/合约分别加载 K 线数据，并请求 BS 列表。
 */
internal class UContractFragmentKlineDataCollector(private val fragment: UContractFragment) :
    FlowCollector<Boolean> {
    /**
     * The emitted Boolean is not read, so any emission triggers a reload.
     */
    override suspend fun emit(value: Boolean) {
        if (fragment.klineViewModel.isSpotCoinFlow.value) {
            fragment.klineViewModel.getSpotCandleList(
                fragment.klineViewModel.coinFlow.value, fragment.klineViewModel.intervalFlow.value, fragment.from, fragment.to
            )
        } else {
            fragment.klineViewModel.getSwapCandleList(
                1, fragment.klineViewModel.coinFlow.value, fragment.klineViewModel.intervalFlow.value, fragment.from, fragment.to
            )
        }

        val currentTimeMillis: Long = System.currentTimeMillis()
        val fromTime = KLineUtils.calculateFromTimeNew(fragment.klineViewModel.klineTimeType.value, currentTimeMillis)
        // The !! throws if no start time is computed for the current time type.
        fragment.klineViewModel.getBSList(fragment.klineViewModel.coinFlow.value, fromTime!!, currentTimeMillis)
    }
}
