/*
 * Builds a GET UrlRequest tied to the calling scope's exception handler, then applies the caller's
 * block and the global request interceptor. It runs the request blocking through OkHttp and passes
 * the response to the configured converter to get a String.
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

// Executes a GET request synchronously and converts the response body to a String.
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.getString(
    path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)?,
): String {
    // Throws a cancellation before any request is built if the scope is already cancelled.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees the caller's settings and can
    // override them.
    request.also { NetConfig.requestInterceptor?.interceptor(it) }
    typeOf<String>().also { type -> request.okHttpRequest.setKType(type) }
    val newCall = request.buildRequest()
    // execute() blocks the current thread until the response arrives, so callers here run it on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(newCall).execute()
    try {
        return response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
