/*
 * Sends a GET to the given path and returns the body as a String. The request gets path, method,
 * exception-handler group and tag first, then the caller's block, then the app-wide interceptor,
 * so later steps can override earlier ones. The call runs synchronously, and only the conversion
 * step sits inside the try.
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
suspend inline fun CoroutineScope.deviceListGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?
): String {
    // Throws CancellationException before any request work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Set on the builder before buildRequest so the expected String type travels with the built
    // request to the converter.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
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
