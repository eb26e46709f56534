/*
 * Fetches the withdrawal record list with a blocking GET and returns the converted body as a
 * String. The optional block, typically from withdrawRecordListParams, adds page, size and filter
 * query parameters to the UrlRequest after the path, method, group and tag are set. The
 * interceptor and the type tag are applied before buildRequest, so both reach the request that is
 * sent. Converter failures keep their type when they are NetException or cancellation, and
 * anything else becomes ConvertException.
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
internal suspend inline fun CoroutineScope.withdrawRecordListGet(
    path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null
): String {
    // Cancellation is checked once before the call, and nothing here checks it again during
    // execute.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(this@withdrawRecordListGet.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    // Synchronous call; the caller decides the dispatcher
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // The converter is looked up from the request attached to the response and asked for a
        // String.
        response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
