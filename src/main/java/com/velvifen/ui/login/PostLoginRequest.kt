/*
 * Posts the login credentials and decodes the reply into a UserResponse. The block, for example
 * loginBody, supplies the body. The global interceptor then adjusts the request, and the response
 * is converted using the type recorded on it. Conversion errors other than cancellation and
 * NetException are rethrown as ConvertException.
 */
package com.velvifen.ui.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.velvifen.entity.uc.UserResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postLoginRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): UserResponse {
    // Stops before building the request if the coroutine is no longer active.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records UserResponse as the target type, and the converter later uses it to pick the model
    // to build.
    request.okHttpRequest.setKType(typeOf<UserResponse>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // For example, if the converter returned anything other than a UserResponse, the cast
        // would throw ClassCastException, and the Throwable branch would rethrow it as
        // ConvertException.
        return response.request.converter().onConvert<UserResponse>(typeOf<UserResponse>().javaType, response) as UserResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
