/*
 * Collects the order-book flow for the product at fragment.interval. It keeps at most one value
 * per 300 ms and drops nulls before OrderBookCollector sees them.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.socket.ws.SocketFlowManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.filterNotNull

/**
 * 订阅盘口深度(order-book)并交给 OrderBookCollector 刷新盘口。
 */
class OrderBookJob(
  private val symbolsDetailBean: BaseContractListResponse,
  private val fragment: BContractFragment
) {
  /**
   * Suspends until the flow ends or the calling coroutine is cancelled.
   */
  suspend fun run() {
    SocketFlowManager.requestSymbolOrderBook(
      1,
      symbolsDetailBean.product_name,
      fragment.interval
    )
        .sample(300.milliseconds) // 300ms 一次更新盘口
        .filterNotNull().collect(OrderBookCollector(fragment))
  }
}
