/*
 * Sends a GET for experience assets and returns the converted body as a String. It comes in two
 * forms: a CoroutineScope extension, and a class that keeps the path, tag and block for later
 * calls. Both build a UrlRequest and apply the caller's block. They then let the global
 * interceptor see the result, set the String type, execute through OkHttp and convert with the
 * converter attached to the sent request.
 */
package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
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

/**
 * GET请求
 *
 * @param path 接口路径
 * @param tag 标签
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.experienceAssetsGet(
  path: String,
  tag: Any? = null,
  noinline block: (UrlRequest.() -> Unit)?
): String {
  // Throws before anything is sent if the scope is cancelled.
  this.coroutineContext.ensureActive()
  val request: BaseRequest = UrlRequest().apply {
    setPath(path)
    this.method = Method.GET
    // 以协程的异常处理器作为请求分组
    setGroup(this@experienceAssetsGet.coroutineContext[CoroutineExceptionHandler])
    this.tag(tag)
    // Runs after the defaults are set, so the interceptor on the next line sees the block's
    // changes. The block parameter is noinline because a nullable function parameter cannot be
    // inlined.
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  // execute() blocks the calling thread, and nothing here switches dispatcher, so the caller picks
  // the thread.
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    // The converter is read from response.request, the request that was actually sent. If the
    // converter throws an IllegalStateException, the caller gets a ConvertException with that
    // cause and the response.
    return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}


/**
 * Same flow as experienceAssetsGet, but the block receives the request as a plain argument. Each
 * get() call builds a fresh UrlRequest from the stored fields.
 */
@Suppress("ClassName")
internal class ExperienceAssetsGet(val path: String, val tag: Any?, val block: ((UrlRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.get(): String {
        coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // Null when the scope's context holds no CoroutineExceptionHandler.
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)

        if (block != null) {
            block(request)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<String>())
        // The String type was set on the request before it is built here.
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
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
