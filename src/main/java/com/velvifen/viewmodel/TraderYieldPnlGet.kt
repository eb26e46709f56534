/*
 * Performs the yield and PnL GET call used by traderYieldPnl. It builds a UrlRequest from path,
 * tag and the parameter block, lets the global interceptor adjust it, marks String as the
 * conversion target and executes it synchronously with OkHttp, which blocks the current thread.
 * The raw body string is returned for the caller to parse. NetException and cancellation propagate
 * as thrown; other converter errors become ConvertException.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.traderYieldPnlGet(
    path: String? = null,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null,
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Tells the converter to produce a String, matching the onConvert target below.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error for this response
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
