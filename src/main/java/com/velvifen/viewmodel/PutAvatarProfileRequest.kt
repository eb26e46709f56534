/*
 * Sends a PUT with an optional body block to the given path and returns the response body
 * converted to a String, failing with ConvertException when conversion throws anything unexpected.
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

internal suspend inline fun CoroutineScope.putAvatarProfileRequest(path: String, tag: Any?, noinline block: ((BodyRequest.() -> Unit))?): String {
    // Cancellation is checked only here; it is not checked again anywhere in this function.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.PUT
    request.group = this.coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    if (block != null) request.block()
    val baseRequest: BaseRequest = request
    // The global interceptor, when one is set, runs after the caller's block and may still change
    // the request.
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = baseRequest.buildRequest()
    // execute is synchronous, so callers need to be on a thread where blocking is acceptable.
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
