/*
 * Ends the order book subscription for the bean's product. It calls SocketFlowManager with the
 * fixed value 1, the product_name and the fragment's interval as read at execute time.
 */
package com.velvifen.ui.trade

import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.SocketFlowManager

//结束订阅盘口
internal class UContractFragmentUnsubscribeOrderBookTask(
    private val bean: ContractListDetailsBean,
    private val fragment: UContractFragment,
) {
    fun execute() {
        SocketFlowManager.unSubSymbolOrderBook(
            1,
            bean.product_name,
            fragment.interval
        )
    }
}
