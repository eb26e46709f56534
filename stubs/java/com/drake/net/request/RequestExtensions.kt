// Stand-in for Net (com.drake.net) request extensions: the KType tag of an OkHttp request and the converter
// that turns its response into the awaited result.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.Request

fun Request.Builder.setKType(type: KType) {
    tag(KType::class.java, type)
}

/** The converter [BaseRequest.buildRequest] tagged the request with, else the configured one. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

val Request.converter: NetConverter
    get() = converter()
