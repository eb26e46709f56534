/*
 * Handles each password-change result by hiding the loading popup. On code 200 it also shows a
 * success toast, waits 500 ms, then finishes the activity.
 */
package com.velvifen.ui.uc

import com.velvifen.R
import com.velvifen.ext.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePswCollector(private val activity: ChangePswActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.hideLoadingPopup()
        if (value == 200) {
            activity.toast(activity.getString(R.string.success))
            delay(500)
            activity.finish()
        }
    }
}
