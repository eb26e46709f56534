/*
 * Sends a PUT to the given path, blocking the calling thread until the response arrives, and
 * converts that response to a String; apart from the HTTP method it follows the same steps as
 * postKycRequest.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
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

internal suspend inline fun CoroutineScope.putAssetUnitRequest(path: String, tag: Any?, noinline block: ((BodyRequest.() -> Unit))?): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.PUT
    // Attaches the scope's exception handler as the request group; this is null when the context
    // has none.
    request.group = this.coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    if (block != null) request.block()
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    // Records String as the expected result type before the request is built, so the converter can
    // read it.
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only errors that are neither cancellation nor NetException reach here, for example a
        // ClassCastException from the String cast.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
