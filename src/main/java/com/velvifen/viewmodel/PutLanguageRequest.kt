/*
 * Sends a PUT to the given path and returns the body converted to a String, using the same
 * ensureActive, setup, interceptor, blocking call and converter sequence as the other request
 * helpers here.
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

internal suspend inline fun CoroutineScope.putLanguageRequest(path: String, tag: Any?, noinline block: ((BodyRequest.() -> Unit))?): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.PUT
    request.group = this.coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // A null block leaves the body unconfigured by the caller, so only path, method, group and tag
    // are set.
    if (block != null) request.block()
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    // Set before buildRequest so that the built request, which the response carries back, holds
    // the expected String type.
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        // Cancellation is rethrown as it is, so coroutine cancellation is not turned into a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
