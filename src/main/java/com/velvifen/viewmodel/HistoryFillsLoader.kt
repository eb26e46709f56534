/*
 * Fetches the fill details of one order and publishes them to userDetailsBean, or hands the
 * server's error code and message to WonderfulCodeUtils.
 */
package com.velvifen.viewmodel

import com.google.gson.Gson
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * 获取指定订单的成交明细
 */
suspend fun UContractViewModel.loadHistoryFills(url: String, orderId: String) = coroutineScope {
    // The request runs on the IO dispatcher, and a network or conversion failure comes out of
    // await outside the try below, so it reaches the caller.
    val check = async(Dispatchers.IO + SupervisorJob()) {
        getUrlString(url, HistoryFillsBlock(orderId))
    }.await()
    try {
        SentryLogcatAdapter.e("tagStr" + "获取指定订单的成交明细", check)
        val jsonObject = JSONObject(check)
        val code = jsonObject.optInt("code")
        // optInt gives 0 when "code" is missing, so such a body takes the error branch.
        if (code == 200) {
            val data = jsonObject.optString("data")
            userDetailsBean.value = Gson().fromJson(data, HistoryFillsType().type)
        } else {
            val code = jsonObject.optInt("code")
            val msg = jsonObject.optString("msg")
            WonderfulCodeUtils.checkedErrorCode(code, msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
