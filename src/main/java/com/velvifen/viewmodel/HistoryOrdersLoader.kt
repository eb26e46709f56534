/*
 * Queries past orders of the given order type, sending only the filters that were set; a code of
 * 200 stores the parsed data in historyBean, and other codes go to WonderfulCodeUtils.
 */
package com.velvifen.viewmodel

import com.google.gson.Gson
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * 查询历史委托
 */
suspend fun UContractViewModel.loadHistoryOrders(orderType: String, begin: String, end: String, page: Int, size: Int) {
    val url = UrlFactoryTrade.getHistoryOrders(orderType)

    val check = kotlinx.coroutines.coroutineScope {
        async(Dispatchers.IO + SupervisorJob()) {
            // Empty strings and zero counts mean "not set": with begin="", end="", page=1 and
            // size=20, only page=1 and size=20 are sent.
            getUrlString(url) {
                if (begin != "") param("begin", begin)
                if (end != "") param("end", end)
                if (page != 0) param("page", page)
                if (size != 0) param("size", size)
            }
        }.await()
    }

    // Only parsing is guarded: a non-JSON body, or data Gson cannot map to OrderData, is printed
    // and leaves historyBean unchanged.
    try {

        SentryLogcatAdapter.e("tagStr==" + "历史委托$orderType", check)
        val jsonObject = JSONObject(check)
        val code = jsonObject.optInt("code")
        if (code == 200) {
            val data = jsonObject.optString("data")
            historyBean.value = Gson().fromJson(data, HistoryOrdersType().type)
        } else {
            val code = jsonObject.optInt("code")
            val msg = jsonObject.optString("msg")
            WonderfulCodeUtils.checkedErrorCode(code, msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
