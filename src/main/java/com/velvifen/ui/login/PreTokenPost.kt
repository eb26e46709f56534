/*
 * Runs the pre-token POST synchronously and returns the body converted to a String. The
 * BodyRequest is filled by the caller's block, passed through the global interceptor, built into
 * an OkHttp request and executed on the calling thread.
 */
package com.velvifen.ui.login

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * CoroutineScope.PreToken POST请求
 */
suspend inline fun CoroutineScope.preTokenPost(
    path: String,
    tag: Any? = null,
    noinline block: (com.drake.net.request.BodyRequest.() -> Unit)? = null
): String {
    // Stops with CancellationException if the coroutine was cancelled before the call starts.
    coroutineContext.ensureActive()
    val request = com.drake.net.request.BodyRequest()
    request.path = path
    request.method = com.drake.net.request.Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The block runs before the interceptor, so both the body fields and the interceptor's changes
    // reach buildRequest.
    block?.invoke(request)
    val baseRequest: com.drake.net.request.BaseRequest = request
    com.drake.net.NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okhttpRequest = baseRequest.buildRequest()
    val okhttpCall = baseRequest.okHttpClient.newCall(okhttpRequest)
    val response = okhttpCall.execute()
    try {
        return response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (throwable: Throwable) {
        // Cancellation and NetException propagate untouched, while other converter errors are
        // wrapped in ConvertException.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
