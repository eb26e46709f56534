/*
 * Fetches one trader's instrument list and emits it into the view model's flow. A code of 200
 * parses the "data" field as a JSON array of strings; other codes go with "msg" to
 * checkedErrorCode, and parse failures are printed and dropped.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getTraderInstrumentsUrl
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadTraderInstruments(
    viewModel: FollowViewModel,
    traderCode: String
) {
    val traderInstrumentsUrl = getTraderInstrumentsUrl(traderCode)

    // Awaiting outside the try lets a failed request propagate to the caller instead of being
    // printed.
    val traderInstrumentsDeferred = Get<String>(traderInstrumentsUrl) {}.await()
    try {
        val traderFollowerInstrumentsObj = JSONObject(traderInstrumentsDeferred)
        if (traderFollowerInstrumentsObj.optInt("code") == 200) {


            val list = Gson().fromJson<List<String>>(
                traderFollowerInstrumentsObj.optString("data"),
                object : TypeToken<List<String>>() {}.type
            )

            viewModel.traderFollowerInstrumentsFlow.emit(list)

        } else {
            WonderfulCodeUtils.checkedErrorCode(
                traderFollowerInstrumentsObj.optInt("code"),
                traderFollowerInstrumentsObj.optString("msg")
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
