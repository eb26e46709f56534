/*
 * Fetches funding-rate history and risk-fund history for a symbol with GET requests and publishes
 * the parsed results through four LiveData fields. Each call starts a coroutine with scopeNetLife,
 * awaits the response body as a string, and reads the JSON envelope's "code". On 200 it
 * deserializes the "data" object with Gson. Any other code, along with "msg", goes to
 * WonderfulCodeUtils.checkedErrorCode. List and chart results go to separate LiveData, so one
 * screen can observe a paged list and a chart without either overwriting the other.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.entity.HistoryFundingResponse
import com.velvifen.entity.HistoryRiskFundingResponse
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class marketInfoViewModel : ViewModel() {
    /**
     * Values are posted with setValue inside the coroutine, and observers get null when the "data"
     * field is missing.
     */
    val historyFundingResponse =
        MutableLiveData<HistoryFundingResponse?>()
    val historyFundingChartResponse =
        MutableLiveData<HistoryFundingResponse?>()
    val historyRiskFundingChartResponse =
        MutableLiveData<HistoryRiskFundingResponse?>()
    val historyRiskFundingResponse =
        MutableLiveData<HistoryRiskFundingResponse?>()

    // type 0 posts to historyFundingResponse, type 1 to historyFundingChartResponse
    fun getHistoryFundingData(symbol: String, page: Int, size: Int,period:String ,type: Int = 0) {
        scopeNetLife {
            val deffer = Get<String>(UrlFactoryTrade.getHistoryFundingList()) {
                param("symbol", symbol)
                // An empty period is left out of the query rather than sent as an empty value.
                if(period.isNotEmpty()){
                    param("period", period)
                }
                // A page or size of 0 means the parameter is not sent at all.
                if (page != 0) param("page", page)
                if (size != 0) param("size", size)
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr==获取当前仓位列表", deffer)
                val resultObject = JSONObject(deffer)
                val resultCode = resultObject.optInt("code")
                if (resultCode == 200) {
                    val listType = object : TypeToken<HistoryFundingResponse>() {}.type

                    val tmpList: HistoryFundingResponse? =
                        Gson().fromJson(resultObject.optString("data"), listType)
                    // A type other than 0 or 1 parses the response but posts it nowhere.
                    if (type == 0) historyFundingResponse.value = tmpList
                    if (type == 1) historyFundingChartResponse.value = tmpList
                } else {
                    WonderfulCodeUtils.checkedErrorCode(resultObject.optInt("code"), resultObject.optString("msg"))
                }
            } catch (e: Exception) {
                // Only parsing and posting are inside this try, and failures there are printed and
                // logged.
                try {
                    SentryLogcatAdapter.e("tagStr",("getCurrentPositions:$e"))
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    fun getHistoryRiskFundingData(
        symbol: String,
        page: Int,
        size: Int,
        period: String,
        fundingType:Int,
        isGetChartData: Boolean
    ) {
        scopeNetLife {
            val deffer = Get<String>(UrlFactoryTrade.getHistoryRiskFundsList()) {
                param("symbol", symbol)
                // Unlike getHistoryFundingData, period is always sent here, even when empty.
                param("period", period)
                param("funding_type", fundingType)
                if (page != 0) param("page", page)
                if (size != 0) param("size", size)
            }.await()
            try {
                val resultObject = JSONObject(deffer)
                val resultCode = resultObject.optInt("code")
                if (resultCode == 200) {
                    val listType = object : TypeToken<HistoryRiskFundingResponse>() {}.type

                    val tmpList: HistoryRiskFundingResponse? =
                        Gson().fromJson(resultObject.optString("data"), listType)
                    // isGetChartData picks the target LiveData, like the type argument in
                    // getHistoryFundingData.
                    if (isGetChartData) {
                        historyRiskFundingChartResponse.value = tmpList
                    } else {
                        historyRiskFundingResponse.value = tmpList
                    }
                } else {
                    WonderfulCodeUtils.checkedErrorCode(resultObject.optInt("code"), resultObject.optString("msg"))
                }
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
