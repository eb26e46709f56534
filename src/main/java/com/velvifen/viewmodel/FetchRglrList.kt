/*
 * Sends a GET for path on the calling thread, after the caller's block and any global interceptor
 * have shaped the request. The converter then reads the response as a String, and its failures
 * other than cancellation or NetException are rethrown as ConvertException.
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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Response

// Executes a GET on path and converts the body to a String
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.fetchRglrList(
  path: String,
  tag: Any? = null,
  block: (UrlRequest.() -> Unit)? = null,
): String {
  coroutineContext.ensureActive()
  val request = UrlRequest().apply {
    setPath(path)
    method = Method.GET
    // Uses the scope's CoroutineExceptionHandler as the request group, or null when the context
    // has none.
    setGroup(coroutineContext[CoroutineExceptionHandler])
    this.tag(tag)
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
  return try {
    response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other converter error is wrapped in ConvertException, with the response attached for the
    // caller to inspect.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
