/*
 * Executes a GET for the given path and hands the response to the request's converter, expecting a
 * String back. Setup runs in a fixed order: defaults, caller block, interceptor, expected type,
 * build. Converter errors other than cancellation or NetException come out as ConvertException
 * carrying the response.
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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getAppVersionGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // A null block leaves the request with only the defaults; passing GetAppVersionRespBlock has
    // the same effect.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute blocks the calling thread until the response arrives; this function does not switch
    // dispatchers.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (throwable: Throwable) {
        // Cancellation and network errors pass through; anything else is reported as a conversion failure
        when (throwable) {
            is CancellationException, is NetException -> throw throwable
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
