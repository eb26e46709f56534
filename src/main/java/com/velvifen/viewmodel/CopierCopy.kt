/*
 * Posts a copy-trading amount for one trader on the IO dispatcher, awaits the raw response string,
 * then reports the outcome through the view model's createFollowFlow: 200 when the response code
 * is 200, otherwise 0.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.velvifen.app.getCopierCopyUrl
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.copierCopy(
    viewModel: FollowViewModel,
    traderCode: String,
    amount: String,
){
    val requestString = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postString(getCopierCopyUrl(traderCode), null){
            json(  "copy_total_amt" to amount)
        }
    }).await()
    try {
        val data = JSONObject(requestString)
        if (data.optInt("code") == 200) {
            viewModel.createFollowFlow.emit(200)
        } else {
            viewModel.createFollowFlow.emit(0)
            // The error code and message are handled only after 0 has been emitted.
            WonderfulCodeUtils.checkedErrorCode(data.optInt("code"), data.optString("msg"))
        }
    } catch (e: Exception) {
        // Malformed JSON also emits 0, so observers still get a result once a string arrives.
        e.printStackTrace()
        viewModel.createFollowFlow.emit(0)
    }
}
