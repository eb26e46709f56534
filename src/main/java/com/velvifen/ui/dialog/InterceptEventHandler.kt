/*
 * Forwards every UContractViewModel event to the dialog's onInterceptEvent, without any filtering.
 */
package com.velvifen.ui.dialog

import com.velvifen.viewmodel.UContractViewModel

internal class InterceptEventHandler(private val dialog: EntrustMoveProfitOrderDialog) :
    (UContractViewModel.Event) -> Unit {
    override fun invoke(event: UContractViewModel.Event) {
        dialog.onInterceptEvent(event)
    }
}
