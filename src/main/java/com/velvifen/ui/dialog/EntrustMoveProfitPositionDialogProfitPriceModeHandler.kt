/*
 * Handles view-model events for the profit side: on a price-setting change it stores the event's
 * mode as profitPriceMode before passing the event to the dialog's interceptor.
 */
package com.velvifen.ui.dialog

import com.velvifen.viewmodel.UContractViewModel

// 止盈价格
internal class EntrustMoveProfitPositionDialogProfitPriceModeHandler(private val dialog: EntrustMoveProfitPositionDialog) :
    (UContractViewModel.Event) -> Unit {
    override fun invoke(event: UContractViewModel.Event) {
        if (event is UContractViewModel.Event.EntrustPriceSettingChange) {
            dialog.profitPriceMode = event.mode //更新当前价格设置模式
            dialog.onInterceptEvent(event)
        }
    }

}
