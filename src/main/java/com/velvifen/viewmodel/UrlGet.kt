/*
 * Performs a blocking GET through the Net library and returns the converted body as a String; the
 * loaders run it on Dispatchers.IO.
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
import kotlin.coroutines.coroutineContext
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend fun getUrlString(path: String, block: UrlRequest.() -> Unit): String {
    // Stops before any network work if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val group = coroutineContext[CoroutineExceptionHandler]
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(group)
        tag(null)
        // The caller's block runs last, so it can add parameters or override the path and method
        // set above.
        block()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: Throwable) {
        // Cancellation and the library's own network errors pass through unchanged, and any other
        // converter failure is wrapped together with the response.
        if (e is CancellationException || e is NetException) throw e
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
