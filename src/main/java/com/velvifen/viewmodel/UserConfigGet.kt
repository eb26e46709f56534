/*
 * Sends GET requests and turns their responses into typed results. userConfigGet checks for
 * cancellation and calls get. get builds a UrlRequest, applies the caller's block, then runs the
 * global interceptor. execute then runs the OkHttp call and converts the response to the reified
 * type R.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.userConfigGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): String {
    ensureActive()
    return get<String>(path, tag, block)
}

suspend inline fun <reified R> CoroutineScope.get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?,
): R {
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs after path, method, group and tag are set, so it can override
        // any of them.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    return request.execute()
}

/**
 * 构建完整的请求对象按传入范型解析并执行
 */
suspend inline fun <reified R> BaseRequest.execute(): R {
    // Attaches R's KType to the OkHttp request before the final request is built from it.
    okHttpRequest.setKType(typeOf<R>())
    val request = buildRequest()
    // This is a synchronous OkHttp execute, so the calling thread waits for the whole response.
    val response = okHttpClient.newCall(request).execute()
    try {
        return response.request.converter().onConvert(typeOf<R>().javaType, response) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
