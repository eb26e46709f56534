/*
 * Retries a failed OkHttp call once against a freshly fetched domain. intercept catches an
 * IOException from the first proceed and blocks while DomainManager fetches domains. It then
 * rebuilds the URL with replaceToLatestBaseUrl from the environment's new baseUrl. Any failure in
 * fetching, rebuilding or retrying is logged, and the first exception is rethrown.
 */
package com.velvifen.net

import com.velvifen.app.enviroment.FlavorUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 全局拦截器：网络请求异常时，拉取新域名并按新域名重试请求。
 * 仅当产生网络异常时才触发域名拉取和请求重试，不影响正常请求。
 */
class DomainSwitchInterceptor(private val domainManager: DomainManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // 第一次尝试执行请求
        try {
            return chain.proceed(originalRequest)
        } catch (e: Exception) {
            // 如果是网络相关的异常（如 ConnectException, UnknownHostException, SocketTimeoutException等）
            if (isNetworkError(e)) {
                try {
                    // 同步阻塞等待域名拉取完成
                    var switchSuccess = false
                    // Blocks the calling OkHttp thread. Only a success reported through the
                    // callback before runBlocking returns leads to a retry.
                    runBlocking {
                        domainManager.fetchAndReplaceDomains(
                            FlavorUtils.getEnvironment()
                        ) { isSuccess ->
                            switchSuccess = isSuccess
                        }
                    }

                    // 如果拉取到了合法的新域名
                    if (switchSuccess) {
                        val latestBaseUrl = FlavorUtils.getEnvironment().baseUrl
                        val finalUrl = replaceToLatestBaseUrl(originalRequest.url, latestBaseUrl)

                        // 如果请求没变（说明本身就在用新域名，但连接还是失败），就不再重试，直接抛出原始异常
                        if (finalUrl != originalRequest.url) {
                            // 按照新域名重新构建请求并再次执行
                            val newRequest = originalRequest.newBuilder()
                                .url(finalUrl)
                                .build()

                            SentryLogcatAdapter.e("NetInit", "拦截器已切换域名: ${newRequest.url}")
                            // If this retry throws, the catch below logs it and the original
                            // exception is rethrown instead.
                            return chain.proceed(newRequest)
                        }
                    }
                } catch (fetchOrSwitchEx: Exception) {
                    SentryLogcatAdapter.e("NetInit", "执行域名切换失败", fetchOrSwitchEx)
                }
            }
            // 如果不是网络异常，或者域名切换彻底失败，将原始异常抛出
            throw e
        }
    }

    /**
     * 判断当前异常是否是网络请求异常
     */
    private fun isNetworkError(e: Exception): Boolean {
        // Any IOException subtype counts; other exceptions skip the domain fetch entirely.
        return e is IOException
    }

    /**
     * 将本次请求的 baseUrl 域名替换为最新的
     */
    fun replaceToLatestBaseUrl(requestUrl: HttpUrl, latestBaseUrl: String): HttpUrl {
        val newBaseUrl = latestBaseUrl.toHttpUrl()
        return requestUrl.newBuilder()
            .scheme(newBaseUrl.scheme)
            .host(newBaseUrl.host)
            .port(newBaseUrl.port)
            .build()
    }
}
