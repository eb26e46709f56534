/*
 * Sends a POST request synchronously inside a coroutine and returns the body converted to a
 * String. The request gets the path, the tag and the scope's exception handler as its group. The
 * caller's block and then the global interceptor may change it before it is built and executed.
 */
package com.velvifen.manager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Dsl POST 提交请求
 * @param path 请求地址路径
 * @param tag 指定请求标签
 * @param block BodyRequest.Dsl
 * @return String
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequest(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
    // Stops at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // 转换器异常统一包装为 ConvertException
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException that keeps the response,
        // while cancellation and NetException are rethrown unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
