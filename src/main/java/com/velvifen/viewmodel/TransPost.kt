/*
 * Sends a POST through the Net library on the calling thread and returns the converted response
 * body as a String. A BodyRequest gets the path, the POST method, the scope's exception handler as
 * its group and the tag, and then the optional block fills in the body, for example the lambda
 * from transParams. Converter failures come back as ConvertException, except cancellation and
 * NetException.
 */
package com.velvifen.viewmodel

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
import okhttp3.Request
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.transPost(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(this@transPost.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so a global interceptor sees the final parameters and can
    // still change them before buildRequest.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    // Synchronous call; the caller decides the dispatcher
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // A result that is not a String fails this cast inside the try and is rethrown as
        // ConvertException.
        response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
