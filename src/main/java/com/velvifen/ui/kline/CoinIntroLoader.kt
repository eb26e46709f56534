/*
 * Fetches a coin introduction for a symbol as text, parses it as a JSON envelope and, when its
 * code is 200, decodes the data field with Gson and emits the result to klineCoinIntoBeanFlow.
 * loadCoinIntro builds the URL and runs sendCoinIntroText off the caller's thread. It then resumes
 * to parse the text. sendCoinIntroText builds, intercepts, executes and converts one GET request.
 */
package com.velvifen.ui.kline

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.Gson
import com.velvifen.app.getCoinIntroUrl
import com.velvifen.entity.kline.KlineCoinIntoBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal suspend fun KlineViewModel.loadCoinIntro(scope: CoroutineScope, symbol: String) {
    val url = getCoinIntroUrl(symbol)
    // The request runs on the IO dispatcher under its own supervisor job
    val response = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            sendCoinIntroText(url, null, CoinIntroRequestBlock)
        }
    ).await()
    // The await sits outside this try, so network and conversion failures reach the caller; only
    // parse and emit errors are caught here.
    try {
        val json = JSONObject(response)
        // optInt gives 0 for a missing code, so any code other than 200 ends here with nothing
        // emitted and no error.
        if (json.optInt("code") == 200) {
            klineCoinIntoBeanFlow.emit(
                Gson().fromJson(json.optString("data"), KlineCoinIntoBean::class.java)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Performs the blocking GET request and converts the response body to a String.
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.sendCoinIntroText(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?,
): String {
    // A coroutine that is already cancelled throws CancellationException here, before any network
    // work.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
