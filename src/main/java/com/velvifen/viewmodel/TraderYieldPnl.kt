/*
 * Loads a trader's yield and PnL records and publishes them to the view model. The GET runs on
 * Dispatchers.IO, and the returned JSON is logged. The data field is parsed into a GetTraderPnl
 * list only when code is 200; otherwise code and msg go to WonderfulCodeUtils.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import com.google.gson.Gson
import com.velvifen.app.getTraderYieldPnlUrl
import com.velvifen.entity.followorder.GetTraderPnl
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend inline fun CoroutineScope.traderYieldPnl(viewModel: FollowViewModel, traderCode: String, latestNum: String) {
    val path = getTraderYieldPnlUrl(traderCode)
    val block: UrlRequest.() -> Unit = TraderYieldPnlRespBlock(latestNum)
    // The SupervisorJob parent detaches the request from the caller's job. Network failures are
    // thrown at await, which sits outside the try below, so they escape this function.
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) { traderYieldPnlGet(path, null, block) }
    ).await().apply {
        try {
            SentryLogcatAdapter.e("tagStr交易员收益率/额==", this)
            JSONObject(this).apply {
                if (optInt("code") == 200) {
                    val list = Gson().fromJson<List<GetTraderPnl>>(optString("data"), TraderYieldPnlResultType().type)
                    viewModel.getTraderYieldPnl.emit(list)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(optInt("code"), optString("msg"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
