/*
 * When a new interval string arrives, drops the old candle subscription and requests the websocket
 * price again.
 */
package com.velvifen.ui.kline

import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.flow.FlowCollector

class WsTypeCollector(private val activity: KlineLandActivcity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Must run before lastInterval is overwritten, because the unsubscribe uses the previous
        // interval.
        SocketFlowManager.unSubSymbolCandles(
            activity.viewModel.coinFlow.value,
            activity.viewModel.wsTypeFlow,
            activity.viewModel.lastInterval
        )
        activity.viewModel.lastInterval = value
        activity.reqWsPrice()
    }
}
