/*
 * Handles the submit result string. The loading popup is always hidden first. A non-empty value
 * shows a success toast, waits 500 ms, opens MainActivity and then WithdrawDetailsActivity with
 * the value as its id, and finishes this activity.
 */
package com.velvifen.ui.asset.withdraw

import android.os.Bundle
import com.velvifen.R
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.toast
import com.velvifen.ui.home.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WithdrawSubmitCollector(private val activity: WithdrawActivity):FlowCollector<String>{

    override suspend fun emit(value: String) {
        activity.hideLoadingPopup()
        // An empty result only hides the popup and stays on this screen.
        if (value.isNotEmpty()) {
            var message = activity.getString(R.string.submit_ok)
            activity.toast(message)
            delay(500)
            val bundle = Bundle()
            // Only the details screen receives the id bundle, and MainActivity is started without
            // extras.
            bundle.putString("id", value)
            activity.jumpToActivity(MainActivity::class.java)
            activity.jumpToActivity(WithdrawDetailsActivity::class.java, bundle)
            activity.finish()
        }

    }

}
