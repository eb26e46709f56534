/*
 * Fetches announcement and update pages over HTTP inside a network scope tied to this ViewModel,
 * and publishes the results to one LiveData as ViewState objects. Each loader posts a state
 * holding its list and then, from its finally block, a separate state with finish = 1. Observers
 * therefore get the data and the completion signal as two values, never combined in one object.
 * getTest sends a fixed transfer request and only logs the reply.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactory
import com.velvifen.app.UrlFactoryHome
import com.velvifen.entity.Message
import com.velvifen.entity.UpDatesEntity
import com.velvifen.ext.loge
import org.json.JSONObject

class UpdatesViewModel : ViewModel() {
    /**
     * Both loaders share this single stream. Each posted value replaces the previous one, and
     * fields it leaves unset keep their defaults: null lists and finish 0.
     */
    val updatesLiveData = MutableLiveData<ViewState>()

    fun getNotice(pageIndex: Int? = 1, pageSize: Int? = 3) {
        scopeNetLife {
            val s = Post<String>("/content/announcement/page") {
                param("pageNo", pageIndex)
                param("pageSize", pageSize)
            }.await()
            // Expects a body shaped {"data":{"content":[...]}}. A missing key throws, which ends
            // the scope without posting a list, though finally still posts finish = 1.
            var jsonObject = JSONObject(s)
            val content = Gson().fromJson<List<Message>>(
                jsonObject.getJSONObject("data").getJSONArray("content").toString(),
                object : TypeToken<List<Message>>() {}.type
            )
            updatesLiveData.value = ViewState(noticeList = content)
        }.finally {
            // This runs on success and on failure, so observers can rely on it to end a loading
            // state.
            updatesLiveData.value = ViewState(finish = 1)
        }
    }

    fun getTest() {
        scopeNetLife {
            val walletOverturn = UrlFactory.getWalletOverturn()
            val s = Post<String>(walletOverturn){
                param("unit", "BTC")
                param("from", "0")
                param("to", 2)
                param("fromWalletId","1195206")
                param("toWalletId", 396)
                param("amount", "0.1")
            }.await()
            // The response is only logged and nothing is posted to updatesLiveData.
            loge("资产划转-->$s")
        }
    }

    fun getUpdates(pageIndex: Int? = 1, pageSize: Int? = 5, title: String? = "") {
        scopeNetLife {

            val s = Get<String>(UrlFactoryHome.updatesV1) {
                param("pageNo", pageIndex.toString())
                param("pageSize", pageSize.toString())
                param("title", title)
            }.await()
            val data = arrayListOf<UpDatesEntity.Data.Content>()
            // Each element of content is an object whose keys are group labels mapping to arrays
            // of items. The loops flatten this into one list and copy the label into groupTime.
            // For example, [{"g1":[a,b]},{"g2":[c]}] yields a and b with groupTime "g1", then c
            // with "g2".
            var jsonArray = JSONObject(s).getJSONObject("data").getJSONArray("content")
            for (i in 0 until jsonArray.length()) {
                var sonObject = jsonArray.getJSONObject(i)
                for (key in sonObject.keys()) {
                    var content = sonObject.getJSONArray(key)
                    for (k in 0 until content.length()) {
                        var entity = UpDatesEntity.Data.Content()
                        entity.groupTime  = key
                        // Each item must carry every field read here, because a missing one throws
                        // and the whole page is discarded.
                        entity.content  = content.getJSONObject(k).getString("content")
                        entity.createTime  = content.getJSONObject(k).getLong("createTime")
                        entity.id  = content.getJSONObject(k).getInt("id")
                        entity.imgUrl = content.getJSONObject(k).getString("imgUrl")
                        entity.isShow = content.getJSONObject(k).getInt("isShow")
                        entity.lang = content.getJSONObject(k).getString("lang")
                        entity.publishTime  = content.getJSONObject(k).getLong("publishTime")
                        entity.title  = content.getJSONObject(k).getString("title")
                        data.add(entity)
                    }

                }

            }
            updatesLiveData.value = ViewState( updatesList = data)
        }.finally {
            updatesLiveData.value = ViewState(finish = 1)
        }
    }
    /**
     * A request that has completed is marked with finish = 1, while a freshly built state holds 0.
     */
    data class ViewState(
        var noticeList: List<Message>? = null,
        var updatesList: List<UpDatesEntity.Data.Content>? = null,
        var finish: Int? = 0
    )
}
