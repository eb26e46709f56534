/*
 * Sends a POST BodyRequest the same way. The caller's block fills the body, the global interceptor
 * may change the request, the call blocks the current thread, and the request's converter turns
 * the response into a String.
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

/**
 * 同步执行POST请求, 并将响应转换为String
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.commissionTransferPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Attaches the scope's CoroutineExceptionHandler, if there is one, as the request group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val newRequest = request.buildRequest()
    // execute() blocks until the server answers, and network failures thrown here leave this
    // function without being caught.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures become ConvertException, while cancellation and NetException
        // are rethrown unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
