/*
 * Posts a JSON string to the optional-update endpoint on an IO coroutine and parses the reply. A
 * code of 200 replaces CoinData.optionalList, and any other code goes to
 * WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryHome
import com.velvifen.data.CoinData
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.optionalUpdatePost(jsonStr: String) {
    val url = UrlFactoryHome.optionalUpdatePost()
    // Adding SupervisorJob gives the async call its own parent job, so it is not tied to this
    // scope's job; request failures still rethrow at await, outside the try.
    val jsonObject = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postString(url, null,
            OptionalUpdateRequestBlock(jsonStr)
        )
    }).await()
    try {
        SentryLogcatAdapter.e("tagStr", "批量添加自选:${jsonObject}")
        val jsonObj = JSONObject(jsonObject)
        // optInt returns 0 when code is absent, so such replies reach the error handler.
        if (jsonObj.optInt("code") == 200) {
            val data = Gson().fromJson<ArrayList<OptionalListBean>>(jsonObj.optString("data"), OptionalListBeanType().type)
            CoinData.optionalList = data
        } else {
            WonderfulCodeUtils.checkedErrorCode(jsonObj.optInt("code"), jsonObj.optString("msg"))
        }
    } catch (e: Exception) {
        SentryLogcatAdapter.e("tagStr", "批量添加自选:${e}")
        e.printStackTrace()
    }

}
