/*
 * Issues one GET on the IO dispatcher and returns its body as a Deferred<String>. The caller's
 * block and then the global interceptor may adjust the request; the call then executes
 * synchronously and the request's converter turns the response into a String.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Get请求, 返回类型为 `String`
 * @param path 请求路径
 * @param block 返回类型为 [UrlRequest] 可以任意配置单个请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.userVipGet(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): Deferred<String> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // A new SupervisorJob parents this coroutine, so a failure here does not cancel the
        // calling scope. This line throws right away if the coroutine has already been cancelled.
        coroutineContext.ensureActive()
        val request = UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            block?.invoke(this)
        }
        // The interceptor is applied last, so it sees what the block set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<String>())
        // This call blocks. Exceptions from the network are thrown unwrapped, because this line is
        // outside the try.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything else, including a failed String cast of the converter result, is wrapped in
            // ConvertException together with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
