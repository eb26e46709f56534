/*
 * Fetches a symbol's buy/sell points for a window and emits them on bsListFlow. The blocking
 * request runs on Dispatchers.IO in the caller's scope. Only a response with code 200 has its data
 * field parsed, and any parse failure is printed without emitting anything.
 */
package com.velvifen.ui.kline

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getBSListUrl
import com.velvifen.widget.kline.BuyOrSellBean
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun KlineViewModel.loadBsList(scope:CoroutineScope,end:Long,symbol:String,begin:Long){
    // Widens the window end by 1,000,000, so an end of 5,000,000 becomes 6,000,000.
    val endx = end + (1000 * 1000).toLong()
    val bsListUrl = getBSListUrl(symbol,begin,endx)
    val bsListJson = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        requestBsList(bsListUrl, null, BsListRequestBlock)
    }).await()
    SentryLogcatAdapter.e("kline","历史买卖点数据$bsListJson")
    try {
        val jsonObject = JSONObject(bsListJson)
        if (jsonObject.optInt("code") == 200) {
            val bsArrayStr = jsonObject.optString("data")
            val bsArrayList: List<BuyOrSellBean> =
                Gson().fromJson(bsArrayStr, BuyOrSellBeanListTypeToken().type)
            bsListFlow.emit(bsArrayList)
        }
    } catch (e:Exception){
        e.printStackTrace()
    }
}
