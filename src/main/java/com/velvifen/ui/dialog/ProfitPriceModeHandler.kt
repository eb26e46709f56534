/*
 * Handles only EntrustPriceSettingChange events: it stores the mode as the dialog's
 * profitPriceMode before forwarding the event, and ignores every other event.
 */
package com.velvifen.ui.dialog

import com.velvifen.viewmodel.UContractViewModel

internal class ProfitPriceModeHandler(private val dialog: EntrustMoveProfitOrderDialog) :
    (UContractViewModel.Event) -> Unit {
    override fun invoke(event: UContractViewModel.Event) {
        if (event is UContractViewModel.Event.EntrustPriceSettingChange) {
            dialog.profitPriceMode = event.mode
            dialog.onInterceptEvent(event)
        }
    }

}
