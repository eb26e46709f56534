/*
 * Forwards each event it is invoked with to the view model's onEvent.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

/**
 * 将事件转发给 [UContractViewModel.onEvent]。
 */
internal class UContractViewModelEventHandler(private val viewModel: UContractViewModel) : (UContractViewModel.Event) -> Unit {
    override fun invoke(event: UContractViewModel.Event) = viewModel.onEvent(event)
}
