/*
 * Handles only EntrustPriceSettingChange events: it stores the mode as the dialog's lossPriceMode,
 * then forwards the event, and ignores every other event.
 */
package com.velvifen.ui.dialog

import com.velvifen.viewmodel.UContractViewModel

internal class LossPriceModeHandler(private val dialog: EntrustMoveProfitOrderDialog) :
    (UContractViewModel.Event) -> Unit {

    override fun invoke(event: UContractViewModel.Event) {
        if (event is UContractViewModel.Event.EntrustPriceSettingChange) {
            dialog.lossPriceMode = event.mode
            dialog.onInterceptEvent(event)
        }
    }
}
