/*
 * Function object that forwards each UContractViewModel event unchanged to the view model's
 * onEvent.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

internal class ContractEventHandler(
    private val viewModel: UContractViewModel
) : (UContractViewModel.Event) -> Unit {

    override fun invoke(event: UContractViewModel.Event) {
        viewModel.onEvent(event)
    }
}
