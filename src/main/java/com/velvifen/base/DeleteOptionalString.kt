/*
 * Sends a DELETE request through the Net library's BodyRequest and returns the response body
 * converted to String. The request gets its path, method, exception-handler group and tag first,
 * then the caller's block may adjust it, and only then the global interceptor sees it. The OkHttp
 * call runs synchronously on the current thread.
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
import okhttp3.Response

/**
 * 在当前协程作用域中同步执行 DELETE 请求，并用请求的转换器把响应转换为 String。
 */
suspend fun CoroutineScope.deleteOptionalString(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Throws CancellationException before any work if the scope is already cancelled.
    this.coroutineContext.ensureActive()

    val bodyRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.DELETE
        // The handler lookup may yield null when the scope has no CoroutineExceptionHandler.
        setGroup(this@deleteOptionalString.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.also { block?.invoke(it) }

    // 调用全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    // Records String as the target type on the builder before buildRequest, so the built request
    // carries it to the converter.
    bodyRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = bodyRequest.buildRequest()
    // Network failures here propagate unwrapped because they occur outside the try.
    val response: Response = bodyRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures are wrapped with the response attached.
        throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
    }
}
