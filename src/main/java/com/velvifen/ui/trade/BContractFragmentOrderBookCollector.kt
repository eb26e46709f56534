/*
 * Takes order-book pushes, logs the interval, caps asks and bids at fragment.maxCount, and hands
 * both lists to setPanKouData.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 盘口深度推送 collector,asks/bids 截断到 maxCount 后 setPanKouData。
 */
class BContractFragmentOrderBookCollector(private val fragment: BContractFragment) :
  FlowCollector<OrderBookResponse> {
  override suspend fun emit(value: OrderBookResponse) {
    SentryLogcatAdapter.e(fragment.TAG, "requestSymbolOrderBook flow get" + value.interval)
    // A null side becomes an empty list, so setPanKouData is still called; e.g. 30 asks with
    // maxCount 20 keep the first 20.
    val asks = (value.asks ?: emptyList()).take(fragment.maxCount)
    val bids = (value.bids ?: emptyList()).take(fragment.maxCount)
    fragment.setPanKouData(asks, bids)
  }
}
