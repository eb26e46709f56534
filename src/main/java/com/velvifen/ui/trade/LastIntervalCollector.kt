/*
 * Handles a change of kline interval. It unsubscribes the candle stream of the previous interval
 * for the current coin and socket type, then requests candle prices again for the current product,
 * and finally records the new value as lastInterval.
 */
package com.velvifen.ui.trade

import android.util.Log
import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.flow.FlowCollector

internal class LastIntervalCollector(private val fragment: BContractFragment) : FlowCollector< String> {
        override suspend fun emit(value: String) {
            fragment.run {
                // An empty lastInterval means there is no earlier subscription, so the first
                // emission only stores the value.
                if (klineViewModel.lastInterval.isNotEmpty()) {
                    SocketFlowManager.unSubSymbolCandles(
                        klineViewModel.coinFlow.value,
                        klineViewModel.wsTypeFlow,
                        klineViewModel.lastInterval
                    )
                }
                Log.i("kline222", "注销上一次的candle时间----->>>" + klineViewModel.lastInterval)
                if (klineViewModel.lastInterval.isNotEmpty()) {
                    symbolsDetailBean?.let {
                        reqCandleWsPrice(it.product_name)
                    }
                }
                // Must stay last: both checks above read the previous interval.
                klineViewModel.lastInterval = value
            }
        }
    }
