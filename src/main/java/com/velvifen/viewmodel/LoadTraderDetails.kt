/*
 * Fetches a trader's details on the IO dispatcher and parses the JSON envelope. When code is 200,
 * it publishes the decoded bean to the view model's flow.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getTraderDetailsUrl
import com.velvifen.entity.followorder.TraderFollowDetailBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun CoroutineScope.loadTraderDetails(traderCode: String, model: FollowViewModel) {
    val strUrl = getTraderDetailsUrl(traderCode)
    val requestDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getTraderDetailsString(strUrl, block = traderDetailsBlock)
    })
    // Request errors are thrown here, outside the try, so they reach the caller; only parsing and
    // emitting failures are caught below.
    val tagStr = requestDeferred.await()
    try {
        val jsonObject = JSONObject(tagStr)
        // optInt yields 0 when code is absent, and that case takes the error branch.
        val code = jsonObject.optInt("code")
        if (code == 200) {
            val traderMyDetailsBean =
                Gson().fromJson(jsonObject.optString("data"), TraderFollowDetailBean::class.java)
            model.traderDetailsFlow.emit(traderMyDetailsBean)
        } else {
            WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"),jsonObject.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
