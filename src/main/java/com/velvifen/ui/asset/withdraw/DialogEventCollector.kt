/*
 * Sends each dialog event to the activity: BIO_DIALOG calls showBioVerifyDialog, NORMAL_DIALOG
 * calls showSafeCheckDialog, and any other value is ignored.
 */
package com.velvifen.ui.asset.withdraw

import kotlinx.coroutines.flow.FlowCollector

class DialogEventCollector(private val activity: WithdrawActivity):FlowCollector<ShowDialogEvent>{

    override suspend fun emit(value: ShowDialogEvent) {
        when(value){
            ShowDialogEvent.BIO_DIALOG->activity.showBioVerifyDialog()
            ShowDialogEvent.NORMAL_DIALOG->activity.showSafeCheckDialog()
            else->{}
        }
    }

}
