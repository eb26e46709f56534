/*
 * Sends a DELETE for one withdraw address and emits the id on withdrawAddressDel when the server
 * accepts it.
 */
package com.velvifen.viewmodel

import com.drake.net.Delete
import com.velvifen.app.addWithdrawAddressUrl
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal suspend fun UCViewModel.delWithdrawAddress(id: Long?) {
    coroutineScope {
        val url = "${addWithdrawAddressUrl()}/${id}"

        val resp = Delete<String>(url) { }.await()
        try {
            // A non-JSON body throws here and is only logged, so nothing is emitted.
            if (JSONObject(resp).optInt("code") == 200) {
                withdrawAddressDel.emit(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
