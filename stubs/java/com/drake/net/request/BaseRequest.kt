// Stand-in for Net (com.drake.net) request.BaseRequest: URL, method, headers, tags and parameters of one
// request, built into an okhttp3.Request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    open var method: Method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var group: Any? = null
        private set

    /** A full URL is taken as it is; anything else is appended to [NetConfig.host]. */
    fun setPath(path: String?) {
        val url = path?.toHttpUrlOrNull() ?: (NetConfig.host + path.orEmpty()).toHttpUrlOrNull()
            ?: throw IllegalArgumentException("Invalid URL: $path")
        httpUrl = url.newBuilder()
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    /** A null value (an unset platform string) adds nothing. */
    fun addHeader(name: String, value: String?) {
        if (value != null) okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String?) {
        if (value != null) okHttpRequest.header(name, value) else okHttpRequest.removeHeader(name)
    }

    protected open fun requestBody(): RequestBody? = null

    open fun buildRequest(): Request = okHttpRequest
        .method(method.name, requestBody())
        .url(httpUrl.build())
        .tag(NetConverter::class.java, NetConfig.converter)
        .build()
}
