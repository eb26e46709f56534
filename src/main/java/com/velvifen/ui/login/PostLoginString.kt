/*
 * Sends a POST through the Net library and returns the response body converted to a String. The
 * caller's block configures the BodyRequest first, then the global request interceptor may change
 * it, OkHttp executes the call synchronously, and the converter attached to the request decodes
 * the response.
 */
package com.velvifen.ui.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postLoginString(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
        ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // Runs before the interceptor, so the interceptor sees whatever the block configured.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<String>())
        val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped together with the response, so callers see a single
            // exception type for converter errors.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
}
