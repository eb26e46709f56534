/*
 * Posts a prebuilt JSON string to the leverage apply-all endpoint on the IO dispatcher, then
 * updates local storage and the view model from the reply. It uses the same request and conversion
 * steps as selfFreezeAccount, but jsonStr is sent as given instead of a serialized map. On code
 * 200 the flag is saved through LocalData and published in setLeverageApplyAllSuccess. Any other
 * code, or a body that fails to parse, sets that value to null.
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
import com.velvifen.app.getLeverageApplyAll
import com.velvifen.data.LocalData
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
internal suspend fun CoroutineScope.setLeverageApplyAll(
    isLeverageApplyAll: Boolean,
    model: UCViewModel,
    jsonStr: String
) {
    val url = getLeverageApplyAll()
    // POST request executed on the IO dispatcher, body converted to String
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        // The stored flag comes from the isLeverageApplyAll parameter, never from jsonStr or the
        // response.
        request.json(jsonStr)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<String>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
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
        // Only an exact 200 counts as success, and a missing "code" reads as 0.
        if (obj.optInt("code") == 200) {
            LocalData.setLeverageApplyAll(isLeverageApplyAll)
            model.setLeverageApplyAllSuccess.value = isLeverageApplyAll
        } else {
            model.setLeverageApplyAllSuccess.value = null
            WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A malformed body resets the value just like a rejected request does. Exceptions from the
        // network call itself escape before this point and leave the value unchanged.
        model.setLeverageApplyAllSuccess.value = null
    }
}
