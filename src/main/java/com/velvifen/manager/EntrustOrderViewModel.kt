/*
 * Fetches the user's entrust orders from the trade API and cancels single orders. getAllOrders
 * runs a GET inside a coroutine, turns the "list" array of the response's "data" object into one
 * JSON string per order with convertJsonArrayToStringList, and posts that list to
 * EntrustDataManager.currentEntrustResponse for observers. A newer call cancels the previous job,
 * and a shared mutex keeps fetches from overlapping. cancelOrderPut sends a PUT and reports the
 * outcome only through its two callbacks.
 */
package com.velvifen.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Put
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EntrustOrderViewModel : ViewModel() {

    /**
     * Holds the latest fetch so the next getAllOrders call can cancel it before starting its own.
     */
    private var getAllOrdersJob: Job? = null
    val TAG: String = "EntrustOrderViewModel"
    val mutex: Mutex = Mutex()

    //获取所有委托数据
    fun getAllOrders(symbol: String = "", orderType: String = "0", from: String = "") {

        // Cancelling first means a quick second call replaces the first one instead of queuing
        // behind it.
        getAllOrdersJob?.cancel()
        getAllOrdersJob = viewModelScope.launch {
            scopeNetLife {
                //处理请求委托单的重复线程
                mutex.withLock {
                    try {
                        val res = Get<String>(UrlFactoryTrade.getAllOrders()) {
                            // "0" means no filter, so the orderType parameter is left off the
                            // request.
                            if (orderType != "0") {
                                param("orderType", orderType)
                            }
                        }.await()
                        try {
                            // from only labels this log line with the caller that asked for the
                            // refresh.
                            SentryLogcatAdapter.e(TAG, "tagStr==获取委托单列表" + from + "----res--->>" + res)

                            // Any failure from here on, including a "data" object without a "list"
                            // key, is caught by the inner handler, and nothing is posted.
                            val json = org.json.JSONObject(res)
                            if (json.optInt("code") == 200) {

                                EntrustDataManager.currentEntrustResponse.postValue(
                                    convertJsonArrayToStringList(
                                        json.optString("data")
                                    )
                                )


                            } else {
                                WonderfulCodeUtils.checkedErrorCode(
                                    json.optInt("code"),
                                    json.optString("msg")
                                )
                            }
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e(TAG, "getAllOrders():" + e);

                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        // Reached when the request itself fails, before any parsing happens.
                        SentryLogcatAdapter.e(TAG, "getAllOrders(),request Exception:" + e)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 将数据格式转换成这种：["{\"createTime\":null,\"id\":4,\"orderId\":5427,\"userId\":10000,\"accountId\":1,\"modeType\":2,\"currency\":\"USDT\",\"createBy\":null,\"updateBy\":null,\"deleteFlag\":0}","{\"createTime\":null,\"id\":3,\"orderId\":2960,\"userId\":10000,\"accountId\":1,\"modeType\":2,\"currency\":\"USDT\",\"createBy\":null,\"updateBy\":null,\"deleteFlag\":0}","{\"createTime\":null,\"id\":2,\"orderId\":3232,\"userId\":10000,\"accountId\":1,\"modeType\":2,\"currency\":\"USDT\",\"createBy\":null,\"updateBy\":null,\"deleteFlag\":0}"] LinkedHashMap
     */
    fun convertJsonArrayToStringList(jsonString: String): List<String> {
        // Gson reads numbers in an untyped Map as Double, so an orderId of 5427 is written back as
        // 5427.0 in each string.
        val gson = Gson()

        // 解析 JSON 字符串为 Map
        val map = gson.fromJson(jsonString, Map::class.java)

        // 从 Map 中获取 "list" 键对应的值，这是一个 List
        val list = map["list"] as List<Map<String, Any?>>

        // 将列表中的每个元素转换为 JSON 字符串，并添加到结果列表中
        val resultList = mutableListOf<String>()
        for (item in list) {
            // 直接将每个对象转换为 JSON 字符串
            val jsonItem = gson.toJson(item)
            resultList.add(jsonItem)
        }

        return resultList
    }


    /** 取消委托单
     */
    fun cancelOrderPut(
        jsonReq: JSONObject, isTrial: Boolean = false,
        cancelSuccessEvent: () -> Unit, cancelFailEvent: () -> Unit
    ) {
        scopeNetLife {
            // isTrial is passed on to choose which cancel URL is used.
            val res = Put<String>(UrlFactoryTrade.cancelOrderPut(isTrial)) {
                json(jsonReq)
            }.await()

            // Only parsing and the callbacks are inside this try, not the request above.
            try {

                val json = org.json.JSONObject(res)

                if (json.optInt("code") == 200) {
                    cancelSuccessEvent.invoke()
                } else {
                    // The fail callback runs before the error code and message are handed to
                    // checkedErrorCode.
                    cancelFailEvent.invoke()
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                cancelFailEvent.invoke()
            }
        }
    }
}
