/*
 * Switches the order-book depth precision. The old subscription is dropped and fragment.interval
 * becomes the chosen index. A new sampled order-book flow is then collected in the ViewModel
 * scope, replacing any earlier collection job.
 */
package com.velvifen.ui.trade

import androidx.lifecycle.viewModelScope
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.dialog.SelectListBottomDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PrecisionCallBack(
    private val fragment: BContractFragment,
    private val binding: FragmentBBinding
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.precisionIndex = index
        binding.tvPrecision.text = fragment.precisionList[index]

        val wsType = 1
        val oldSymbol = fragment.symbolsDetailBean?.product_name ?: ""
        // This must run before interval is overwritten, because the unsubscribe names the old
        // interval; a missing symbol falls back to an empty string.
        SocketFlowManager.unSubSymbolOrderBook(wsType, oldSymbol, fragment.interval)
        // Index 2, for example, becomes interval "2".
        fragment.interval = index.toString()
        // Cancelling the previous job keeps only one collector alive at a time.
        fragment.orderBookSelectIntervalJob?.cancel()
        fragment.orderBookSelectIntervalJob = fragment.viewModel.viewModelScope.launch {
            val currentSymbol = fragment.symbolsDetailBean?.product_name ?: ""
            // OrderBookCollector keeps only depth frames whose interval matches the current one, and
            // sample passes at most one every 300 ms.
            SocketFlowManager.requestSymbolOrderBook(wsType, currentSymbol, fragment.interval)
                .filterNotNull()
                .sample(300.toDuration(DurationUnit.MILLISECONDS))
                .collect(OrderBookCollector(fragment))
        }
    }
}
