/*
 * Sends one GET request and returns the response body converted to a String. The request is built
 * for the path, tagged and grouped by the caller's coroutine context. It is then shaped by the
 * optional block and the global interceptor before OkHttp runs it synchronously.
 */
package com.velvifen.viewmodel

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

internal suspend fun CoroutineScope.fetchCopierHisPosition(
    path: String, tag: Any?, block: ((UrlRequest) -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs before the interceptor, so the interceptor sees every parameter the block
    // added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: Throwable) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped together with the response.
        if (e is CancellationException || e is NetException) throw e
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
