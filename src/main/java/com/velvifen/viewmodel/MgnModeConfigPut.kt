/*
 * Sends a PUT request with a body and returns the converted result. mgnModeConfigPut checks for
 * cancellation, then hands off to put, which builds, intercepts and executes the request.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.mgnModeConfigPut(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): String {
    // Throws if the scope is already cancelled, so a cancelled caller never sends the request.
    ensureActive()
    return put<String>(path, tag, block)
}

suspend inline fun <reified R> CoroutineScope.put(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): R {
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.PUT
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // When a global interceptor is configured, it sees the fully built request just before
    // execution.
    NetConfig.requestInterceptor?.interceptor(request)
    return request.execute()
}
