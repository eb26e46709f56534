/*
 * Requests withdrawal limits for a coin on one network and, on a 200 response code, decodes the
 * data field with Gson and emits it to the view model's limit flow.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.getWithdrawLimit
import com.velvifen.entity.uc.WithdrawLimitInfo
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 加载提币限额信息。
 *
 * 响应中 code 为 200 时，将 data 解析后发送到 [AssetViewModel.withdrawLimitInfo]。
 * 请求本身的异常不在此处捕获。
 */
internal suspend fun CoroutineScope.loadWithdrawLimit(
    coin: String,
    networkId: String,
    model: AssetViewModel
) {
    val url = getWithdrawLimit(coin, networkId)
    val str = Get<String>(url) {}.await()
    try {
        val json = JSONObject(str)
        // A missing or non-numeric code reads as 0 through optInt, so nothing is emitted.
        if (json.optInt("code") == 200) {
            val data = json.optString("data")
            val limitInfo = Gson().fromJson(data, WithdrawLimitInfo::class.java)
            model.withdrawLimitInfo.emit(limitInfo)
        }
    } catch (e: Exception) {
        // Malformed JSON or Gson failures end here, so the flow gets no new value.
        e.printStackTrace()
    }
}
