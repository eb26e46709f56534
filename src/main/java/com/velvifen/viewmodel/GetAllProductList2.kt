/*
 * Performs a GET request to path and returns the response body as a String. Defaults go on first,
 * so the optional block runs after them and can override them. The global interceptor, if set,
 * then adjusts the finished request. The call goes through execute(), which blocks the calling
 * thread. Cancellation and NetException escape unchanged, and other converter errors become
 * ConvertException.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getAllProductList2(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): String {
    // Checks cancellation first, so a cancelled scope never reaches the network.
    scope.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        this.group = scope.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
    }.apply { block?.invoke(this) }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else thrown by the converter is reported as a conversion failure
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
