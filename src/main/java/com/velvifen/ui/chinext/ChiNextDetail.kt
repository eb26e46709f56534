/*
 * Fetches growth detail for a coin and handles the JSON envelope that comes back. getDetail builds
 * the path from the coin and sends it as a parameter on the IO dispatcher. It awaits the body as a
 * String, then branches on its code field. A code of 200 parses data into GrowthDetailResponse;
 * any other code goes to WonderfulCodeUtils.
 */
package com.velvifen.ui.chinext

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.Gson
import com.velvifen.app.getGrowthDetail
import com.velvifen.entity.chinext.GrowthDetailResponse
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getDetail(coin: String){
    val path = getGrowthDetail(coin)
    val block: UrlRequest.() -> Unit = {
        param("coin",coin)
    }
    // GET request run on the IO dispatcher, converted to String
    val json = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
            block.invoke(this)
        }

        NetConfig.requestInterceptor?.interceptor(request)

        request.okHttpRequest.setKType(typeOf<String>())
        val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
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
    // Only parsing and error-code handling are inside this try; request and conversion errors from
    // await() propagate to the caller.
    try {
        val jsonObject = JSONObject(json)
        // optInt returns 0 when code is missing or not numeric, so such a body takes the error
        // branch; for example, {"code":500,"msg":"x"} leads to checkedErrorCode(500, "x").
        if (jsonObject.optInt("code")==200){
            val data = Gson().fromJson(jsonObject.optString("data"), GrowthDetailResponse::class.java)

        }else{
            val msg = jsonObject.optString("msg")
            val code = jsonObject.optInt("code")
            WonderfulCodeUtils.checkedErrorCode(code,msg)

        }

    }catch (e:Exception){
        e.printStackTrace()
    }
}
