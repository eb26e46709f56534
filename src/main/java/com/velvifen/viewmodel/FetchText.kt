/*
 * Performs a blocking GET through the Net library's request pipeline and returns the body
 * converted to a String. The request takes the scope's exception handler as its group and the
 * caller's tag. The optional block and then the global request interceptor may change it before
 * the OkHttp call is made. Converter errors other than cancellation or NetException are wrapped in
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
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Call
import okhttp3.Request

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.fetchText(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Stops before any request is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = url
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler.Key]
        tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    val call: Call = request.okHttpClient.newCall(okHttpRequest)
    // execute blocks the calling thread, because nothing here switches dispatcher.
    val response = call.execute()
    val result: Any? = try {
        response.request.converter().onConvert(typeOf<String>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    return result as String
}
