/*
 * Performs the logout POST and returns the server reply as a String. The optional block, usually
 * loginOutBody, sets the body. After that the global interceptor gets the last word. The network
 * call blocks the current thread until the response arrives.
 */
package com.velvifen.ui.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postLoginOutRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): String {
    // Checks for cancellation first, so a cancelled scope never sends the logout request.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The interceptor runs after the block, so any header or parameter it sets takes precedence
    // over the block's values.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // The converter reads the String type recorded on the request, and failures are sorted by
        // the catch clauses below.
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
