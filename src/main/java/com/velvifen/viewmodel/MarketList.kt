/*
 * Fetches the market list for one tag and product type. On a body whose code is 200, it parses the
 * data field into MarketData objects and stores them in the view model's marketData. Any other
 * code goes to the shared error-code handler.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.entity.market.MarketData
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private suspend fun CoroutineScope.marketList(
    url: String,
    model: UContractViewModel,
    tagId: Int,
    productType: Int
) {
    // await yields the raw body, and request failures are thrown here, outside the try below.
    val tagStr = Get<String>(url) {
        param("tag_id", tagId)
        param("product_type", productType)
    }.await()

    try {
        SentryLogcatAdapter.e("tagStr市场/行情列表", tagStr)
        val data = JSONObject(tagStr)
        if (data.optInt("code") == 200) {
            val dataList = Gson().fromJson<List<MarketData>>(
                data.optString("data"),
                MarketListType().type
            )
            model.marketData.value = dataList
        } else {
            WonderfulCodeUtils.checkedErrorCode(data.optInt("code"), data.optString("msg"))
        }
    } catch (e: Exception) {
        // Parse or handling failures are only printed, so marketData keeps its previous value.
        e.printStackTrace()
    }
}
