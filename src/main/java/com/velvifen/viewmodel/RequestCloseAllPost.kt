/*
 * Sends a close-all order as a JSON PUT and stores the parsed result in the view model. A code of
 * 200 does this; other codes go to the shared error-code handler with the server message.
 */
package com.velvifen.viewmodel

import com.drake.net.Put
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.entity.result.AddOrderResultBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.requestCloseAllPost(
    isTrial: Boolean,
    model: UContractViewModel,
    addOrderRequest: String
) {
    // isTrial selects which close-all endpoint is used.
    val closeAllPost = UrlFactoryTrade.closeAllPost(isTrial)
    val netDeferred = Put<String>(closeAllPost) {
        json(addOrderRequest)
    }
    val body = netDeferred.await()

    try {
        SentryLogcatAdapter.e("tagStr", body)
        val jsonObject = JSONObject(body)
        //服务器的自定义状态码结构体
        val code = jsonObject.optInt("code")

        if (code == 200) {
            val data = jsonObject.optString("data")
            // The nullable type lets an empty or JSON null data field come through as null instead
            // of throwing.
            val fromJson = Gson().fromJson<AddOrderResultBean?>(data, object :
                TypeToken<AddOrderResultBean?>() {}.type)
            model.addOrderResultBean.value = fromJson
        } else {
            WonderfulCodeUtils.checkedErrorCode(code, jsonObject.optString("msg"))
        }
    } catch (e: Exception) {
        // Parse errors are only printed here, so the view model keeps its previous result.
        e.printStackTrace()
    }
}
