/*
 * Performs the POST counterpart of the GET helpers. It builds a BodyRequest, lets the block fill
 * the body, as AddInviteCodeBlock does, runs the global interceptor, executes synchronously and
 * converts the response into T.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postInviteCodeRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // Fails fast with CancellationException when the coroutine is already cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Body fields must be set here, before the interceptor and buildRequest read the request.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<T>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        // Parse or cast failures become a ConvertException carrying the response; cancellation and
        // Net exceptions are rethrown as they are.
        try {
            response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
