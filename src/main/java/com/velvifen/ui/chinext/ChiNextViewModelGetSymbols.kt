/*
 * Fetches growth symbols by requesting the path from getGrowthSymbols through getUpComingsGet on
 * the IO dispatcher, then reads the response string as a JSON envelope whose data field Gson maps
 * to GrowthSymbols.
 */
package com.velvifen.ui.chinext

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getGrowthSymbols
import com.velvifen.entity.chinext.GrowthSymbols
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun CoroutineScope.loadGrowthSymbols(): GrowthSymbols? {
    val growthSymbols = getGrowthSymbols()
    val result = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            getUpComingsGet(growthSymbols, null) {}
        }
    ).await()
    try {
        val jsonObject = JSONObject(result)
        // Only code 200 parses and returns data. Other codes go to checkedErrorCode, and JSON
        // errors are printed and swallowed; both return null.
        if (jsonObject.optInt("code") == 200) {
            val dataJson = jsonObject.optString("data")
            return Gson().fromJson(dataJson, GrowthSymbols::class.java)
        } else {
            val msg = jsonObject.optString("msg")
            WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
