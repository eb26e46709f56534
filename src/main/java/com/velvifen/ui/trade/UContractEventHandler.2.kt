package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

class UContractEventHandler(
    private val receiver: UContractViewModel
) : ((UContractViewModel.Event) -> Unit) {
    /**
     * Forwards every event to the view model unchanged.
     */
    override fun invoke(p1: UContractViewModel.Event) {
        receiver.onEvent(p1)
    }
}
