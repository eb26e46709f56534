/*
 * Sends a GET request from inside a coroutine and returns the body as a String. The request is
 * built from the path, tag and optional block, then adjusted by the global interceptor and
 * executed synchronously through OkHttp. The response is converted by the request's own converter,
 * with String as the target type. CancellationException and NetException are rethrown as they are,
 * and every other failure becomes a ConvertException that carries the response.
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
private suspend fun CoroutineScope.marketTagsGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): String {
    // Cancelling the scope beforehand stops the call here with CancellationException, before any
    // network work starts.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.setPath(path)
        this.method = Method.GET
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs only once the block has applied its parameters, so it works on the
    // finished request.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // This call blocks the current thread until OkHttp returns a response.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null conversion result reaches this branch as a NullPointerException and is wrapped as
        // well.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
