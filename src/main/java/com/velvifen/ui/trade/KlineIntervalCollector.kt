/*
 * Handles each new kline interval. If an interval was recorded before, it drops that interval's
 * candle subscription for the current coin and requests the price stream again. It then stores the
 * new interval.
 */
package com.velvifen.ui.trade

import android.util.Log
import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * [UContractFragment.initKline] 中 K 线周期变化的收集器：注销上一周期的 candle 订阅，重新订阅价格并记录新周期。
 */
internal class KlineIntervalCollector(private val fragment: UContractFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) = with(fragment) {
        if (klineViewModel.lastInterval.length > 0) {
            SocketFlowManager.unSubSymbolCandles(klineViewModel.coinFlow.value, klineViewModel.wsTypeFlow, klineViewModel.lastInterval)
        }
        Log.i("kline_debug", "注销上一次的candle时间----->>>" + klineViewModel.lastInterval)
        if (klineViewModel.lastInterval.length > 0) {
            symbolsDetailBean?.let { reqCandleWsPrice(it.product_name) }
        }
        // On the first emission lastInterval is empty, so nothing is unsubscribed or re-requested.
        klineViewModel.lastInterval = value
    }
}
