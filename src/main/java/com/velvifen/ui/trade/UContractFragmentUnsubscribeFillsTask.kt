/*
 * Ends the fills subscription for one contract by handing only the bean's product_name to
 * SocketFlowManager when execute is called.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.SocketFlowManager

//结束订阅-成交记录
internal class UContractFragmentUnsubscribeFillsTask(
    private val bean: ContractListDetailsBean,
) {
    fun execute() {
        SocketFlowManager.unSubSymbolFills(
            bean.product_name
        )
    }
}
