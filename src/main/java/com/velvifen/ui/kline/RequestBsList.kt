/*
 * Fetches a URL with GET on the calling thread and hands back the converted body as a String.
 * Path, group and tag are set first. The caller's block and the global interceptor then adjust the
 * request, and OkHttp executes it.
 */
package com.velvifen.ui.kline

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs a GET request synchronously and converts the body to a String
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestBsList(
    path: String?,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): String {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block goes after the tag and before the interceptor, which therefore sees its
    // parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks this thread until OkHttp returns a response or throws.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter.onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only unexpected converter errors are wrapped; cancellation and NetException propagate
        // unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
