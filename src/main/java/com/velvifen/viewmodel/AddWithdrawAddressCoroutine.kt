/*
 * Checks a withdraw address against a network with a GET, and posts the coin, network, address,
 * note and optional memo as JSON to add it only when that answer's code is 200. The outcome
 * reaches observers through viewModel.addAddress: the address itself after both calls return code
 * 200, otherwise an empty string, with any non-200 code and message passed on to
 * WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.drake.net.Post
import com.velvifen.app.addWithdrawAddressUrl
import com.velvifen.app.getWithdrawAddressValidUrl
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.addWithdrawAddressCoroutine(
    networkId: String,
    address: String?,
    viewModel: UCViewModel,
    coin: String?,
    network: String?,
    note: String?,
    memoAddress: String?
) {
    // This request sits outside the try, so its failure reaches the caller rather than an emit; a
    // null address is checked as "".
    val s = Get<String>(getWithdrawAddressValidUrl(networkId,address?:"")){}.await()
    try {
        val r = JSONObject(s)
        if (r.optInt("code") == 200) {
            val map: HashMap<String, Any?> = HashMap()
            map["coin"] = coin
            map["network"] = network
            map["address"] = address
            map["note"] = note
            // A null or empty memo leaves the memo_address key out of the body.
            if (memoAddress != null && memoAddress.isNotEmpty()) {
                map["memo_address"] = memoAddress
            }
            val e = Post<String>(addWithdrawAddressUrl()){
                json(map)
            }.await()
            try {
                val r = JSONObject(e)
                if (r.optInt("code") == 200) {
                    viewModel.addAddress.emit(address ?: "")
                } else {
                    viewModel.addAddress.emit("")
                    WonderfulCodeUtils.checkedErrorCode(r.optInt("code"),r.optString("msg"))
                }
            }catch (e: Exception){
                e.printStackTrace()
                viewModel.addAddress.emit("")
            }

        } else {
            viewModel.addAddress.emit("")
            WonderfulCodeUtils.checkedErrorCode(r.optInt("code"),r.optString("msg"))
        }
    }catch (e: Exception){
        // Rethrowing keeps coroutine cancellation from being reported as a failed add.
        if (e is CancellationException) throw e
        // Failures of the validation step and the add request reach observers as an empty string
        viewModel.addAddress.emit("")
    }

}
