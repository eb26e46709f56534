/*
 * Asks the server whether a withdrawal address is valid for a network and publishes the result to
 * the AssetViewModel: the response code first, then a true/false validity flag.
 */
package com.velvifen.viewmodel

import com.velvifen.app.getWithdrawAddressValidUrl
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.withdrawAddressValid(
    network_id: String,
    address: String,
    model: AssetViewModel,
) {
    val withdrawAddressValidUrl = getWithdrawAddressValidUrl(network_id, address)
    // Runs the blocking GET on IO. A failure there is rethrown by await() outside the try below.
    async(Dispatchers.IO + SupervisorJob()) {
        withdrawCoinGet(url = withdrawAddressValidUrl) {}
    }.await().apply {
        try {
            val json = JSONObject(this)
            model.withdrawAddressVailCode.emit(json.optInt("code"))
            // A missing code reads as 0 and lands in the false branch. Unparsable JSON emits false
            // without emitting a code.
            if (json.optInt("code") ==  200) {
                model.withdrawAddressVail.emit(true)
            } else {
                WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                SentryLogcatAdapter.e("TAG", "getWithdrawAddressValid: false")
                model.withdrawAddressVail.emit(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            model.withdrawAddressVail.emit(false)
        }
    }
}
