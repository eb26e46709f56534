/*
 * Fetches one trader's coin preferences, limited by a latest_num query parameter, and emits them
 * into the view model's preference list flow. The raw body is logged first. A code of 200 maps
 * "data" to a list of PreferenceListBean, other codes go with "msg" to checkedErrorCode, and parse
 * failures are printed and dropped.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getTraderPreferenceCoinUrl
import com.velvifen.entity.followorder.PreferenceListBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadTraderPreferenceCoin(
    viewModel: FollowViewModel,
    traderCode: String,
    latestNum: String
) {
    val traderPreferenceCoinUrl = getTraderPreferenceCoinUrl(traderCode)

    // latestNum is sent as text and is not checked as a number here; a failed request escapes the
    // try below.
    val traderPreferenceCoinDeferred = Get<String>(traderPreferenceCoinUrl) {
        param("latest_num", latestNum)
    }.await()
    try {
        SentryLogcatAdapter.e("tagStr交易员币种偏好==", traderPreferenceCoinDeferred)
        val traderPreferenceCoinObj = JSONObject(traderPreferenceCoinDeferred)
        if (traderPreferenceCoinObj.optInt("code") == 200) {
            val followPreferenceListBeans = Gson().fromJson<List<PreferenceListBean>>(
                traderPreferenceCoinObj.optString("data"),
                object : TypeToken<List<PreferenceListBean>>() {}.type
            )

            viewModel.traderFollowerPreferenceListFlow.emit(
                followPreferenceListBeans
            )
        } else {
            WonderfulCodeUtils.checkedErrorCode(
                traderPreferenceCoinObj.optInt("code"),
                traderPreferenceCoinObj.optString("msg")
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
