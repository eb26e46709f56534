/*
 * Sends a GET for the given path and returns the converted body as a String. Caller configuration
 * and the global request interceptor are both applied before the OkHttp call is built and executed
 * on the current thread. Errors during conversion reach callers only as cancellation, NetException
 * or ConvertException.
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
internal suspend fun CoroutineScope.getBannersV1String(
    path: String,
    tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    var request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.let { request.it() }
    val request1: BaseRequest = request
    // The interceptor runs last, so it sees parameters added by the block, such as those from
    // bannersV1RequestBlock.
    NetConfig.requestInterceptor?.interceptor(request1)
    val kType = typeOf<String>()
    request1.okHttpRequest.setKType(kType)
    val okHttpRequest = request1.buildRequest()
    // Blocks until the server answers.
    val response: Response = request1.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val javaType = kType.javaType
        val netConverter = response.request.converter()
        val onConvert = netConverter.onConvert<String>(javaType, response)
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
