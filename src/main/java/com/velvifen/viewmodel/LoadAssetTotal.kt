/*
 * Loads the account total, recomputes it against current positions and publishes it on
 * assetTotalFlow. The call runs in async on Dispatchers.IO and is awaited. The JSON envelope is
 * then checked, and its data is decoded, augmented, cached and emitted; other codes emit nothing.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getAssetTotalUrl
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.manager.PositionDataManager
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.cacheAssetTotalBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend inline fun AssetViewModel.loadAssetTotal(
    scope: CoroutineScope,
    coinName: String?,
) {
    scope.run {
        val assetTotalUrl = getAssetTotalUrl()
        val request = AssetTotalRequest(coinName)
        val deferred =
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { getAssetTotalText(assetTotalUrl, null, request) })
        val result = deferred.await()
        try {
            JSONObject(result).run {
                val code = optInt("code")
                if (code == 200) {
                    val assetTotalBean = Gson().fromJson(optString("data"), AssetTotalBean::class.java)
                    val positionList = PositionDataManager.positionListData ?: emptyList()
                    val realTimeCoinName = coinName ?: "USDT"

                    val finalBean = ContractCalculator.augmentAssetTotal(
                        assetTotalBean,
                        realTimeCoinName,
                        positionList
                    )

                    cacheAssetTotalBean(finalBean)
                    // Set after caching and taken from the raw argument: with coinName null, the
                    // calculation used USDT but the emitted bean's coinName stays null.
                    finalBean.coinName = coinName
                    assetTotalFlow.emit(finalBean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
