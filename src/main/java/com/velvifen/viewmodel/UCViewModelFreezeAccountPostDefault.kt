/*
 * Sends a synchronous POST to the given path from a coroutine scope and returns the response body
 * converted to a String by the configured converter. The request is set up in a fixed order: path,
 * method, the scope's CoroutineExceptionHandler as group, tag, the caller's block, then the global
 * interceptor. Because of this order, the interceptor sees everything the caller set.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.freezeAccountPostDefault(
        path: String,
        tag: Any? = null,
        block: (BodyRequest.() -> Unit)? = null
): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val newRequest = request.buildRequest()
    // execute() runs the call synchronously, so the current thread waits for the response.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than cancellation or NetException is wrapped in ConvertException
        // together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
