/*
 * Builds and runs a blocking OkHttp GET through the Net library and returns the body converted to
 * a String.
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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发起 GET 请求并将响应转换为字符串
 */
internal suspend fun CoroutineScope.getRequest(
    url: String,
    tag: Any?,
    block: UrlRequest.() -> Unit,
): String {
    // Throws before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block()
    }
    // The global interceptor runs after block, so it sees the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest = request.buildRequest()
    // execute blocks the thread, which is why callers run this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(okRequest).execute()
    return try {
        val convert = response.request.converter().onConvert(typeOf<String>().javaType, response) as String
        convert
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
