/*
 * Fetches the raw total-asset response text for loadAssetTotal, which calls it on Dispatchers.IO
 * with an AssetTotalRequest as the block. The converter is told the target type String before the
 * OkHttp request is built, and the call blocks its thread until the server answers.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds the GET request, runs it synchronously and converts the body to a String.
@OptIn(ExperimentalStdlibApi::class)
@JvmSynthetic
internal suspend inline fun CoroutineScope.getAssetTotalText(
    path: String,
    tag: Any?,
    noinline block: ((UrlRequest) -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // Takes the exception handler from the calling coroutine's context, if there is one, as
        // the request group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.also { request ->
        block?.invoke(request)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        // Cancellation and library exceptions pass through unchanged; any other converter failure
        // becomes a ConvertException holding the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
