/*
 * Posts a follow request for the trader with the given status and emits that status on
 * addFollowFlow when the JSON reply's code is 200; any other code goes to
 * WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.velvifen.app.postTraderAddFollowUrl
import com.velvifen.utils.WonderfulCodeUtils
import org.json.JSONObject

fun FollowViewModel.postTraderAddFollow(
    trader_code: String,
    status: Int
) =
    scopeNetLife {
        // The status travels as the "status" request parameter, set by the block built below.
        val s = Post<String>(postTraderAddFollowUrl(trader_code), block = postTraderAddFollowResp(status)).await()
        try {
            val obj = JSONObject(s)
            if (obj.optInt("code") == 200) {
                addFollowFlow.emit(status)
            } else {
                WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
            }
        } catch (e: Exception) {
            // A reply that is not valid JSON only prints the trace, so nothing is emitted.
            e.printStackTrace()
        }
    }

/**
 *  请求参数
 *  */
private fun postTraderAddFollowResp(status: Int) = { req: BodyRequest ->
    req.param("status", status)
}
