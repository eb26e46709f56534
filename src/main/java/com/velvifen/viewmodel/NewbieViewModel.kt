package com.velvifen.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.Gson
import com.velvifen.entity.newbie.ShareInfoBean
import com.velvifen.utils.WonderfulCodeUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

private val rewardValueBlock: (BodyRequest) -> Unit = {}

private val shareInfoBlock: (UrlRequest) -> Unit = {
    it.param("share_type", 1)
}

/**
 * Throws JSONException when "data" is missing, and NullPointerException when Gson yields null.
 * onSuccess runs before the result is returned.
 */
private suspend fun parseShareInfo(
    responseBody: JSONObject,
    onSuccess: (result: ShareInfoBean) -> Unit
): ShareInfoBean {
    val t = Gson().fromJson<ShareInfoBean>(
        responseBody.getString("data"),
        ShareInfoBean::class.java
    )
    onSuccess.invoke(t!!)
    return t
}

private suspend fun handleShareInfoError(
    responseBody: JSONObject,
    onError: (code: Int, msg: String) -> Unit
) {
    // The shared code check runs before onError. A missing "code" or "msg" falls back to the
    // optInt/optString defaults.
    WonderfulCodeUtils.checkedErrorCode(
        responseBody.optInt("code"),
        responseBody.optString("msg")
    )
    onError.invoke(
        responseBody.optInt("code"),
        responseBody.optString("msg")
    )
}

private suspend fun handleShareInfoFailure(
    e: Exception,
    onError: (code: Int, msg: String) -> Unit
) {
    // -1 marks a local failure with no server code. "fail" covers exceptions without a message.
    onError.invoke(-1, e.message ?: "fail")
}

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postText(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
    // Stops before any request is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The interceptor runs after the caller block, so it sees the caller's params.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val newRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.getText(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
