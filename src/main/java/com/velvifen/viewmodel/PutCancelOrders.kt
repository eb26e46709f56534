/*
 * Sends a PUT to the given path and returns the response body converted to a String. The request's
 * group is the scope's CoroutineExceptionHandler, if it has one, and the optional block runs after
 * these defaults, so it can set the JSON body or replace the method or path before the global
 * interceptor runs.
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

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.putCancelOrders(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): String {
    // Throws at once if the scope was cancelled before the request is built.
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.PUT
        this.group = this@putCancelOrders.coroutineContext[CoroutineExceptionHandler.Key]
        tag(tag)
    }.apply {
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // OkHttp's execute() runs the call synchronously on the current thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
