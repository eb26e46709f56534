/*
 * Fetches share info with a GET on an IO coroutine. When the reply's code is 200, it stores the
 * parsed data in CoinData.shareInfo, and other codes go to WonderfulCodeUtils.checkedErrorCode.
 * Request errors surface at await, but parse errors are printed and dropped.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryNew
import com.velvifen.data.CoinData
import com.velvifen.entity.newbie.ShareInfoBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.getShareInfo() {
    val url = UrlFactoryNew.shareInfo
    val jsonStr = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getString(url, null) {}
    }).await()
    try {
        val jsonObj = JSONObject(jsonStr)
        SentryLogcatAdapter.e("tagStr", "分享信息${jsonStr}")
        if (jsonObj.optInt("code") == 200) {
            val data =
                Gson().fromJson<ShareInfoBean>(jsonObj.optString("data"), ShareInfoBeanType().type)
            // A missing data field becomes "" and Gson returns null for it, so !! throws; the
            // catch below absorbs it, and shareInfo keeps its old value.
            CoinData.shareInfo = data!!
        } else {
            WonderfulCodeUtils.checkedErrorCode(jsonObj.optInt("code"), jsonObj.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
