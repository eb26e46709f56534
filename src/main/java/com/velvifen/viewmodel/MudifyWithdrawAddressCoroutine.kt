/*
 * Validates a withdrawal address with a GET request, then on code 200 saves it with a PUT request,
 * reporting the outcome through viewModel.addAddress. On success the saved address is emitted;
 * every rejection or parse failure emits an empty string, and non-200 codes are also passed to
 * WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.velvifen.app.addWithdrawAddressUrl
import com.velvifen.app.getWithdrawAddressValidUrl
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.mudifyWithdrawAddressCoroutine(
    viewModel: UCViewModel,
    networkId: String,
    address: String?,
    coin: String?,
    network: String?,
    note: String?,
    id: Long?,
    memoAddress: String?
) {
    // A null address is validated as an empty string.
    val url = getWithdrawAddressValidUrl(networkId, address ?: "")
    // This request sits outside the try, so a failure here reaches the caller instead of emitting
    // an empty string.
    val validationResult = Get<String>(url) { }.await()
    try {
        val jsonResult = JSONObject(validationResult)
        // optInt yields 0 when code is absent, so a reply without it counts as rejected.
        if (jsonResult.optInt("code") == 200) {
            val postBody = HashMap<String, Any?>().apply {
                put("coin", coin)
                put("network", network)
                put("address", address)
                put("note", note)
                put("id", id)
                // The memo is sent only when it is non-null and non-empty; an empty memo leaves
                // the key out.
                if (memoAddress?.isNotEmpty() == true) {
                    put("memo_address", memoAddress)
                }
            }
            val addResult = putRequestCoroutine(addWithdrawAddressUrl(), null) {
                json(postBody)
            }
            try {
                val addJsonResult = JSONObject(addResult)
                if (addJsonResult.optInt("code") == 200) {
                    viewModel.addAddress.emit(address ?: "")
                } else {
                    // An empty string tells observers the save was rejected, as it does for a
                    // reply that does not parse.
                    viewModel.addAddress.emit("")
                    WonderfulCodeUtils.checkedErrorCode(addJsonResult.optInt("code"),addJsonResult.optString("msg"))
                }
            }catch (e: Exception){
                e.printStackTrace()
                viewModel.addAddress.emit("")
            }
        } else {
            viewModel.addAddress.emit("")
            WonderfulCodeUtils.checkedErrorCode(jsonResult.optInt("code"),jsonResult.optString("msg"))

        }
    } catch (e: Exception) {
        // Failures while parsing or saving the address are reported as a rejected save
        viewModel.addAddress.emit("")
    }
}
