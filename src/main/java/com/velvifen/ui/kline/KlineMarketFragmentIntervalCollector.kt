/*
 * On each new interval, unsubscribes socket candles for the previous interval, stores the new one
 * and calls reqWsPrice; the order matters because lastInterval must still hold the old value when
 * unsubscribing.
 */
package com.velvifen.ui.kline

import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentIntervalCollector(private val fragment: KlineMarketFragment) :FlowCollector<String>{
    override suspend fun emit(value: String) {
        SocketFlowManager.unSubSymbolCandles(
            fragment.viewModel.coinFlow.value, fragment.viewModel.wsTypeFlow,
            fragment.viewModel.lastInterval
        )
        fragment.viewModel.lastInterval= value
        fragment.reqWsPrice()
    }
}
