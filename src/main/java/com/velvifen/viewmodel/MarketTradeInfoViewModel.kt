/*
 * Requests one page of records from the trade history endpoint with optional filters, then emits
 * the decoded data object to a shared flow for observers. Non-200 responses go to the shared
 * error-code handler instead.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryTrade
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.marketinfo.FouceInfoBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class MarketTradeInfoViewModel : BaseViewModel() {

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, so observers
     * must subscribe before calling the fetch.
     */
    var hisFouceListFlow = MutableSharedFlow<FouceInfoBean>()

    fun getHistoryForcesList(symbol: String = "", ins_type: String = "", begin: Long = 0, end: Long = 0, page: Int = 1){
        scopeNetLife {
            val res = Get<String>(UrlFactoryTrade.getHistoryForcesListUrl()) {
                // Only non-empty / positive filters are sent
                if (symbol.isNotEmpty()) {
                    param("symbol", symbol)
                }
                if (ins_type.isNotEmpty()) {
                    param("ins_type", ins_type)
                }
                if (begin > 0L) {
                    param("begin", begin)
                }
                if (end > 0L) {
                    param("end", end)
                }
                // Page size is fixed at 20 and the page number defaults to 1.
                param("page", page)
                param("size", 20)
            }.await()
            try {
                val jsObj = JSONObject(res)
                // A missing code reads as 0 through optInt, so it takes the error branch.
                if (jsObj.optInt("code") == 200){
                    // A missing "data" key throws here and is only printed below.
                    val data = jsObj.getString("data");
                    val fouceInfoBean  = Gson().fromJson<FouceInfoBean>(data, FouceInfoBean::class.java);
                    hisFouceListFlow.emit(fouceInfoBean)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsObj.optInt("code"),jsObj.optString("msg"))
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


}
