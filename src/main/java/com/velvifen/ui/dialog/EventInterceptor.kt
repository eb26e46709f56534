/*
 * Forwards every view-model event unchanged to the dialog's onInterceptEvent, without filtering
 * any of them.
 */
package com.velvifen.ui.dialog

import com.velvifen.viewmodel.UContractViewModel

//事件拦截
internal class EventInterceptor(private val receiver: EntrustMoveProfitPositionDialog) :
    (UContractViewModel.Event) -> Unit {
    override fun invoke(event: UContractViewModel.Event) {
        receiver.onInterceptEvent(event)
    }

}
