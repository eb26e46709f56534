/*
 * Posts the extraction amount and, for any reply code other than 200, passes the code and message
 * to WonderfulCodeUtils.
 */
package com.velvifen.viewmodel

import com.drake.net.Post
import com.velvifen.app.getExtractProfits
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 提取收益，返回码不是 200 时交给 WonderfulCodeUtils 处理
 */
suspend fun CoroutineScope.requestExtractProfits(amount: String) {
    val response = Post<String>(getExtractProfits(), block = { param("amount", amount) }).await()
    // Only parsing and code handling are guarded; failures from the request itself propagate,
    // while errors here are printed and swallowed.
    try {
        val jsonObject = JSONObject(response)
        // A missing code reads as 0 and is handled as an error.
        val code = jsonObject.optInt("code")
        if (code != 200) {
            WonderfulCodeUtils.checkedErrorCode(code, jsonObject.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
