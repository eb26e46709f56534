/*
 * Function object that forwards each UContractViewModel event to the KlineViewModel's onEvent.
 */
package com.velvifen.ui.kline

import com.velvifen.viewmodel.UContractViewModel

class ProfitLossEventFunction(private val receiver: KlineViewModel) : (UContractViewModel.Event) -> Unit {

    override fun invoke(event: UContractViewModel.Event) {
        receiver.onEvent(event)
    }
}
