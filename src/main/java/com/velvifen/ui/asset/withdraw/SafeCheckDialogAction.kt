/*
 * Suspending action that emits NONE on showVerifyDialogFlow, which DialogEventCollector ignores.
 */
package com.velvifen.ui.asset.withdraw

class SafeCheckDialogAction {

    suspend operator fun invoke() {
        showVerifyDialogFlow.emit(ShowDialogEvent.NONE)
    }

}
