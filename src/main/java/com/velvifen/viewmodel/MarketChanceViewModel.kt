/*
 * Fetches four market-data endpoints over HTTP and publishes each parsed result on its own shared
 * flow for the UI to collect. Every method follows the same path: launch in a Net coroutine scope,
 * await the body as text, check the envelope's "code" field, decode "data" with Gson, then emit. A
 * code other than 200 emits null, while any thrown exception from the network, a missing field or
 * bad JSON is swallowed and emits nothing. The methods share no state, so they can be called in
 * any order.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryHome
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.market.MarketChanceOverviewBean
import com.velvifen.entity.market.MarketDistributionBean
import com.velvifen.entity.market.MarketHotBean
import com.velvifen.entity.market.MarketMovesBean
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class MarketChanceViewModel : BaseViewModel() {
    /**
     * These flows have no replay or buffer, so a value emitted while nothing is collecting is
     * lost, and emit waits for active collectors; start collecting before calling the matching get
     * method.
     */
    val marketChanceOverviewBeanFlow = MutableSharedFlow<MarketChanceOverviewBean?>()
    val marketHotListFlow = MutableSharedFlow<List<MarketHotBean>?>()
    val marketMovesListFlow = MutableSharedFlow<List<MarketMovesBean>?>()
    val marketDistributionBeanFlow = MutableSharedFlow<MarketDistributionBean?>()

    fun getMarketOverview() {
        scopeNetLife {
            try {
                val url = UrlFactoryHome.marketOverviewUrl
                // The body is read as raw text so the envelope can be checked with JSONObject
                // before Gson sees the payload.
                Get<String>(url).await().let { result ->
                    JSONObject(result).let {
                        // getInt throws if "code" is absent or not numeric, and the catch below
                        // then drops the response without emitting.
                        if (it.getInt("code") == 200) {
                            // getJSONObject requires "data" to be a JSON object; a null or array
                            // payload throws and ends in the silent catch.
                            val dataJson = it.getJSONObject("data")
                            val data = Gson().fromJson(
                                dataJson.toString(),
                                MarketChanceOverviewBean::class.java
                            )
                            marketChanceOverviewBeanFlow.emit(data)
                        } else {
                            // Null tells collectors the server answered with a failure code, for
                            // example a body whose code is 500.
                            marketChanceOverviewBeanFlow.emit(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // 这里可以打印日志，或者根据异常类型更新提示信息
            }
        }
    }

    fun getMarketPlateHeat() {
        scopeNetLife {
            try {
                val url = UrlFactoryHome.marketPlateHeatUrl
                Get<String>(url).await().let { result ->
                    JSONObject(result).let {
                        if (it.getInt("code") == 200) {
                            // optString gives an empty string when "data" is missing, and Gson
                            // decodes empty input to null, so the flow receives null rather than
                            // an exception.
                            val dataJson = it.optString("data")
                            val data = Gson().fromJson<List<MarketHotBean>>(
                                dataJson.toString(),
                                object : TypeToken<List<MarketHotBean>>() {}.type
                            )
                            marketHotListFlow.emit(data)
                        } else {
                            marketHotListFlow.emit(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // 这里可以打印日志，或者根据异常类型更新提示信息
            }
        }
    }

    fun getMarketTopMovers() {
        scopeNetLife {
            try {
                val url = UrlFactoryHome.marketTopMoversUrl
                Get<String>(url).await().let { result ->
                    JSONObject(result).let {
                        if (it.getInt("code") == 200) {
                            val dataJson = it.optString("data")
                            // The safe call covers that null case, and each name has dashes
                            // replaced with slashes, so "BTC-USDT" becomes "BTC/USDT" and a null
                            // name becomes an empty string.
                            val data = Gson().fromJson<List<MarketMovesBean>>(
                                dataJson.toString(),
                                object : TypeToken<List<MarketMovesBean>>() {}.type
                            )?.map { bean ->
                                bean.copy(
                                    product_name = (bean.product_name
                                        ?: "").replace("-", "/")
                                )
                            }
                            marketMovesListFlow.emit(data)
                        } else {
                            marketMovesListFlow.emit(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // 这里可以打印日志，或者根据异常类型更新提示信息
            }
        }
    }

    fun getMarketDistribution() {
        scopeNetLife {
            try {
                val url = UrlFactoryHome.marketDistributionUrl
                Get<String>(url).await().let { result ->
                    JSONObject(result).let {
                        if (it.getInt("code") == 200) {
                            // As with the overview endpoint, a "data" value that is not an object
                            // throws, so nothing is emitted.
                            val dataJson = it.getJSONObject("data")
                            val data = Gson().fromJson(
                                dataJson.toString(),
                                MarketDistributionBean::class.java
                            )
                            marketDistributionBeanFlow.emit(data)
                        } else {
                            marketDistributionBeanFlow.emit(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // 这里可以打印日志，或者根据异常类型更新提示信息
            }
        }
    }

}
