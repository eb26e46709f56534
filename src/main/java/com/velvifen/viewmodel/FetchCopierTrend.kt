/*
 * Performs one synchronous GET for the given path and converts the response to a String. The
 * caller's tag and exception handler go onto the request first. The optional block then adds
 * parameters, and the global interceptor sees the result last. Converter failures surface as
 * ConvertException.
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

internal suspend fun CoroutineScope.fetchCopierTrend(
    path: String, tag: Any?, block: ((UrlRequest) -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives; it does not suspend.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // The cast sits inside the try, so a non-String result becomes a ConvertException rather
        // than escaping raw.
        return response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: Throwable) {
        if (e is CancellationException || e is NetException) throw e
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
