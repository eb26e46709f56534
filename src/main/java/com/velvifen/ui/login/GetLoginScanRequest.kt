/*
 * Sends a GET with the Net library inside the calling coroutine and returns the converted body as
 * a String. The optional block configures the UrlRequest first, then the global interceptor runs
 * and may override it. The OkHttp call blocks the calling thread, and the response is closed on
 * every path.
 */
package com.velvifen.ui.login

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

suspend inline fun CoroutineScope.getLoginScanRequest(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): String {
    // Throws CancellationException before any network work if the context is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores String as the expected result type on the request so the converter can read it back.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response, so the error still
        // carries the HTTP context.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    } finally {
        response.close()
    }
}
