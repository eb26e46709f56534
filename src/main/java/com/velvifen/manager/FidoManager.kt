package com.velvifen.manager

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.velvifen.R
import com.velvifen.utils.toast.ToastUtils

/**
 * 检查设备是否具有有效的Google Play服务
 */
fun isGooglePlayServicesAvailable(context: Context, isShowToast: Boolean? = false): Boolean {
    // Any status other than SUCCESS, including ones needing an update, counts as unavailable.
    val hasGooglePlayService =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS
    // Toasts only when asked; a null isShowToast counts as false.
    if (!hasGooglePlayService && isShowToast == true) {
        val no_google_service = context.getString(R.string.no_google_service)
        ToastUtils.showToast(no_google_service)
    }
    return hasGooglePlayService
}

fun canAuthenticateWithBiometrics(context: Context): Boolean {
    return true
}
