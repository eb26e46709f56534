/*
 * Global Net error hook. onError reacts only to the listed exception types and never calls super,
 * so any other error gets no default handling here.
 */
package com.velvifen.net

import android.text.TextUtils
import android.view.View
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.velvifen.app.Constant
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.loginout
import io.sentry.android.core.SentryLogcatAdapter

class NetworkingErrorHandler : NetErrorHandler {
    override fun onStateError(e: Throwable, view: View?) {
        // Delegates unchanged to the default state error handling.
        super.onStateError(e, view)
    }
    override fun onError(e: Throwable) {
        when (e) {
            is ResponseException -> {
                // The tag is compared as text. All three values trigger checkedErrorCode with
                // TOKEN_DISABLE1, and only "20600401" also logs out afterwards. Other response
                // tags are ignored.
                if (TextUtils.equals("4000", "${e.tag}") || TextUtils.equals("401", "${e.tag}") || TextUtils.equals("20600401", "${e.tag}")) {
                    WonderfulCodeUtils.checkedErrorCode(Constant.TOKEN_DISABLE1, "")
                    if (TextUtils.equals("20600401", "${e.tag}")) {
                        loginout()
                    }
                }
            }

            is NetSocketTimeoutException, is RequestParamsException -> {
                // 请求超时和参数异常不做处理
            }

            is HttpFailureException -> {
                val message = e.message
                val cause = e.cause
                val request = e.request
                val body = request.body
                // The request body is logged through its string form and is not read.
                SentryLogcatAdapter.e("TAG", "onError: HttpFailureException $message $cause $body")
            }
        }
    }
}
