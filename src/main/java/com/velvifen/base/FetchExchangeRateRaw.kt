/*
 * Builds a GET UrlRequest, lets the caller's block and then the global interceptor adjust it, runs
 * it synchronously through OkHttp and converts the response to a String. Cancellation is checked
 * once, before anything is built.
 */
package com.velvifen.base

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// GET request on path, response body converted to a string
suspend fun CoroutineScope.fetchExchangeRateRaw(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Throws CancellationException if the job is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so a configured interceptor sees and can override its
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute() blocks the calling thread until the response arrives, and nothing here switches
    // dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter.onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
