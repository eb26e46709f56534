/*
 * Fetches the trading-asset balance list over HTTP through the request manager, parses it, stores
 * it in CoinData and then prints the outcome.
 */
package com.velvifen.ui.trade

import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryHome
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.net.tools.ApiRequestManager
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadAssetsTrading(apiManager: ApiRequestManager) {
    SentryLogcatAdapter.e("trade_debug", "getAssetsTradingList():刷新资产")
    apiManager.executeRequest(
        UrlFactoryHome.getAssetsTradingList(),
        requestBlock = {
            SentryLogcatAdapter.e("trade_debug", "getAssetsTradingList():刷新资产开始请求网络")
            val url = UrlFactoryHome.getAssetsTradingList()
            val result = Get<String>(url) {
            }.await()
            var list: List<CoinBalance> = ArrayList()
            try {
                val ja = JSONObject(result)
                val code = ja.optInt("code")
                // Only code 200 is parsed; any other code goes to checkedErrorCode with the server
                // message, and the list stays empty.
                if (code == 200) {
                    SentryLogcatAdapter.e("trade_debug", "getAssetsTradingList():刷新资产请求网络成功")
                    val jsonArray = ja.optString("data")
                    // The data field is read as a string and parsed by Gson into a CoinBalance
                    // list; CoinData.balanceResponse is replaced only on this path.
                    list = Gson().fromJson(jsonArray, object : TypeToken<List<CoinBalance>>() {}.type)
                    CoinData.balanceResponse = list
                } else {
                    WonderfulCodeUtils.checkedErrorCode(code, ja.optString("msg"))
                }
            } catch (e: Exception) {
                // JSON or parse failures are logged and swallowed, so the block still returns
                // success with the empty list.
                SentryLogcatAdapter.e("tagStr", "getAssetsTradingList():$e")
                e.printStackTrace()
            }
            Result.success(list)
        }).collect { result ->
        if (result.isSuccess) {
            // Results are only printed here.
            println("User Info 1 (original): ${result.getOrNull()}")
        } else {
            println("User Info 1 (original) failed: ${result.exceptionOrNull()?.message}")
        }
    }
}
