/*
 * Posts a request body to the given path and returns the converted response as a String. Defaults
 * are applied first, then the caller's block, such as EmailCodeRespBlock, which sets a JSON body,
 * then the global interceptor. The blocking execute sits outside the try, so its exceptions are
 * never wrapped as ConvertException.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.emailCodePost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // A null or non-String result fails the cast and is rewrapped as ConvertException by the
        // catch below.
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (throwable: Throwable) {
        // Cancellation and network errors pass through; anything else is reported as a conversion failure
        when (throwable) {
            is CancellationException, is NetException -> throw throwable
            else -> throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
