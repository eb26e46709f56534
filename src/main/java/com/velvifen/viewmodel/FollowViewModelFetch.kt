/*
 * Fetches a trader's open positions and a trader's detail as raw JSON strings and publishes the
 * parsed results into flows on FollowViewModel. Both functions take the same path: await the GET,
 * read the envelope's code, and on 200 decode the data field with Gson and emit it; any other code
 * is handed to WonderfulCodeUtils.checkedErrorCode instead.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getTraderDetailUrl
import com.velvifen.app.postTraderCurrentPositionUrl
import com.velvifen.entity.followorder.CurrentPositionInfo
import com.velvifen.entity.followorder.TraderFollowDetailBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * 交易员当前持单
 */
suspend fun FollowViewModel.getTraderCurrentPosition(trader_code: String){
    coroutineScope {
        // Network errors are not caught here; only parsing and emitting are
        val result = Get<String>(postTraderCurrentPositionUrl(trader_code)) {

        }.await()
        try {
            val json = JSONObject(result)
            val tagStr = "tagStr交易员当前带单=="
            // The whole raw response body is logged at error level before the code is checked.
            SentryLogcatAdapter.e(tagStr,result)
            if (json.optInt("code")==200){
                // The TypeToken keeps the generic List element type, so Gson builds
                // CurrentPositionInfo objects rather than generic maps.
                val list = Gson().fromJson<List<CurrentPositionInfo>>(
                    json.optString("data"),
                    object : TypeToken<List<CurrentPositionInfo>>() {}.type)
                traderFollowOrderListFlow.emit(list)
            }else{
                WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
            }
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }
}
/**
 * 交易员详情
 */
suspend fun FollowViewModel.getTraderDetail(traderCode: String){
    coroutineScope {
        // Network errors are not caught here; only parsing and emitting are
        val result = Get<String>(getTraderDetailUrl(traderCode)) {

        }.await()
        try {
            val json = JSONObject(result)
            val tagStr = "tagStr交易员详情=="
            SentryLogcatAdapter.e(tagStr,result)
            if (json.optInt("code")==200){
                val bean = Gson().fromJson<TraderFollowDetailBean>(
                    json.getString("data"), TraderFollowDetailBean::class.java)
                traderFollowDetailBean.emit(bean)
            }else{
                WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
            }
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }
}
