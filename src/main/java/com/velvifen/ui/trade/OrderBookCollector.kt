/*
 * Renders order-book updates, but only while the fragment is visible and the update's interval
 * matches the selected one. It derives a price scale from the selected precision string and sets
 * it, with the coin precision, on both adapters. It then passes at most maxCount asks and bids to
 * setPanKouData.
 */
package com.velvifen.ui.trade

import com.velvifen.socket.ws.sokcet.model.request.orderbook.OrderBookResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class OrderBookCollector(
    private val fragment: BContractFragment
) : FlowCollector<OrderBookResponse> {

    override suspend fun emit(value: OrderBookResponse) {
        // Updates that arrive while the fragment is hidden are dropped, not queued.
        if (!fragment.isVisible) return

        // 粒度查询
        if (value.interval != fragment.interval) return

        // —— 精度 scale 计算 —— //
        val bigDecimal = BigDecimal(fragment.precisionList[fragment.precisionIndex])
        // The scale counts decimal places: "0.01" gives 2 and "1" gives 0.
        fragment.intervalScale = bigDecimal.scale()
        // Adapters are rescaled only when symbolsDetailBean is set, and both adapters must already
        // exist, because !! throws otherwise.
        fragment.symbolsDetailBean?.let { symbolsDetailBean ->
            fragment.mOneAdapter!!
                .setScale(
                    fragment.intervalScale,
                    symbolsDetailBean.coin_precision
                )
            fragment.mTwoAdapter!!
                .setScale(
                    fragment.intervalScale,
                    symbolsDetailBean.coin_precision
                )
        }
        // —— 填充盘口数据 —— //
        fragment.setPanKouData(
            value.asks.orEmpty().take(fragment.maxCount),
            value.bids.orEmpty().take(fragment.maxCount)
        )
    }
}
