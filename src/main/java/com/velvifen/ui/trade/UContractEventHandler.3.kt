package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

class UContractEventHandler(private val receive: UContractViewModel) :
    (UContractViewModel.Event) -> Unit {
    /**
     * Passes every event unchanged to the view model.
     */
    override fun invoke(event: UContractViewModel.Event) {
        receive.onEvent(event)
    }
}
