/*
 * Issues a GET for path and converts the response body to a String. The request takes the given
 * tag and the scope's exception handler as its group, and the optional block is applied first,
 * then the global request interceptor.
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
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * @Description 以 GET 方式请求 path，并将响应转换为 String
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.fetchRakeBackAllText(
    path: String, tag: Any?, block: (UrlRequest.() -> Unit)?
): String {
    // Stops with CancellationException if the scope was cancelled before the request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().let {
        it.setPath(path)
        it.method = Method.GET
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.tag(tag)
        block?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
        it.okHttpRequest.setKType(typeOf<String>())
        it
    }
    // Runs the call synchronously and blocks this thread until a response returns.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
