/*
 * Sends a POST request and returns its body converted to String by the request's converter. Path,
 * method, the scope's exception-handler group and tag are set first, the caller's block follows,
 * and the global interceptor then sees the finished request before the synchronous OkHttp call.
 * Only non-Net, non-cancellation converter errors are rewrapped.
 */
package com.velvifen.base

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Response

/**
 * 在当前协程作用域中同步执行 POST 请求，并用请求的转换器把响应转换为 String。
 */
suspend fun CoroutineScope.postOptionalString(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Throws CancellationException immediately when the scope is already cancelled.
    this.coroutineContext.ensureActive()

    val bodyRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        // Null when the scope carries no CoroutineExceptionHandler.
        setGroup(this@postOptionalString.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.also { block?.invoke(it) }

    // 调用全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    // Tags the builder with String before buildRequest, so the converter knows the target type.
    bodyRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = bodyRequest.buildRequest()
    // Runs synchronously; I/O failures escape uncaught since they happen before the try.
    val response: Response = bodyRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps any other converter failure together with the response.
        throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
    }
}
