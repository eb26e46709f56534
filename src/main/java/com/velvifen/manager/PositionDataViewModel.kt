/*
 * Fetches the open position list and submits regular and stop orders over HTTP for trading
 * screens. Every response is JSON carrying code, msg and data fields. A code of 200 has its data
 * field parsed with Gson into a result bean. Any other code goes to
 * WonderfulCodeUtils.checkedErrorCode along with msg. The fetched positions are published through
 * the shared PositionDataManager holder, while order results go straight to the caller's callback.
 */
package com.velvifen.manager

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.entity.contract.CurrentPositionsListBean
import com.velvifen.entity.result.AddOrderResultBean
import com.velvifen.entity.result.AddOrderStopResultBean
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class PositionDataViewModel: ViewModel() {

    private val TAG = "PositionDataViewModel"


    /**
     * Holds the running fetch so that a new call can cancel it, leaving at most one fetch of this
     * view model in flight.
     */
    private var getCurrentPositionsJob : Job ?= null
    fun getCurrentPositions(){
        // Cancelling first keeps an older, slower response from overwriting the list posted by a
        // newer call.
        getCurrentPositionsJob?.cancel()
        getCurrentPositionsJob = viewModelScope.launch {
            val result = try {
                Get<String>(UrlFactoryTrade.getCurrentPositions()).await()
            } catch(e:Exception){
                SentryLogcatAdapter.e(TAG, "getCurrentPositions(),request Exception:" + e)
                e.printStackTrace()
                // A failed request ends the coroutine without posting anything, so observers keep
                // the previously posted list.
                return@launch
            }
            try {
                Log.i(TAG, "获取当前仓位列表--->>" + result)
                val response = JSONObject(result)
                // The status is read from the body, not from HTTP; optInt yields 0 when code is
                // absent, so such a body takes the error branch.
                val code = response.optInt("code")
                if (code == 200) {
                    val data = response.optString("data")
                    val type = object : TypeToken<CurrentPositionsListBean>() {}.type
                    val contract = Gson().fromJson<CurrentPositionsListBean>(data, type)
                    // Only the list inside the parsed bean is published, and observers of
                    // PositionDataManager receive it from here.
                    PositionDataManager.currentPositionsListBean.postValue(contract.list)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(response.optInt("code"),response.optString("msg"))
                }
            } catch (e: Exception) {
                try{
                    SentryLogcatAdapter.e(TAG, "getCurrentPositions(),Exception:" + e)
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun addStopOrderPost(url:String,addOrderRequest:String, resultEvent:(AddOrderStopResultBean)->Unit){
        // The awaited request sits outside the try below, so only parse errors and exceptions
        // thrown by resultEvent are caught and printed here.
        scopeNetLife {
            val result = Post<String>(url) {
                json(addOrderRequest)
            }.await()
            try{
                val response = JSONObject(result)
                val code = response.optInt("code")
                if (code == 200) {
                    val data = response.optString("data")
                    val type = object : TypeToken<AddOrderStopResultBean>() {}.type
                    val addOrderStopResultBean = Gson().fromJson<AddOrderStopResultBean>(data, type)
                    // The caller hears back only on code 200; any other code or a parse error
                    // leaves resultEvent uncalled.
                    resultEvent.invoke(addOrderStopResultBean)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(response.optInt("code"),response.optString("msg"))
                }
            } catch(e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same steps as addStopOrderPost but parses data into AddOrderResultBean.
     */
    fun addOrderPost(url:String,addOrderRequest:String, resultEvent:(AddOrderResultBean)->Unit){
        scopeNetLife {
            val result = Post<String>(url) {
                json(addOrderRequest)
            }.await()
            try{
                val response = JSONObject(result)
                val code = response.optInt("code")
                if (code == 200) {
                    val data = response.optString("data")
                    val type = object : TypeToken<AddOrderResultBean>() {}.type
                    val addOrderStopResultBean = Gson().fromJson<AddOrderResultBean>(data, type)
                    resultEvent.invoke(addOrderStopResultBean)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(response.optInt("code"),response.optString("msg"))
                }
            } catch(e:Exception){
                e.printStackTrace()
            }
        }
    }

}
