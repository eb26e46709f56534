/*
 * Loads a trader's current positions. The GET runs on the IO dispatcher and its JSON envelope is
 * parsed. On code 200, the non-null entries of the decoded list go to traderPositionListFlow;
 * other codes go to WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getCurrentPositionUrl
import com.velvifen.entity.followorder.TraderPositionListBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 加载当前持仓
 */
internal suspend fun CoroutineScope.loadCurrentPosition(
    viewModel: FollowViewModel,
    traderCode: String
) {
    val url = getCurrentPositionUrl(traderCode)
    // SupervisorJob replaces the scope's job as the parent here, so a failed request does not
    // cancel the calling scope. The failure rethrows from await, outside the try, to the caller.
    val responseDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getRequest(url, null) {}
    }).await()
    try {
        val jobj = JSONObject(responseDeferred)
        if (jobj.optInt("code") == 200) {
            val traderPositionBean =
                Gson().fromJson(jobj.optString("data"), TraderPositionListBean::class.java)
            // A null list emits null rather than an empty list.
            viewModel.traderPositionListFlow.emit(traderPositionBean.list?.filterNotNull())
        } else {
            WonderfulCodeUtils.checkedErrorCode(jobj.optInt("code"), jobj.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
