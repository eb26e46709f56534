/*
 * Edits every outgoing request of the Net library. It swaps the host when DomainManager has a
 * current host and adds fixed client and device headers. When Constant.SMLT is set, it redirects
 * the host for most paths, and it finally sets the token headers. Host changes are written to
 * request.httpUrl, so later steps read the updated URL.
 */
package com.velvifen.net

import android.os.Build
import android.provider.Settings
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.velvifen.app.Constant
import com.velvifen.app.MyApplication
import com.velvifen.app.UrlConfig
import com.velvifen.app.postFileUrl
import com.velvifen.utils.AppVersionManager
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.SharedPreferenceInstance
import io.sentry.android.core.SentryLogcatAdapter
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class GlobalRequestInterceptor(private val domainManager: DomainManager) : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        // 如果域名已成功切换，替换当前请求的域名为最新的可用域名
        domainManager.currentHost?.let { newHost ->
            val currentHostStr = request.httpUrl.build().host
            if (currentHostStr.contains("exchange.example")) {
                // Replaces every occurrence of the substring, so "api.exchange.example" with
                // newHost "b.net" becomes "api.b.net".
                val replacedHost = currentHostStr.replace("exchange.example", newHost)
                request.httpUrl.host(replacedHost)
            }
        }

        // addHeader appends, so a header already on the request gains a second value; setHeader
        // below replaces instead.
        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        request.addHeader("lang", LanguageUtil.getInstance().getHttpLanguageName())
        request.addHeader("Uzx-Os", "android")
        val DEVICE_VERSION = Build.VERSION.RELEASE
        request.addHeader("Uzx-Os-Version", DEVICE_VERSION)
        val DEVICE_NAME = Build.BRAND + "_" + Build.MODEL
        request.addHeader("Uzx-Device", DEVICE_NAME)
        request.addHeader("X-Requested-with", "Uzx-Android")
        request.addHeader("Uzx-App-Version", AppVersionManager.currentAppVersionName)
        val systemId = Settings.System.getString(MyApplication.getApp().contentResolver, Settings.Secure.ANDROID_ID)
        request.addHeader("Uzx-Device-Version", systemId)

        val encodedPath = request.httpUrl.build().encodedPath
        // This runs after the domain swap, so for paths outside /market/, /exchange/ and
        // /uc/announcement/ this host wins. An unparseable SMLT URL leaves the host as it is.
        if (Constant.SMLT) {
            if (!encodedPath.contains("/market/")
                && !encodedPath.contains("/exchange/")
                && !encodedPath.contains("/uc/announcement/")
            ) {
                UrlConfig.getBaseUrlSmlt().toHttpUrlOrNull()?.apply {
                    request.httpUrl.host(host)
                }
            }
        }
        val token = SharedPreferenceInstance.getInstance().getaToken(false)
        // Logs only whether a token exists, not its value.
        SentryLogcatAdapter.e("TAG", "interceptor token present: ${!token.isNullOrEmpty()}")
        request.setHeader("access-auth-token", token)

        postFileUrl().contains(request.httpUrl.build().toUrl().path)
        request.setHeader("Authorization", "Bearer $token")
        request.addHeader("clientType", "1")
    }
}
