/*
 * Fetches gas fee JSON for a network and coin and emits its data field, parsed as a GasBean, on
 * gasFeeFlow.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.velvifen.app.gasFeeUrl
import com.velvifen.entity.asset.GasBean
import com.velvifen.utils.GsonUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * @Description 查询 gas fee
 */
internal suspend fun CoroutineScope.fetchGasFee(networkId: String, coin: String, model: AssetViewModel) {
    val requestUrl = gasFeeUrl(networkId, coin)
    // Request failures throw here, outside the try, and reach the caller.
    val resp = Get<String>(requestUrl, block = GasFeeRequestBlock).await()
    try {
        val rootJsonObj = JSONObject(resp)
        val code = rootJsonObj.optInt("code")
        // Any other code, or a parse failure, emits nothing; errors are only printed.
        if (code == 200) {
            val data = rootJsonObj.optString("data")
            val bean: GasBean = GsonUtils.gson.fromJson(
                data, GasBeanTypeToken().type
            )
            model.gasFeeFlow.emit(bean)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
