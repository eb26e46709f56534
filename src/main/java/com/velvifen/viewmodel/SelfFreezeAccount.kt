/*
 * Sends an account self-freeze request as a POST carrying the optional GA code, the email code and
 * the login password, awaiting the String body on the IO dispatcher. The JSON "code" field then
 * picks the outcome: 200 emits an empty string into the model's frezzAccountFlow, and any other
 * value goes to WonderfulCodeUtils.checkedErrorCode with the "msg" text.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.velvifen.app.selfFreezeAccountUrl
import com.velvifen.ext.gson
import com.velvifen.utils.WonderfulCodeUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.selfFreezeAccount(
    gaCode: String?,
    emailCode: String,
    loginPwd: String,
    model: UCViewModel,
    callback: () -> Unit
) {
    val map = mutableMapOf<String, String>()
    // A null or empty gaCode leaves the key out entirely, so gaCode "" yields a body with just
    // emailCode and loginPwd.
    gaCode?.takeIf { it.isNotEmpty() }?.let {
        map["gaCode"] = it
    }
    map["emailCode"] = emailCode
    map["loginPwd"] = loginPwd
    val url = selfFreezeAccountUrl()
    // POST request executed on the IO dispatcher, body converted to String
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Stops before building the request if the scope is already cancelled.
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        request.gson(map)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<String>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and NetException pass through unchanged, while other converter failures are
        // wrapped in ConvertException along with the response. Failures from execute or await are
        // not caught here and reach the caller.
        try {
            response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    try {
        val obj = JSONObject(result)
        // optInt gives 0 when "code" is missing or not numeric, so such a body takes the error
        // branch.
        if (obj.optInt("code") == 200) {
            model.frezzAccountFlow.emit("")
        } else {
            WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
        }
        // Runs after both branches, but is skipped if parsing, the emit or the error handling
        // throws.
        callback()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
