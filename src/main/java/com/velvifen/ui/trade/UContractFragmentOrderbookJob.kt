/*
 * Subscribes to the current contract's order book using the fragment's interval and feeds the
 * stream to the order book collector.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 订阅当前合约的买卖盘数据，按 300 毫秒采样后交给收集器处理。
 */
internal suspend fun UContractFragment.collectOrderbook(
    symbolsDetailBean: ContractListDetailsBean
) {
    val flow = SocketFlowManager.requestSymbolOrderBook(
        1,
        symbolsDetailBean.product_name,
        interval
    )
    // Keeps at most the latest value from each 300 ms window and drops nulls. The collect call
    // suspends until the flow ends or is cancelled.
    flow.sample(300.milliseconds).filterNotNull().collect(UContractFragmentOrderbookCollector(this))
}
