/*
 * Loads a trader's history positions through a GET and logs the raw body. On code 200 it decodes
 * data into a list bean and emits it to the view model; other codes go to the shared error-code
 * handler.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.postTraderHistoryPositionUrl
import com.velvifen.entity.followorder.TraderFollowOrderListBen
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun CoroutineScope.loadTraderHistoryPosition(
    traderCode: String,
    model: FollowViewModel
) {
    val strUrl = postTraderHistoryPositionUrl(traderCode)
    val requestDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getTraderHistoryPositionString(strUrl, block = traderHistoryPositionBlock)
    })
    val tagStr = requestDeferred.await()
    try {
        // Logs the raw response body at error level before parsing.
        SentryLogcatAdapter.e("tagStr交易员历史带单==", tagStr)
        val jsonObject = JSONObject(tagStr)
        val code = jsonObject.optInt("code")
        if (code == 200) {
            val positionBean =
                Gson().fromJson(jsonObject.getString("data"), TraderFollowOrderListBen::class.java)
            model.traderFollowOrderHistoryListFlow.emit(positionBean)
        } else {
            WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
