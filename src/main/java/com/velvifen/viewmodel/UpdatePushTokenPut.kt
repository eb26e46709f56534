/*
 * Performs a PUT with a hand-built Net BodyRequest and returns the body converted to a String. The
 * scope is checked before anything is built. The caller's block runs before the global
 * interceptor, so the interceptor can adjust it. The String type is recorded before buildRequest.
 * Cancellation and NetException pass through unchanged, and any other converter error is wrapped
 * in a ConvertException with the response.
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
internal suspend fun CoroutineScope.putUpdatePushToken(
    url: String, tag: Any?, block: (BodyRequest.() -> Unit)?
): String {

    coroutineContext.ensureActive()

    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.PUT
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)

    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okHttpRequest)
    // execute() blocks the current thread until the reply arrives; updatePushToken calls this
    // function on Dispatchers.IO.
    val response = call.execute()


    return try {
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: NetException) {
        throw cause
    } catch (cause: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", cause)
    }
}
