/*
 * Issues one GET request to the given path and returns the converted body as a String. fetch
 * checks cancellation, sets path, method, group and tag, applies the caller's block (typically
 * query parameters) and then the global interceptor, and finally builds and executes the call on
 * the current thread.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

private class FinanicalViewModelFinanceOrderGet(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) {
    internal suspend fun fetch(scope: CoroutineScope): String {
        // If the scope is already cancelled this throws CancellationException and no request is
        // built.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.path = path
        request.method = Method.GET
        request.group = scope.coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        // The block runs after the defaults, so it can replace them; the interceptor then sees the
        // final parameters.
        block?.invoke(request)
        val finalRequest: BaseRequest = request
        NetConfig.requestInterceptor?.interceptor(finalRequest)
        finalRequest.okHttpRequest.setKType(typeOf<String>())
        val okHttpRequest = finalRequest.buildRequest()
        val response =
            finalRequest.okHttpClient.newCall(okHttpRequest).execute()  // 同步执行Call，并得到响应结果
        try {
            // A null or non-String result fails the cast inside the try and is wrapped as a
            // ConvertException; network errors from execute propagate as thrown.
            return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (t: Throwable) {
            when (t) {
                is CancellationException, is NetException -> throw t
                else -> throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    t
                )
            }
        }
    }
}
