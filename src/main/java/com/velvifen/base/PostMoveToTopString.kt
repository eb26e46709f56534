/*
 * Sends a POST request and returns the converted String body, building the request in a fixed
 * order: path, method, handler group and tag, then the optional caller block, then the global
 * interceptor. The call blocks the current thread; cancellation and NetException pass through
 * unchanged while other conversion errors become ConvertException.
 */
package com.velvifen.base

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 在当前协程作用域中同步执行 POST 请求，并用请求的转换器把响应转换为 String。
 */
suspend fun CoroutineScope.postMoveToTopString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // Stops early with CancellationException if the scope is no longer active.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(this@postMoveToTopString.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.also { block?.invoke(it) }

    // Runs after the caller's block, so the global interceptor sees the finished body and headers.
    NetConfig.requestInterceptor?.interceptor(request)
    // String is set as the result type before buildRequest so the converter receives it.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // Connection errors thrown here are not caught below.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
    }
}
