/*
 * Collects socket candle responses and passes each one to the fragment's refreshWsPrice.
 */
package com.velvifen.ui.kline

import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import kotlinx.coroutines.flow.FlowCollector

class KlineMarketFragmentWsPriceCollector(private val fragment: KlineMarketFragment): FlowCollector<CandlesResponse>{
    override suspend fun emit(value: CandlesResponse) {
        fragment.refreshWsPrice(value)
    }
}
