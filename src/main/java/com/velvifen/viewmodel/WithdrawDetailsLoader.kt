/*
 * Fetches one withdrawal detail record by id with a suspending GET, parses the JSON envelope and,
 * only when its code is 200, decodes the data field with Gson and emits it to the view model's
 * detail flow.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.getWithdrawDetailUrl
import com.velvifen.entity.asset.WithdrawDetailsBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 加载提币详情。
 *
 * 响应中 code 为 200 时，将 data 解析后发送到 [AssetViewModel.withdrawDetailsFlow]。
 * 请求本身的异常不在此处捕获。
 */
internal suspend fun CoroutineScope.loadWithdrawDetails(id: String, model: AssetViewModel) {
    val url = getWithdrawDetailUrl(id)
    val str = Get<String>(url) {}.await()
    try {
        val json = JSONObject(str)
        // optInt returns 0 when code is missing or not numeric, so such responses emit nothing.
        if (json.optInt("code") == 200) {
            val data = json.optString("data")
            val detail = Gson().fromJson(data, WithdrawDetailsBean::class.java)
            model.withdrawDetailsFlow.emit(detail)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
