/*
 * Fetches a network's deposit address on an IO dispatcher, then parses the JSON reply and reports
 * the outcome through the view model's flows.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getDepositAddressUrl
import com.velvifen.entity.asset.DepositAddressBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 获取充值地址, 成功时发送到depositAddressFlow, 失败时发送null或通知withdrawAddressVail
 */
suspend fun AssetViewModel.fetchDepositAddress(scope: CoroutineScope, network_id: String) {
    val path = getDepositAddressUrl(network_id)
    // The new SupervisorJob replaces the scope's job as parent, so a failed request does not
    // cancel the scope. await, which is outside the try, rethrows that failure to the caller.
    val job = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        commissionRecordListGet(path) {
            param("network_id", network_id)
        }
    }).await()
    try {
        val json = JSONObject(job)
        // A missing code reads as 0 and takes the error branch.
        if (json.optInt("code") == 200) {
            val depositAddressBean = Gson().fromJson(json.optString("data"), DepositAddressBean::class.java)
            depositAddressFlow.emit(depositAddressBean)
        } else {
            WonderfulCodeUtils.checkedErrorCode(json.optInt("code"),json.optString("msg"))
            depositAddressFlow.emit(null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withdrawAddressVail.emit(false)
    }
}
