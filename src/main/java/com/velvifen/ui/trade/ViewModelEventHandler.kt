/*
 * Function object that forwards each event to the view model's onEvent, so it can be passed
 * wherever a plain callback is expected.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

/**
 * 将 Event 转发给 UContractViewModel.onEvent。
 */
internal class ViewModelEventHandler(private val viewModel: UContractViewModel) : (UContractViewModel.Event) -> Unit {
    override fun invoke(event: UContractViewModel.Event) {
        viewModel.onEvent(event)
    }
}
