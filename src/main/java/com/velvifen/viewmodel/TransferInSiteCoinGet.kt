/*
 * Performs a GET to the given URL and returns the response body converted to a String. A
 * UrlRequest is configured, passed through the global request interceptor, tagged with the String
 * type for the converter, and then executed synchronously. The call blocks, so it belongs on an IO
 * dispatcher.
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
suspend fun CoroutineScope.transferInSiteCoinGet(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Fails fast if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val suspendRequest = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(suspendRequest)

    val type = typeOf<String>()
    // The converter reads this type to know the result must be a String.
    suspendRequest.okHttpRequest.setKType(type)
    val okHttpRequest = suspendRequest.buildRequest()
    val okHttpResponse = suspendRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        okHttpResponse.request.converter()
            .onConvert<String>(type.javaType, okHttpResponse) as String
    } catch (e: Throwable) {
        if (e is CancellationException || e is NetException) throw e
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
