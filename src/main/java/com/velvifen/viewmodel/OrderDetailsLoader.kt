/*
 * Fetches order details on the IO dispatcher. When the JSON body reports code 200, it parses the
 * data field into HistoryDetailsBean and stores it in the view model; any other code goes to
 * WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 加载订单详情信息, 结果写入 historyDetailsBean
 * @param orderId String 订单号
 * @param orderType Int 订单类型
 */
internal suspend fun CoroutineScope.loadOrderDetails(
    model: UContractViewModel,
    url: String,
    orderId: String,
    orderType: Int,
): Unit {
    // The SupervisorJob in the context replaces the caller's job as parent, so a failed request
    // does not cancel the enclosing scope.
    val request = async(Dispatchers.IO + SupervisorJob()) {
        orderDetailsGet(url, null, OrderDetailsBlock(orderId, orderType))
    }

    val deferred = NetDeferred(request)

    // This runs outside the try, so network and conversion errors from await propagate to the
    // caller.
    val tagStr = deferred.await()

    try {

        SentryLogcatAdapter.e("tagStr", tagStr)

        val jsonObject = JSONObject(tagStr)

        // A missing code reads as 0, so that body takes the error branch.
        if (jsonObject.optInt("code") == 200) {
            model.historyDetailsBean.value = Gson().fromJson(
                jsonObject.optString(
                    "data"
                ), OrderDetailsType().type
            )
        } else {
            WonderfulCodeUtils.checkedErrorCode(
                jsonObject.optInt("code"),
                jsonObject.optString("msg")
            )
        }
    } catch (e: Exception) {

        // Parse failures are only printed, and historyDetailsBean keeps its previous value.
        e.printStackTrace()


    }
}
