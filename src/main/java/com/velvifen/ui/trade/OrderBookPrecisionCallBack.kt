/*
 * Applies a new order-book precision. It records the index and label, unsubscribes the depth
 * stream for the old interval, and stores the index as the new interval. It then restarts one
 * collection job on the view model scope, which keeps non-null updates for the selected product,
 * samples them every 300 ms and redraws asks and bids while the fragment is visible.
 */
package com.velvifen.ui.trade

import kotlinx.coroutines.flow.filterNotNull

import androidx.lifecycle.viewModelScope
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.dialog.SelectListBottomDialog
import java.math.BigDecimal
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * 盘口精度下拉选择回调：注销旧档位的盘口订阅，按新档位重新订阅。
 */
internal class OrderBookPrecisionCallBack(
    private val fragment: UContractFragment,
    private val binding: FragmentContractUBinding,
) : SelectListBottomDialog.CallBack {

    override fun callBack(index: Int) {
        fragment.precisionIndex = index
        binding.tvPrecision.text = fragment.precisionList[index]

        SocketFlowManager.unSubSymbolOrderBook(1, fragment.symbolsDetailBean?.product_name ?: "", fragment.interval)
        fragment.interval = index.toString()

        // Cancelling the previous job first leaves only one collector writing to the order book.
        fragment.orderBookSelectIntervalJob?.cancel()
        fragment.orderBookSelectIntervalJob = fragment.viewModel.viewModelScope.launch {
            SocketFlowManager.requestSymbolOrderBook(1, fragment.symbolsDetailBean?.product_name ?: "", fragment.interval).filterNotNull()
                .filter { it.productName == fragment.symbolsDetailBean?.product_name }
                .sample(300.milliseconds)
                .collect { detail ->
                    if (fragment.isVisible) {
                        // Updates tagged with an older interval are skipped, so stale depth never
                        // replaces the new precision.
                        if (detail.interval == fragment.interval) {
                            // The scale is the number of decimal places in the chosen label, so a
                            // label of 0.01 gives 2.
                            fragment.intervalScale = BigDecimal(fragment.precisionList[fragment.precisionIndex]).scale()
                            fragment.setPanKouData(detail.asks?.take(fragment.maxCount) ?: emptyList(), detail.bids?.take(fragment.maxCount) ?: emptyList())
                        }
                    }
                }
        }
    }
}
