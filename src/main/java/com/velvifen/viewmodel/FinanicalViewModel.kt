/*
 * Fetches finance product data and sends subscribe and close requests, publishing each result on a
 * Kotlin flow that the UI collects. Every method starts its own coroutine with scopeNetLife and
 * awaits one GET or POST as a raw string. It checks the JSON envelope's code for 200 and only then
 * parses the data field with Gson. Reads fill StateFlows that keep the latest value, while writes
 * report success or failure as integers on the shared addRglrFlow, so a screen must be collecting
 * that flow before it triggers an action.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.NetSocketTimeoutException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getAddRglrUrl
import com.velvifen.app.getAllListUrl
import com.velvifen.app.getFinanceAddUrl
import com.velvifen.app.getFinanceCloseUrl
import com.velvifen.app.getFinanceCloserglrUrl
import com.velvifen.app.getFinanceOrderUrl
import com.velvifen.app.getFinanceProfitListUrl
import com.velvifen.app.getMyPositionUrl
import com.velvifen.app.getRateInfoUrl
import com.velvifen.app.getRecommendListUrl
import com.velvifen.app.getRglrListUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.finanical.AllProductBean
import com.velvifen.entity.finanical.FinanicalProfitItem
import com.velvifen.entity.finanical.FinanicalProfitListBean
import com.velvifen.entity.finanical.FinanicalRemmendBean
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.entity.finanical.MyFinanicalOrderListBean
import com.velvifen.entity.finanical.MyPositionBean
import com.velvifen.entity.finanical.RglrConfigBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class FinanicalViewModel : BaseViewModel() {
    /**
     * Starts as null so a collector can tell "not loaded yet" from an empty list; the other
     * nullable StateFlows below follow the same rule.
     */
    val remmendList = MutableStateFlow<List<FinanicalRemmendBean>?>(null)
    val myPosition = MutableStateFlow<MyPositionBean?>(null)
    val allProductList = MutableStateFlow<List<AllProductBean>?>(null)
    val rateInfoFlow = MutableStateFlow<FinanicalRemmendBean?>(null)
    val rglrListFlow = MutableStateFlow<List<RglrConfigBean>?>(null)
    /**
     * Carries action results, not state: 200 means success, 0 a failed subscription and 1 a failed
     * close. With no replay or buffer, a value emitted while nobody collects is lost, and emit
     * suspends until every active collector has taken it.
     */
    val addRglrFlow = MutableSharedFlow<Int>()
    /**
     * A SharedFlow rather than a StateFlow, so every page result reaches collectors even when it
     * equals the last one; like addRglrFlow, it keeps nothing for a collector that subscribes
     * later.
     */
    val orderListFlow = MutableSharedFlow<List<MyFinanicalOrderItem>>()
    val profitListFlow = MutableStateFlow<List<FinanicalProfitItem>?>(null)


    fun getRecommendList() {
        scopeNetLife {
            // A failed request throws out of await before the try below, so the catch only covers
            // parsing; network errors are not caught in this method and are left to scopeNetLife.
            val s = Get<String>(getRecommendListUrl()) {
            }.await()
            try {
                SentryLogcatAdapter.e("TAG", "remmendList: $s")
                val jsonObject = JSONObject(s)
                // Any code other than 200 is dropped without a message here, leaving remmendList
                // at its previous value.
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    // The anonymous TypeToken keeps the List element type at runtime, which Gson
                    // needs to build FinanicalRemmendBean objects instead of generic maps.
                    val bean = Gson().fromJson<List<FinanicalRemmendBean>>(data, object : TypeToken<List<FinanicalRemmendBean>>() {}.type)
                    // StateFlow compares by equals, so emitting a list equal to the current one
                    // does not notify collectors again.
                    remmendList.emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAllProductList_2() {
        scopeNetLife {
            // Only a socket timeout is retried, and only once: the first timeout waits 1500 ms and
            // repeats the same GET. A second timeout, or any other failure on the first try,
            // escapes this expression uncaught.
            val s = try {
                Get<String>(getAllListUrl()) {
                }.await()
            } catch (e: NetSocketTimeoutException) {
                // 超时后等待 1.5 秒重试一次
                delay(1500)
                Get<String>(getAllListUrl()) {
                }.await()
            }
            try {
                SentryLogcatAdapter.e("TAG", "remmendList: $s")
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val bean = Gson().fromJson<List<AllProductBean>>(data, object : TypeToken<List<AllProductBean>>() {}.type)
                    allProductList.emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The home page's name for [getMyPosition_2]. */
    fun loadMyPosition() = getMyPosition_2()

    /**
     * Here data is a single object, not a list, so the plain class literal is enough for Gson.
     */
    fun getMyPosition_2() {
        scopeNetLife {
            val s = Get<String>(getMyPositionUrl()) {
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val bean = Gson().fromJson(data, MyPositionBean::class.java)
                    myPosition.emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other reads, a non-200 code is not passed to WonderfulCodeUtils, so nothing is
     * reported and rateInfoFlow keeps its old value.
     */
    fun getRateInfo(unit: String) {
        scopeNetLife {
            val s = Get<String>(getRateInfoUrl()) {
                // The unit argument is sent unchanged as a query parameter; getRglrList sends it
                // under the same key.
                param("unit", unit)
            }.await()
            try {
                SentryLogcatAdapter.e("TAG", "remmendList: $s")
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val bean = Gson().fromJson(data, FinanicalRemmendBean::class.java)
                    rateInfoFlow.emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getRglrList(unit: String) {
        scopeNetLife {
            val s = Get<String>(getRglrListUrl()) {
                param("unit", unit)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val bean = Gson().fromJson<List<RglrConfigBean>>(data, object : TypeToken<List<RglrConfigBean>>() {}.type)
                    rglrListFlow.emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports through addRglrFlow just as getAddRglr does, so a collector sees the same 200 or 0
     * from either call and cannot tell them apart by the value alone.
     */
    fun getFinanceAdd(symbol: String, amount: String) {
        scopeNetLife {
            val s = Post<String>(getFinanceAddUrl()) {
                param("symbol", symbol)
                param("amount", amount)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    addRglrFlow.emit(200)
                } else {
                    // Here the 0 is emitted before the code and message go to WonderfulCodeUtils,
                    // while getAddRglr emits after that call, so the two differ in order.
                    addRglrFlow.emit(0)
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Differs from getFinanceAdd only in its URL and the extra rglrId parameter.
     */
    fun getAddRglr(symbol: String, amount: String, rglrId: String) {
        scopeNetLife {
            val s = Post<String>(getAddRglrUrl()) {
                param("symbol", symbol)
                param("amount", amount)
                param("rglrId", rglrId)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    addRglrFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    addRglrFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call emits only the page it asked for, so any joining of pages is left to the
     * collector.
     */
    fun getFinanceOrder(pageNum: Int, status: Int? = null) {
        scopeNetLife {
            val s = Get<String>(getFinanceOrderUrl()) {
                param("pageNum", pageNum)
                param("status", status)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val bean = Gson().fromJson(data, MyFinanicalOrderListBean::class.java)
                    // A null list makes the !! throw inside the try, so the error is only printed
                    // and nothing is emitted. Null entries are removed, so a page [a, null, b]
                    // emits [a, b].
                    orderListFlow.emit(bean.list!!.filterNotNull())
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getFinanceClose(orderId: String) {
        scopeNetLife {
            val s = Post<String>(getFinanceCloseUrl()) {
                param("orderId", orderId)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    addRglrFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    // A failure emits 1 rather than 0, so a collector can tell a failed close from
                    // a failed subscription.
                    addRglrFlow.emit(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same steps and result codes as getFinanceClose, sent to getFinanceCloserglrUrl instead.
     */
    fun getFinanceCloserglr(orderId: String) {
        scopeNetLife {
            val s = Post<String>(getFinanceCloserglrUrl()) {
                param("orderId", orderId)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    addRglrFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    addRglrFlow.emit(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getFinanceProfitList(pageNum: Int, type: String? = null, orderId: String? = null, orderType: String? = null) {
        scopeNetLife {
            val s = Get<String>(getFinanceProfitListUrl()) {
                param("pageNum", pageNum)
                param("type", type)
                param("orderId", orderId)
                param("orderType", orderType)
            }.await()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val bean = Gson().fromJson(data, FinanicalProfitListBean::class.java)
                    // Unlike orderListFlow, this StateFlow does not deliver a page again when it
                    // equals the current one, and a null list from the server is stored as null.
                    profitListFlow.emit(bean.list)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
