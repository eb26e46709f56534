/*
 * Fetches invite code info for id as a raw string on the IO dispatcher and logs it. Any non-200
 * code is passed, with its msg, to checkedErrorCode.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.velvifen.app.getInviteCodeInfo
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.inviteCodeInfoData(id: String){
    val url = getInviteCodeInfo(id)
    // A fresh SupervisorJob, not this scope's job, is the parent; request failures rethrow from
    // await, outside the try.
    val tagStr = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getInviteCodeInfoRequest<String>(url, null,
            GetInviteCodeInfoBlock
        )
    }).await()
    try {
        SentryLogcatAdapter.e("tagStr", tagStr)
        val rsp = JSONObject(tagStr)
        // A body with no code field yields 0, which is also treated as an error.
        val code = rsp.optInt("code")
        if (code != 200) {
            WonderfulCodeUtils.checkedErrorCode(rsp.optInt("code"), rsp.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
