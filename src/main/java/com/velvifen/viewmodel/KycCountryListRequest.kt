/*
 * Runs one request for the given path, GET by default, and returns the body converted to a String.
 * The UrlRequest gets its defaults, then the caller's block, and after that the global interceptor
 * sees the final setup. The String type is cached on the request before it is built and executed
 * synchronously via OkHttp. Errors raised by the converter keep their type if they are
 * cancellation or NetException; all others are rewrapped as ConvertException with the response
 * attached.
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

/**
 *
 * 定义 suspend fun CoroutineScope.requestKycCountryList ()
 * @param path Url路径
 * @param tag 请求标记
 * @param block 用来配置[UrlRequest]的细节信息, 比如请求参数/请求域名等等...
 *
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.requestKycCountryList(
    /** Url请求路径 */
    path: String,

    /**
     * 请求标记
     */
    tag: Any? = null,

    /** 用来配置[UrlRequest]的细节信息, 比如请求参数/修改请求类型/请求域名等等... */
    block: (UrlRequest.() -> Unit)? = null
): String {

    // 检查协程是否在运行
    ensureActive()

    // The order matters: block is called after the defaults, so it can replace the method or any
    // other value set above.
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET // 默认GET 可修改
        // The CoroutineExceptionHandler is null when the scope's context does not contain one.
        setGroup(this@requestKycCountryList.coroutineContext[CoroutineExceptionHandler])
        tag(tag)            // 请求标记
        block?.invoke(this) // 用来配置[UrlRequest]的细节信息, 比如请求参数/修改请求类型/请求域名等等...
    }

    // 全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // 缓存请求类型
    request.okHttpRequest.setKType(typeOf<String>())

    // The request is built after the interceptor and setKType so their edits are included; errors
    // from execute() are outside the try and propagate unwrapped.
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()

    // 取消和网络异常原样抛出, 其余转换错误包装为 ConvertException
    try {
        // A null or non-String conversion result makes the cast throw, which the Throwable branch
        // wraps as ConvertException.
        return response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
