/*
 * Builds a POST BodyRequest for the path, lets the caller's block adjust it, runs the call
 * synchronously and converts the response body into a String with the request's converter.
 */
package com.velvifen.manager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.passkeyPostString2(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
  coroutineContext.ensureActive()

  val request = BodyRequest().also {
    it.path = path
    it.method = Method.POST
    it.group = coroutineContext[CoroutineExceptionHandler]
    it.tag(tag)
  }

  // This runs after the defaults are set, so the block can override path, method or tag.
  block?.invoke(request)

  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  val call = request.okHttpClient.newCall(request.buildRequest())

  // This blocks the current thread, and its failures propagate unwrapped because they sit outside
  // the try.
  val response = call.execute()
  return try {
    response.request.converter().onConvert(typeOf<String>().javaType, response) as String
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other converter failure is wrapped with the response attached, while cancellation and
    // NetException pass through unchanged.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
