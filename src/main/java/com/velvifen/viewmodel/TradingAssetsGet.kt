/*
 * Issues a blocking GET to the given path and returns the body after the configured converter
 * turns it into a String. The order is fixed: cancellation check, base setup, caller block, global
 * interceptor, result type tag, then the call.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.tradingAssetsGet(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?) : String {
    // Throws at once if the calling coroutine is already cancelled, before any request is built or
    // sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = com.drake.net.request.Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.apply { block?.invoke(this) }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute() blocks the current thread, and a failure here is thrown before the try, so it is
    // never wrapped in ConvertException.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
