/*
 * Performs a blocking GET through the Net library and returns the body as a String from the
 * configured converter. A UrlRequest gets the path, the method, the scope's exception handler as
 * its group and the tag, and the optional block then adds query parameters, for example the coin
 * parameter that withdrawProtocolParams sets. The global interceptor runs before the OkHttp
 * request is built. Converter errors other than NetException and cancellation are rethrown as
 * ConvertException with the response attached.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.withdrawProtocolGet(
    path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null
): String {
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // The exception handler from the scope's context is looked up here and may be null when
        // the scope has none.
        setGroup(this@withdrawProtocolGet.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records String as the expected result type on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    // Synchronous call; the caller decides the dispatcher
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
