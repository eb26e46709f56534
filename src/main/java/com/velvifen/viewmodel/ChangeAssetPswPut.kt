/*
 * Performs a PUT request and converts its body to a String, following the same sequence as the
 * POST helpers. It checks cancellation first, configures the request, lets the caller's block and
 * then the interceptor adjust it, and finally executes it synchronously through OkHttp.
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
import okhttp3.Response

// Executes a PUT request on the given path and converts the response body to a String.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.changeAssetPswPut(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): String {
    // A cancelled coroutine throws here and no network call is made.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.PUT
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Typically supplies the body, for example by applying a ChangeAssetPswBody instance.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // Blocks the current thread until OkHttp returns a response or throws.
    val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through as they are; any other converter failure
        // becomes a ConvertException holding the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
