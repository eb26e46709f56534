/*
 * Fetches the coin balances usable for trading and decodes the server's code/data/msg envelope. A
 * code of 200 parses the data array into CoinBalance objects, publishes them to the view model and
 * CoinData, then asks AssetManager to refresh the asset list. Any other code goes to
 * WonderfulCodeUtils.checkedErrorCode with the server message. Parse errors are logged and
 * swallowed.
 */
package com.velvifen.viewmodel

import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryHome
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.manager.AssetManager
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 合约 --现货既可用
 */
suspend fun CoroutineScope.requestAssetsTradingList(from:String,model: UContractViewModel) {
    val assetsTradingList = UrlFactoryHome.assetsTradingList
    val netDeferred = Get<String>(assetsTradingList) {}
    // The await sits outside the try, so a failed request propagates to the calling scope instead
    // of being logged below.
    val body = netDeferred.await()
    try {
        SentryLogcatAdapter.e("tagStr--现货可用资产from$from", body)
        val jsonObject = JSONObject(body)
        //服务器的自定义状态码结构体
        val code = jsonObject.optInt("code")

        if (code == 200) {
            val data = jsonObject.optString("data")
            val jsonList: MutableList<CoinBalance> =
                Gson().fromJson(data, GetAssetsTradingListType().type)
            // postValue queues the update for the main thread, so it can be called from any
            // dispatcher.
            model.balanceResponse.postValue(jsonList)
            CoinData.balanceResponse = jsonList
            // Runs after CoinData is updated, so the refresh starts once the new balances are
            // stored.
            AssetManager.requestAssetListData()
        } else {
            WonderfulCodeUtils.checkedErrorCode(code, jsonObject.optString("msg"))
        }
    } catch (e: Exception) {
        SentryLogcatAdapter.e("tagStr", "getAssetsTradingList():$e")
        e.printStackTrace()
    }
}
