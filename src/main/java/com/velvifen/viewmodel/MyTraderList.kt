/*
 * Loads the user's trader list with the same flow as the current-position load. The envelope is
 * parsed, and on code 200 a list goes to myTraderListFlow, with the optional data entry placed
 * first. Parse errors are only printed.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getMyTraderUrl
import com.velvifen.entity.followorder.MyTraderBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 加载我的交易员列表
 */
internal suspend fun CoroutineScope.loadMyTraderList(viewModel: FollowViewModel, data:MyTraderBean?) {
    val url = getMyTraderUrl()
    val responseDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getRequest(url,null) {

        }
    }).await()
    try {
        val jobj = JSONObject(responseDeferred)
        if (jobj.optInt("code") == 200) {
            val myTraderList =
                Gson().fromJson<List<MyTraderBean>>(
                    jobj.optString("data"),
                    object : TypeToken<List<MyTraderBean>>() {}.type
                )
            // Null parsed data becomes an empty mutable list, so the insert below still works.
            val list = myTraderList?.toMutableList()?: mutableListOf()
            // For example, server data [A, B] with data X emits [X, A, B]. With null data, [A, B]
            // is emitted.
            data?.let { list.add(0, it) }
            viewModel.myTraderListFlow.emit(list)
        } else {
            WonderfulCodeUtils.checkedErrorCode(jobj.optInt("code"), jobj.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
