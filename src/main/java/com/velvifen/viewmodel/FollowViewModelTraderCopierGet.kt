/*
 * Sends a GET request synchronously from a coroutine and returns the body converted to a String.
 * The request takes the path, the scope's CoroutineExceptionHandler as its group and the tag. The
 * optional block then adds to it, and NetConfig's interceptor, if set, sees the result last.
 * Because execute blocks the thread, callers such as loadTraderCopier run it on Dispatchers.IO.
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
public suspend fun CoroutineScope.traderCopierGet(
  path: String,
  tag: Any?,
  block: ((UrlRequest.() -> kotlin.Unit))?,
): String {
  // A scope that is already cancelled throws here, before any request is built.
  coroutineContext.ensureActive()
  val request = UrlRequest()
  request.setPath(path)
  request.method = Method.GET
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other converter failure is reported as a conversion error of this response
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
