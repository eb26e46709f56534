/*
 * Fetches switch settings on the IO dispatcher and, when the response JSON has code 200, parses
 * its data field into SwitchConfig entries stored through UCManager.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getSwitchSetUrl
import com.velvifen.entity.uc.SwitchConfig
import com.velvifen.utils.UCManager
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 加载开关设置
 */
suspend fun CoroutineScope.loadSwitchSet() {
    val path = getSwitchSetUrl()
    // The SupervisorJob replaces the scope's job as parent, so a failed request does not cancel
    // the caller's scope.
    val res = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        switchSetGet(path, null, SwitchSetBlock)
    }).await()
    try {
        SentryLogcatAdapter.e("tagStr", "设置用户交易单位res--->$res")
        val jsonObject = JSONObject(res)
        // Any other code, or none (optInt yields 0), leaves stored switches untouched.
        when (jsonObject.optInt("code")) {
            200 -> {
                val result = Gson().fromJson(
                    jsonObject.optString("data"),
                    SwitchSetTypeToken().type
                ) as MutableList<SwitchConfig>
                UCManager.setSwitchList(result)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
