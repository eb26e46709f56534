/*
 * Sends a POST with a hand-built Net BodyRequest and returns the converted String body. The
 * caller's coroutine and dispatcher decide where it runs. The setup follows a fixed order: scope
 * check, path and method, exception group and tag, the caller's block, the global interceptor, and
 * then the String type before the request is built and executed. verifyCodeBody supplies a block
 * of the matching type.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postVerifyCode(
    path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): String {
    // Prevent to call request when Scope is inactive
    coroutineContext.ensureActive()

    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler]) // Bind exception handler
    request.tag(tag) // Bind tag

    block?.invoke(request) // Task configuration
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() is synchronous, so the calling thread waits for the full reply; run this off the
    // main thread.
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()

    // Only cancellation and NetException escape unchanged; any other error thrown while converting
    // the body becomes a ConvertException that keeps the response.
    return try {
        okHttpResponse.request.converter().onConvert(typeOf<String>().javaType, okHttpResponse) as String
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: NetException) {
        throw cause
    } catch (cause: Throwable) {
        throw ConvertException(
            okHttpResponse, "An unexpected error occurred in the converter", cause
        )
    }
}
