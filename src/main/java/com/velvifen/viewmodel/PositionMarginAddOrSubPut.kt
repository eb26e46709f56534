/*
 * Runs a PUT for the given path on the calling thread and converts the response body to a String.
 * The caller's block configures the request, usually its body, before the global interceptor runs;
 * the converter's own failures surface as ConvertException.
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

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.positionMarginAddOrSubPut(path: String, tag: Any?, block: (BodyRequest.() -> Unit)? = null): String {
    // Checks for cancellation up front, so a cancelled scope never sends the request.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.PUT
        setGroup(this@positionMarginAddOrSubPut.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    // A null block leaves the request with only path, method, group and tag set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // The cast is to String because the converter is asked for typeOf<String>().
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
