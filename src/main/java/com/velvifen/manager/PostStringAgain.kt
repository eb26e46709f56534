/*
 * Performs the same blocking POST-to-String call as postString: it checks cancellation, builds a
 * BodyRequest with the scope's exception handler as group and the tag, and applies block and then
 * the global interceptor.
 */
package com.velvifen.manager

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

suspend fun CoroutineScope.postStringAgain(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        setMethod(Method.POST)
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    block?.invoke(request)
    val request1 = request.apply { NetConfig.requestInterceptor?.interceptor(this) }
    request1.okHttpRequest.setKType(typeOf<String>())
    // Blocks the thread until the response arrives; failures here are thrown directly and not
    // wrapped.
    val okHttpResponse = request1.okHttpClient.newCall(request1.buildRequest()).execute()
    // 取消和网络异常原样抛出，其余转换错误包装为 ConvertException
    try {
        // Only converter failures that are neither cancellation nor NetException get wrapped, with
        // the response attached for inspection.
        return okHttpResponse.request.converter().onConvert(typeOf<String>().javaType, okHttpResponse) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
