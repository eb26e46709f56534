package com.velvifen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.getNotificationListUrl
import com.velvifen.app.getReadNotificationAllUrl
import com.velvifen.app.getReadNotificationSingleUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.message.MeesageItemBean
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * 消息中心. One instance is shared by the inbox's tabs, so each list result carries the type it
 * was asked for (0 = all) and every list keeps only its own.
 */
class MessageViewModel : BaseViewModel() {

    /** (type, page) for each list request; a page after lastId, or the first page when lastId is 0. */
    val messageItemFlow = MutableSharedFlow<Pair<Int, List<MeesageItemBean>?>>()

    /** (type, change) of a type's unread count, e.g. (2, -1) after one message of type 2 is read. */
    val unreadDeltaFlow = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 16)

    /** Emitted when every message has been marked read. */
    val markAllReadFlow = MutableSharedFlow<Unit>()

    fun getMessageList(lastId: Long = 0L, type: Int = 0) {
        scopeNetLife {
            val ret = Get<String>(getNotificationListUrl()) {
                param("lastId", lastId)
                // Type 0 lists every type, so no type is sent.
                if (type > 0) param("type", type)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    // data is one page: {list: [...], total, ...}.
                    val list = Gson().fromJson<List<MeesageItemBean>>(
                        jsonObject.optJSONObject("data")?.optString("list"), object : TypeToken<List<MeesageItemBean>>() {}.type
                    )
                    messageItemFlow.emit(type to list)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Marks every message read on the server, then tells the lists (markAllReadFlow). */
    fun readAll() {
        scopeNetLife {
            if (JSONObject(Post<String>(getReadNotificationAllUrl()).await()).optInt("code") == 200) markAllReadFlow.emit(Unit)
        }
    }

    /** Marks one message read on the server; onSuccess runs only on code 200. */
    fun getReadNotificationSingle(notificationId: Long, onSuccess: () -> Unit, onError: (String) -> Unit) {
        scopeNetLife {
            val ret = Post<String>(getReadNotificationSingleUrl()) {
                json("id" to notificationId)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    onSuccess()
                } else {
                    onError(jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                onError(e.toString())
            }
        }
    }
}
