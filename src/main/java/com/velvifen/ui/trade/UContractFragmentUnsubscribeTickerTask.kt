/*
 * Ends the ticker subscription for one contract by passing only the bean's product_name to
 * SocketFlowManager each time execute runs.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.SocketFlowManager

//结束订阅行情
internal class UContractFragmentUnsubscribeTickerTask(
    private val bean: ContractListDetailsBean,
) {
    fun execute() {
        SocketFlowManager.unSubSymbolTicker(
            bean.product_name
        )
    }
}
