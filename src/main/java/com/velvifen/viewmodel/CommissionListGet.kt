/*
 * Fetches a path with GET and returns the body as a String via the converter attached to the
 * request. The response is converted inside a try that rethrows cancellation and NetException and
 * wraps everything else.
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

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.commissionListGet(
    path: String,
    tag: Any? = null,
    block: (@JvmSuppressWildcards UrlRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val rqt = request.buildRequest()
    val call = request.okHttpClient.newCall(rqt)
    val response = call.execute()
    return try {
        // The converter is read from the response's request, so it is the one attached while the
        // request was built. Its result is then cast to String.
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: NetException) {
        // NetException subclasses keep their own type, so callers can tell request failures apart
        // from unexpected converter errors.
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
