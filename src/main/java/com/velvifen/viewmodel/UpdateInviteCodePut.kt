/*
 * Issues a PUT for the given path and tag, lets the optional block configure the body, applies any
 * global request interceptor, executes the call synchronously and returns the converter's String
 * result.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.putUpdateInviteCode(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): String {
    // Fails fast with a cancellation exception if the scope is no longer active.
    this.coroutineContext.ensureActive()
    val req = BodyRequest().apply {
        this.path = path
        method = Method.PUT
        group = this@putUpdateInviteCode.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        // Invoked after the defaults, so it may replace any of them.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(req)
    req.okHttpRequest.setKType(typeOf<String>())
    val request: Request = req.buildRequest()
    // Blocking call: the thread waits for the response.
    val response: Response = req.okHttpClient.newCall(request).execute()
    try {
        // Converter failures that are neither cancellation nor NetException become a
        // ConvertException carrying the response and the cause.
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
