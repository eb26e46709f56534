/*
 * Forwards each candle push to fragment.refreshWsPrice so the shown price follows the stream.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * K 线 WS 推送 collector,收到推送后刷新价格。
 */
class CandleWsPriceCollector(private val fragment: BContractFragment) :
  FlowCollector<CandlesResponse> {
  override suspend fun emit(value: CandlesResponse) {
    fragment.refreshWsPrice(value)
  }
}
