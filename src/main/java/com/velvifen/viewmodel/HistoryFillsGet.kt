/*
 * Performs a synchronous GET for the given path and returns the response body converted to a
 * String. The request takes its tag and its exception-handler group from the caller, and the
 * optional block adds parameters before the global interceptor runs. Cancellation and network
 * exceptions are rethrown as they are, and any other converter failure becomes a ConvertException
 * that holds the response.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class HistoryFillsGet(val path: String, val tag: Any?, val block: ((UrlRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.get(): String {
        // Stops early if the calling coroutine was already cancelled.
        coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)

        if (block != null) {
            block(request)
        }
        // Runs after the block so interceptor changes apply to the final parameters.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<String>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // The converter chooses its output using the String type recorded above.
            return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
