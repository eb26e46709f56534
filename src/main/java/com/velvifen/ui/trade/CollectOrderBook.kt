/*
 * Feeds the socket order-book stream for one product into the fragment's display, taking at most
 * one snapshot per 300 ms.
 */
package com.velvifen.ui.trade

import kotlinx.coroutines.flow.filterNotNull

import com.velvifen.entity.spot.SpotListBean
import com.velvifen.socket.ws.SocketFlowManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample

internal suspend fun NFragment.collectOrderBook(symbolsDetailBean: SpotListBean) {
    SocketFlowManager.requestSymbolOrderBook(0, symbolsDetailBean.product_name, interval).filterNotNull()
        .sample(300.milliseconds)
        .collect {
            // Skips snapshots whose interval or product no longer match the current ones, then
            // caps asks and bids at maxCount entries each.
            if (it.interval == interval && it.productName == symbolsDetailBean.product_name) {
                setPanKouData(
                    it.asks.orEmpty().take(maxCount),
                    it.bids.orEmpty().take(maxCount)
                )
            }
        }
}
