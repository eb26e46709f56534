/*
 * Stops the candle subscription for the bean's product. It passes product_name, the fixed value 1
 * and the current value of the kline view model's intervalFlow to SocketFlowManager.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.SocketFlowManager

internal class UContractFragmentUnsubscribeCandlesTask(
    private val bean: ContractListDetailsBean,
    private val fragment: UContractFragment,
) {
    fun execute() {
        SocketFlowManager.unSubSymbolCandles(
            bean.product_name,
            1,
            fragment.klineViewModel.intervalFlow.value
        )
    }
}
