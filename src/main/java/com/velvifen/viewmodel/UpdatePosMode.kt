/*
 * Sends the position-mode update on the IO dispatcher, logs the raw reply, then parses it as JSON.
 * Code 200 stores the mode locally and sets resultSuccess. Any other code goes to the shared
 * error-code handler, and parse failures are only printed.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.data.LocalData
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

suspend fun UContractViewModel.updatePosModePost(posMode: Int) {
    coroutineScope {
        val tagStr = UrlFactoryTrade.updatePosModePut()

        // The fresh SupervisorJob detaches this async from the coroutineScope's job, so its
        // failure does not propagate to that scope.
        val res: String = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            putBody<String>(tagStr, null, PosModeBody(posMode))
        }).await()
        SentryLogcatAdapter.e("tagStr修改用户持仓模式", res)
        try {
            val obj = JSONObject(res)
            // A reply without "code" makes optInt return 0, so it takes the error branch.
            if (obj.optInt("code") == 200) {
                //成功
                LocalData.setPosMode(posMode)
                resultSuccess.value = 11
            } else {
                WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
