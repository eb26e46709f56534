/*
 * Reacts to login responses by opening the login confirmation screen, passing the whole response
 * as a parcelable, only when the status reports a scan.
 */
package com.velvifen.ui.home

import android.os.Bundle

import com.velvifen.entity.uc.LoginResponse
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.uc.SureLoginActivity

import kotlinx.coroutines.flow.FlowCollector

class ScanLoginCollector(private val fragment: HomeFragment) : FlowCollector<LoginResponse> {
    override suspend fun emit(value: LoginResponse) {
        // Any other status, including null, is ignored.
        if (value.status == "SCANED") {
            val bundle = Bundle()
            bundle.putParcelable("data", value)
            fragment.requireContext().jumpToActivity(SureLoginActivity::class.java, bundle)
        }
    }
}
