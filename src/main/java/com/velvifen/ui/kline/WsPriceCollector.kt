/*
 * Flow collector that passes each websocket candles response to the activity's refreshWsPrice.
 */
package com.velvifen.ui.kline

import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import kotlinx.coroutines.flow.FlowCollector

class WsPriceCollector(private val activity: KlineLandActivcity) : FlowCollector<CandlesResponse> {

    override suspend fun emit(value: CandlesResponse) {
        activity.refreshWsPrice(value)
    }
}
