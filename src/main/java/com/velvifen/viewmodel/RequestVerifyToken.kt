/*
 * Requests a verification token for a scene and its authorization codes and publishes the outcome
 * through regisBio. The file-level suppression allows use of NetDeferred. A code of 200 parses the
 * data field into a token bean and emits its verifyToken. Any other code is reported to
 * WonderfulCodeUtils, and that path emits an empty string, as do caught exceptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.velvifen.app.getVerifyCodeUrl
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.entity.uc.VifityTokenBean
import com.velvifen.ext.gson
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.requestVerifyToken(scene:Int,authCodes:List<AuthCodesBean>?) {
    try {
        // With a fresh SupervisorJob as parent, cancelling the calling scope does not cancel this
        // IO-dispatched call.
        val result = NetDeferred(async(Dispatchers.IO+ SupervisorJob()) {
            postRequest(getVerifyCodeUrl()) {
                gson("scene" to scene,"authCodes" to authCodes) }
        }).await()
        val jb = JSONObject(result)
        if (jb.optInt("code") == 200){
            val data = jb.optString("data")
            val bean = Gson().fromJson(data,VifityTokenBean::class.java)
            regisBio.emit(bean.verifyToken)
        }else{
            WonderfulCodeUtils.checkedErrorCode(jb.optInt("code"),jb.optString("msg"))
            regisBio.emit("")
        }
    } catch (e: Exception) {
        // On any exception an empty string is emitted in place of a token.
        e.printStackTrace()
        regisBio.emit("")
    }
}
