/*
 * Suspending action that emits NONE on showVerifyDialogFlow, which DialogEventCollector ignores.
 */
package com.velvifen.ui.asset.withdraw

class BioVerifyDialogAction {

    suspend operator fun invoke() {
        showVerifyDialogFlow.emit(ShowDialogEvent.NONE)
    }

}
