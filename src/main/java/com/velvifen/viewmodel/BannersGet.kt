/*
 * Fetches a banner response as a raw String with a synchronous OkHttp GET run from a coroutine.
 * The request is assembled in a fixed order: path, GET method, the context's exception handler as
 * group, tag, optional caller block, then the global interceptor. Later steps see and may change
 * what earlier ones set, and the converter result is returned as a String.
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
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.getBannersString(
    path: String,
    tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    var request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller block sees the defaults already set and runs before the interceptor; with a null
    // block nothing is added.
    block?.let { request.it() }
    val request1: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(request1)
    val kType = typeOf<String>()
    request1.okHttpRequest.setKType(kType)
    val okHttpRequest = request1.buildRequest()
    val response: Response = request1.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val javaType = kType.javaType
        val netConverter = response.request.converter()
        val onConvert = netConverter.onConvert<String>(javaType, response)
        // A non-String converter result makes this cast throw ClassCastException, which the else
        // branch wraps as a ConvertException carrying the response.
        return onConvert as String
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> {
                throw throwable
            }

            is NetException -> {
                throw throwable
            }

            else -> {
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            }
        }

    }

}
