/*
 * Performs a synchronous GET through the Net library and returns the body converted to a String.
 * The request is set up in a fixed order: path, GET method, cancellation group from the scope's
 * CoroutineExceptionHandler, tag, the caller's block, then the global interceptor. It then
 * executes on the current thread, so callers dispatch it off the main thread.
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

/**
 * A ktx request function used in typical request functions.
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("NO_REFLECTION_IN_CLASS_PATH")
internal suspend inline fun CoroutineScope.orderDetailsGet(
    url: String,
    key: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): String {
    coroutineContext.ensureActive()

    return UrlRequest().run {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(key)
        block?.invoke(this)
        // Runs after the block, so the interceptor can read or override parameters that the block
        // added.
        NetConfig.requestInterceptor?.interceptor(this)
        this.okHttpRequest.setKType(typeOf<String>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        try {
            // Cancellation and NetException pass through unchanged; only other failures become
            // ConvertException.
            response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
