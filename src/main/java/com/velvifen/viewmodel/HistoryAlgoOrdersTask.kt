/*
 * Loads one page of algo order history for orderType and hands the result to the view model. The
 * request runs on Dispatchers.IO through HistoryAlgoOrdersGet, and this method waits for it. The
 * JSON envelope's code, msg and data fields are then read. With code 200, data is parsed into
 * AlgoOrderData and published to view.historyAlgoBean. Any other code goes to
 * WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.entity.contract.AlgoOrderData
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal class HistoryAlgoOrdersTask(val orderType: String, val view: UContractViewModel, val begin: String, val end: String, val page: Int, val size: Int, val lastTs: Long, val lastId: String) {

    suspend fun CoroutineScope.run() {
        val mHistoryAlgoOrders = UrlFactoryTrade.getHistoryAlgoOrders(orderType)
        val tagStr = null
        // Empty begin or end and zero page or size are left out, while last_ts and last_id are
        // always sent; for example, page 0 and size 20 send only size, last_ts and last_id.
        val block: ((UrlRequest) -> Unit)? = {
            request ->
            if(begin != "") {
                request.param("begin", begin)
            }
            if(end != "") {
                request.param("end", end)
            }
            if(page != 0) {
                request.param("page", page)
            }
            if(size != 0) {
                request.param("size", size)
            }
            request.param("last_ts", lastTs)
            request.param("last_id", lastId)
        }
        // Passing a SupervisorJob replaces the scope's job as this coroutine's parent, so a
        // failure surfaces at await rather than cancelling the caller's scope.
        val configDataStr = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            with(HistoryAlgoOrdersGet(mHistoryAlgoOrders, tagStr, block)) { get() }
        }).await()
        try {
            SentryLogcatAdapter.e("tagStr==历史委托${orderType}" , configDataStr)
            val jObject = JSONObject(configDataStr)
            // A missing code reads as 0, so it takes the error branch.
            val code = jObject.optInt("code")
            val msg = jObject.optString("msg")
            val dataStr = jObject.optString("data")
            if (code == 200) {
                val historyAlgoBean = Gson().fromJson<AlgoOrderData>(dataStr, object : TypeToken<AlgoOrderData>() {}.type)
                view.historyAlgoBean.value = historyAlgoBean
            } else {
                WonderfulCodeUtils.checkedErrorCode(code, msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
