package com.velvifen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.NetConfig
import com.drake.net.internal.NetDeferred
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryNew
import com.velvifen.entity.newbie.AdvanceBean
import com.velvifen.entity.newbie.NewFunctionBean
import com.velvifen.entity.newbie.NewbieBean
import com.velvifen.entity.newbie.ShareInfoBean
import com.velvifen.utils.WonderfulCodeUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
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

/**
 * 新手活动信息 (GET /v2/activ/newbie). Request, parse and network failures all end in onError, so
 * the caller's loading state always resolves.
 */
fun ViewModel.getNewbieInfo(onSuccess: (NewbieBean) -> Unit, onError: (code: Int, msg: String) -> Unit) {
    scopeNetLife {
        try {
            val body = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                newbieInfoGet(UrlFactoryNew.newUserFunctionUrl, null, NewbieInfoRequestConfig)
            }).await()
            val obj = JSONObject(body)
            if (obj.optInt("code") == 200) parseNewbieData(obj, onSuccess) else reportNewbieError(obj, onError)
        } catch (e: Exception) {
            reportNewbieFailure(onError, e)
        }
    }
}

/** 新手礼包 (GET /v2/activ/newbie/starter-pack). */
fun getNewbieList(vm: ViewModel, onSuccess: (NewFunctionBean) -> Unit, onError: (code: Int, msg: String) -> Unit) =
    vm.getNewbieList(onSuccess, onError)

fun ViewModel.getNewbieList(onSuccess: (NewFunctionBean) -> Unit, onError: (code: Int, msg: String) -> Unit) {
    scopeNetLife {
        try {
            val body = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                newbieListGet(UrlFactoryNew.newbieListUrl(), null, NewbieListRequestConfig)
            }).await()
            val obj = JSONObject(body)
            if (obj.optInt("code") == 200) newbieListSuccess(obj, onSuccess) else newbieListError(obj, onError)
        } catch (e: Exception) {
            newbieListFailure(onError, e)
        }
    }
}

/** 进阶礼包 (GET /v2/activ/newbie/advanced-pack). */
fun getAdvancedData(vm: ViewModel, onSuccess: (AdvanceBean) -> Unit, onError: (code: Int, msg: String) -> Unit) {
    vm.scopeNetLife {
        try {
            val body = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getText(UrlFactoryNew.advancedListUrl(), null, null)
            }).await()
            val obj = JSONObject(body)
            if (obj.optInt("code") == 200) parseAdvancedData(obj, onSuccess) else reportAdvancedError(obj, onError)
        } catch (e: Exception) {
            reportAdvancedFailure(onError, e)
        }
    }
}

/** 领取奖励 (POST /v2/activ/newbie/claim/{id}). */
fun getRewardValue(vm: ViewModel, id: String, onSuccess: () -> Unit, onError: (code: Int, msg: String) -> Unit) {
    vm.scopeNetLife {
        try {
            val body = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postText(UrlFactoryNew.getReward(id), null, rewardValueBlock)
            }).await()
            val obj = JSONObject(body)
            if (obj.optInt("code") == 200) rewardValueSuccess(onSuccess) else rewardValueError(onError, obj)
        } catch (e: Exception) {
            rewardValueFailure(onError, e)
        }
    }
}

/** 分享信息 for the newbie poster (GET /v2/info/user/sharing/info, share_type 1). */
fun ViewModel.getShareInfo(onSuccess: (ShareInfoBean) -> Unit, onError: (code: Int, msg: String) -> Unit) {
    scopeNetLife {
        try {
            val body = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getText(UrlFactoryNew.shareInfo, null, shareInfoBlock)
            }).await()
            val obj = JSONObject(body)
            if (obj.optInt("code") == 200) parseShareInfo(obj, onSuccess) else handleShareInfoError(obj, onError)
        } catch (e: Exception) {
            handleShareInfoFailure(e, onError)
        }
    }
}
