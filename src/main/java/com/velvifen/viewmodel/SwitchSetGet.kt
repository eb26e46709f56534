/*
 * Sends one GET and returns the response body as a String made by the configured converter.
 * loadSwitchSet calls it on the IO dispatcher with SwitchSetBlock, which adds type=1 before the
 * global interceptor runs and before the request is built. execute() blocks the current thread
 * until the response arrives.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun switchSetGet(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): String {
    // Throws at once if the coroutine is already cancelled, before any network work.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()

    return try {
        okHttpResponse.request.converter()
            .onConvert(typeOf<String>().javaType, okHttpResponse) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            okHttpResponse,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
