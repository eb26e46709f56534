/*
 * Sets up a GET UrlRequest from the path and tag, then runs the caller's block and the global
 * interceptor, in that order, before the call. The call executes synchronously through OkHttp, and
 * the converter attached to the response's request produces the String result; unexpected
 * converter errors become ConvertException.
 */
package com.velvifen.ui.chinext

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Runs a blocking GET request for [path] and converts the response body to a String. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chiNextStarsGet(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): String {
    // Checks the coroutine is active first; a cancelled scope throws before the request exists.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // A null block is skipped, leaving the request as configured above.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than cancellation or NetException is wrapped, keeping the response for
        // the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
