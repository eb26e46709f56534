/*
 * Builds a GET UrlRequest for a path, lets the caller's block and any global request interceptor
 * adjust it, then executes it synchronously on the calling thread and passes the response to the
 * request's converter to get a String.
 */
package com.velvifen.ui.chinext

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs a blocking GET request and converts the response body to a String.
suspend fun CoroutineScope.getUpComingsGet(path: String?, tag: Any?, param: (UrlRequest.() -> Unit)?): String {
    // A coroutine that is already cancelled sends no request.
    coroutineContext.ensureActive()
    val urlRequest = UrlRequest()
    urlRequest.setPath(path)
    urlRequest.method = Method.GET
    urlRequest.group = coroutineContext[CoroutineExceptionHandler]
    urlRequest.tag(tag)
    param?.let { it(urlRequest) }
    // The interceptor runs after the caller's block, so it sees and can override those settings.
    NetConfig.requestInterceptor?.run { interceptor(urlRequest) }
    urlRequest.okHttpRequest.setKType(typeOf<String>())
    // The String type is set before building, so it is part of the built request that the
    // converter is taken from.
    val executeRequest = urlRequest.buildRequest()
    val response = urlRequest.okHttpClient.newCall(executeRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    } finally {
        // The response is closed on every path, whether conversion succeeds or fails.
        response.close()
    }
}
