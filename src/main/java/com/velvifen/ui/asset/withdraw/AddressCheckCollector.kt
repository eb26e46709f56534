/*
 * Receives an address-check status code: 200 sets the activity's isCanUse flag, and any other code
 * clears it and shows an error hint.
 */
package com.velvifen.ui.asset.withdraw

import android.view.View
import com.velvifen.R
import com.velvifen.utils.GetErrorMessageByErrorCodeUtils
import kotlinx.coroutines.flow.FlowCollector

class AddressCheckCollector(private val activity: WithdrawActivity):FlowCollector<Int>{

    override suspend fun emit(value: Int) {
        val addressHint=activity.binding.addressHint
        if (value == 200) {
            activity.isCanUse = true
        } else {
            activity.isCanUse = false
            var message = activity.getString(R.string.address_error_hint)
            // The address_error_hint string is passed as the fallback for the code-based message
            // lookup.
            message = GetErrorMessageByErrorCodeUtils.getErrorMessage(value, message)
            addressHint.text = message
        }
        // The hint's visibility follows isCanUse, so a 200 hides any earlier error.
        addressHint.visibility = if (activity.isCanUse) View.GONE else View.VISIBLE
    }



}
