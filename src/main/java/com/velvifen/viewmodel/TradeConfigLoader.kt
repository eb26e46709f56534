/*
 * Fetches the trade settings. When the JSON reply has code 200, Gson parses its data field into
 * UserTradeGetBean and the result is stored through UCManager.
 */
package com.velvifen.viewmodel

import com.google.gson.Gson
import com.velvifen.app.getTradeSetUrl
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.utils.UCManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadTradeConfig() {
    val url = getTradeSetUrl()
    // Errors thrown by await are not caught below.
    val ret = tradeConfigGet(url, block = TradeConfigRequestBlock).await()
    try {
        val result = JSONObject(ret)
        val code = result.optInt("code")
        // A missing code reads as 0, so nothing is stored.
        if (code == 200) {
            val dataJson = result.optString("data")
            val tradeBean = Gson().fromJson(dataJson, UserTradeGetBean::class.java)
            UCManager.setTradeConfig(tradeBean)
        }
    } catch (exc: Exception) {
        exc.printStackTrace()
    }
}
