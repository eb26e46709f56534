/*
 * Performs a blocking GET from a coroutine and returns the response body converted to a String.
 * The request is assembled in order: path, GET method, group, tag, caller block, then the global
 * interceptor. It is then built and executed through OkHttp.
 */
package com.velvifen.ui.kline

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs a GET request synchronously and converts the body to a String
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestCoinIntro(
    path: String?,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): String {
    // Cancellation is checked once, up front; a cancelled scope throws before any network work.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Marks String as the expected result type before the request is built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter.onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error becomes a ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
