/*
 * Sends each request and, when a logged-in user's request whose path is not part of
 * refreshTokenUrl gets a 401, recovers from it inside one class-wide lock. If another thread has
 * already stored a new access token, it simply retries with that token. Otherwise it calls the
 * refresh endpoint synchronously, saves the returned token and retries. When there is no refresh
 * token or the refresh fails, it opens the login screen (unless the start or login screen is on
 * top) and logs out. A non-200 answer from the refresh URL itself also logs out.
 */
package com.velvifen.net

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.velvifen.app.MyApplication
import com.velvifen.app.refreshTokenUrl
import com.velvifen.base.ActivityManage
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.utils.LogUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.loginout
import com.velvifen.utils.refreshToken
import com.velvifen.utils.saveUser
import com.velvifen.utils.user
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class RefreshTokenInterceptor : Interceptor {
    fun isRefresh() {
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var oldResponse = chain.proceed(request)
        // Locking on the class object makes concurrent 401s wait in turn. The first one refreshes
        // the token, and the later ones then see a changed token and only retry.
        return synchronized(RefreshTokenInterceptor::class.java) {
            if (oldResponse.code == 401 && MyApplication.getApp().isLogin()
                && !refreshTokenUrl.contains(request.url.encodedPath)
            ) {
                SentryLogcatAdapter.e(
                    "TAG",
                    "RefreshTokenInterceptor: 401 " + request.url.encodedPath
                )
                val aToken =
                    SharedPreferenceInstance.getInstance().getaToken(false) //当前使用的aToken
                val currentToken = "Bearer $aToken"
                val requestToken =
                    request.header("Authorization") //本次请求中使用的aToken
                // Example: the request went out with "Bearer A" while another thread refreshed to
                // B. The current token is now "Bearer B", the two differ, and the request is
                // retried with B without a second refresh.
                if (requestToken != currentToken) { //只有在上个aToken过期时才去请求刷新aToken
                    // The 401 response is being replaced, so it is closed before the request is
                    // sent down the chain again.
                    oldResponse.close()
                    // 携带新的aToken重新请求
                    val newAToken =
                        SharedPreferenceInstance.getInstance().getaToken(false)
                    // header() replaces any existing value, so the retry carries only the newer
                    // token in both headers.
                    request = request.newBuilder()
                        .header("access-auth-token", newAToken!!)
                        .header("Authorization", "Bearer " + newAToken)
                        .build()
                    return@synchronized chain.proceed(request)
                }
                // A null or empty refresh token cannot be exchanged, so the user is sent to login
                // and logged out, and the original 401 is returned.
                val refreshToken = refreshToken
                if (refreshToken.isNullOrEmpty()) {
                    // The login screen is not opened on top of the start or login screen.
                    if (!(ActivityManage.getInstance().topActivity is StartActivity) && !(ActivityManage.getInstance().topActivity is LoginActivity)) {
                        OpenActUtils.openLoginAct(ActivityManage.getInstance().topActivity)
                    }
                    loginout()
                    SentryLogcatAdapter.e(
                        "TAG",
                        "RefreshTokenInterceptor: 401 " + request.url.encodedPath + " 长token为空了，导致刷新失败"
                    ) //当长token 为空时，跳转到登录界面重新输入账号密码
                } else { //刷新aToken
                    // 同步请求方式，获取最新的aToken
                    val refreshRequest = Net.post(refreshTokenUrl) {
                        addHeader("refreshToken", refreshToken)
                        json("source" to "app")
                    }
                    // Applies the global request interceptor, if one is set, so the refresh call
                    // gets the same common setup as other Net requests.
                    NetConfig.requestInterceptor?.interceptor(refreshRequest)
                    // Tells the converter that the target type is the raw Response.
                    refreshRequest.okHttpRequest.setKType(typeOf<Response>())
                    // Blocks the current thread until the refresh call completes.
                    val rawResponse =
                        refreshRequest.okHttpClient.newCall(refreshRequest.buildRequest()).execute()
                    // Cancellation and NetException are rethrown unchanged. Any other converter
                    // error is wrapped in a ConvertException that carries rawResponse.
                    val refreshResponseBody = try {
                        rawResponse.request.converter()
                            .onConvert<Any>(typeOf<Response>().javaType, rawResponse) as Response
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(
                            rawResponse,
                            "An unexpected error occurred in the converter",
                            e
                        )
                    }
                    // A failed HTTP status logs out and falls through to return the original 401.
                    if (refreshResponseBody.code != 200) {
                        if (!(ActivityManage.getInstance().topActivity is StartActivity) && !(ActivityManage.getInstance().topActivity is LoginActivity)) {
                            OpenActUtils.openLoginAct(ActivityManage.getInstance().topActivity)
                        }
                        loginout()
                        refreshResponseBody.close()
                    } else {
                        val body = refreshResponseBody.body
                        var json: JSONObject? = null
                        if (body != null) {
                            // body.string() consumes the body. Text that is not JSON makes
                            // JSONObject throw.
                            json = JSONObject(body.string())
                        }
                        // optInt yields 0 when "code" is missing. For example, {"code":401} logs
                        // out and throws ResponseException with the closed 401 response.
                        if (json == null || json.optInt("code") != 200) {
                            if (!(ActivityManage.getInstance().topActivity is StartActivity) && !(ActivityManage.getInstance().topActivity is LoginActivity)) {
                                OpenActUtils.openLoginAct(ActivityManage.getInstance().topActivity)
                            }
                            LogUtils.e(
                                "RefreshTokenInterceptor",
                                "登录状态失效"
                            )
                            loginout()
                            oldResponse.close()
                            throw ResponseException(
                                oldResponse,
                                "登录状态失效"
                            )
                        } else {
                            LogUtils.e("RefreshTokenInterceptor", "刷新成功")
                            val user = user
                            // With no stored user, nothing is saved, and the retry uses whatever
                            // getaToken returns.
                            if (user != null) {
                                user.token = json.getString("data")
                                saveUser(user)
                            }
                            oldResponse.close()
                            val newAToken = SharedPreferenceInstance.getInstance().getaToken(false)
                            request = request.newBuilder()
                                .header("access-auth-token", newAToken!!)
                                .header(
                                    "Authorization",
                                    "Bearer " + newAToken
                                )
                                .build()
                            return@synchronized chain.proceed(request) //aToken刷新成功
                        }
                    }
                }
            } else if (refreshTokenUrl.contains(request.url.encodedPath) && oldResponse.code != 200) {
                if (!(ActivityManage.getInstance().topActivity is StartActivity) && !(ActivityManage.getInstance().topActivity is LoginActivity)) {
                    OpenActUtils.openLoginAct(ActivityManage.getInstance().topActivity)
                }
                loginout()
            }
            // Reached for non-401 responses and for the 401 logout paths that do not throw; the
            // original response is returned unchanged.
            return@synchronized oldResponse
        }
    }
}
