/*
 * Sends a GET request from inside a coroutine and returns the response body as a String. It builds
 * a UrlRequest, lets the global request interceptor adjust it, runs it synchronously through
 * OkHttp, then hands the response to the request's configured converter with String as the target
 * type. Cancellation and NetException pass through unchanged, and any other converter failure is
 * wrapped in a ConvertException that carries the response.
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

/**
 * Runs a GET request on [path] and converts the response body to a String.
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.leverageGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): String {
    // Throws CancellationException if the scope is already cancelled, so no request is built or
    // sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.setPath(path)
        this.method = Method.GET
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the caller's block, so it sees the final path, tag and
    // parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null converter result also ends up here, because its NullPointerException is caught by
        // this branch.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
