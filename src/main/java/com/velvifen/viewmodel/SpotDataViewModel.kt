/*
 * Posts a spot order as JSON, choosing the endpoint by type, and sets resultSuccess when the reply
 * code is 200; other codes go to WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.velvifen.app.UrlFactoryHome
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class SpotDataViewModel : ViewModel() {
    /**
     * Only ever set to 1, so observers hear about successes only.
     */
    val resultSuccess = MutableLiveData<Int>()

    fun addSpotOrderPost(type:Int, addOrderRequest: String) {
        scopeNetLife {
            // Type 0 uses the plain order endpoint; any other value, such as 1, uses the stop
            // order endpoint.
            var url = if(type == 0){UrlFactoryHome.SpotOrderPost()}else{UrlFactoryHome.SpotStopOrderPost()}
            val result = Post<String>(url) {
                SentryLogcatAdapter.e("tagStr","新增订单req--->type==$type--$addOrderRequest")
                json(addOrderRequest)
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr","新增订单--->$result")
                // A reply that is not valid JSON throws here and is only printed, so resultSuccess
                // stays unchanged.
                var jsonObject = JSONObject(result)
                if(jsonObject.optInt("code") == 200){
                    resultSuccess.value = 1
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
