/*
 * Runs a blocking POST call from a coroutine and returns the converted response. Both functions
 * follow the same order: check that the coroutine is still active, build a BodyRequest with path,
 * POST method, the context's exception handler as group and the tag, let the caller's block fill
 * it, then hand it to the global request interceptor. The target type is stored on the OkHttp
 * request before it is built, and the converter is looked up from the response's request.
 * postRequest fixes that type to String, while postBody takes it from the reified T.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null):String {
    // Throws CancellationException here if the coroutine was cancelled, before any request is
    // built.
    coroutineContext.ensureActive()
    val newRequest = BodyRequest()
    newRequest.setPath(path)
    newRequest.method = Method.POST
    val group = coroutineContext[CoroutineExceptionHandler]
    newRequest.setGroup(group)
    newRequest.tag(tag)
    block?.invoke(newRequest)

    val request = newRequest
    // The interceptor runs after the caller's block, so it receives the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)

    val kType = typeOf<String>()
    request.okHttpRequest.setKType(kType)
    val okRequest = request.buildRequest()
    // execute blocks the current thread until the response arrives; it sits outside the try, so
    // its failures are not wrapped.
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        val converter = response.request.converter()
        return converter.onConvert<String>(kType.javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        // Any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }
}


/**
 * Sends a POST request with a body built by [block] and converts the response to [T].
 */
suspend inline fun <reified T> CoroutineScope.postBody(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // The cast is unchecked for a generic T, so a mismatched result may only fail later at the
        // caller.
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
