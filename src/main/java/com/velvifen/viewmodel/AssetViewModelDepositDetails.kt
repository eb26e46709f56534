/*
 * Requests the deposit details for an id and, when the JSON body's code is 200, emits the parsed
 * coin list into the model's flow. The request runs in an IO async under its own SupervisorJob,
 * detached from the caller's job. Errors from await propagate, while parse errors are printed and
 * swallowed without emitting.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getDepositDetailUrl
import com.velvifen.entity.asset.WithdrawCoinList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun CoroutineScope.loadDepositDetails(id: String, model: AssetViewModel) {
    val url = getDepositDetailUrl(id)
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        depositDetailsGet(url, block = DepositDetailsBlock)
    })
    val response = deferred.await()
    try {
        val json = JSONObject(response)
        val code = json.optInt("code")
        if (code == 200) {
            val data = Gson().fromJson(
                json.optString("data"),
                WithdrawCoinList::class.java
            )
            // Null entries are dropped, and a null list emits null.
            model.withdrawCoinListFlow.emit(data.list?.filterNotNull())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
