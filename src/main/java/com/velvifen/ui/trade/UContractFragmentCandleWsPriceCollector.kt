/*
 * Collects each candle push message and hands it to the fragment, which refreshes its latest price
 * from it.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集 K 线推送，交给 Fragment 刷新最新价格。
 */
internal class UContractFragmentCandleWsPriceCollector(private val fragment: UContractFragment) :
    FlowCollector<CandlesResponse> {
    override suspend fun emit(value: CandlesResponse) {
        fragment.refreshWsPrice(value)
    }
}
