/*
 * Sends a GET request to path and returns the converted response body as a String. A UrlRequest
 * gets its defaults first, then the optional block may change them, and the global interceptor, if
 * set, sees the final request before it is built. execute() blocks the current thread until the
 * response arrives. The request's converter then produces the text.
 */
package com.velvifen.viewmodel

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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getAllProductList1(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): String {
    // Throws a cancellation exception at once if the scope is already cancelled, so no request is
    // sent.
    scope.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        this.group = scope.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
    }.apply { block?.invoke(this) }
    NetConfig.requestInterceptor?.interceptor(request)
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
        // Anything else thrown by the converter is reported as a conversion failure
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
