/*
 * Loads the copiers of one trader and emits the parsed CopyTradingData to the view model's
 * traderFollowerListFlow. The GET runs on Dispatchers.IO. A body whose code is 200 is parsed from
 * its data field. Any other code goes with its msg to WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getTraderCopiersUrl
import com.velvifen.entity.followorder.CopyTradingData
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun CoroutineScope.loadTraderCopier(mView: FollowViewModel, traderCode: String) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            traderCopierGet(
                getTraderCopiersUrl(traderCode), null,
                FollowViewModelTraderCopierResp
            )
        }
    ).await().let {
        // JSON, Gson and emit failures are only printed. Request errors surface from await, which
        // sits outside this try.
        try {
            val json = JSONObject(it)
            if (json.optInt("code") == 200) {
                val dataStr = json.getString("data")
                val bean = Gson().fromJson(dataStr, CopyTradingData::class.java)
                mView.traderFollowerListFlow.emit(bean)
            } else {
                WonderfulCodeUtils.checkedErrorCode(
                    json.optInt("code"),
                    json.optString("msg")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
