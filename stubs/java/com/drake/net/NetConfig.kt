// Stand-in for Net (com.drake.net, liangjingkanji) NetConfig: the global host, OkHttp client, converter,
// error handler and request interceptor every request of the app goes through.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** Prefixed to request paths that are not full URLs. */
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor).build()
    var converter: NetConverter = NetConverter
    var errorHandler: NetErrorHandler = object : NetErrorHandler {}
    var requestInterceptor: RequestInterceptor? = null

    /** Sets the host and rebuilds the client; [config] adds the app's interceptors and timeouts. */
    fun initialize(host: String = "", config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor).apply(config).build()
    }

    /** Outermost interceptor: I/O failures of the call leave as Net's exceptions. */
    private object NetExceptionInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain) = try {
            chain.proceed(chain.request())
        } catch (e: NetException) {
            throw e
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(chain.request(), e.message, e)
        } catch (e: IOException) {
            throw HttpFailureException(chain.request(), e.message, e)
        }
    }
}
