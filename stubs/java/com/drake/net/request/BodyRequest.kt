// Stand-in for Net (com.drake.net) request.BodyRequest: a request with a body, either JSON (json(...)), a form
// (param), or multipart when a file is added.
package com.drake.net.request

import com.google.gson.Gson
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

open class BodyRequest : BaseRequest() {
    /** Set directly or by json(...); when null the body is built from the params. */
    var body: RequestBody? = null
    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()

    init {
        method = Method.POST
    }

    override fun param(name: String, value: String?) {
        if (value != null) fields.add(name to value)
    }

    fun param(name: String, value: File?) {
        if (value != null) files.add(name to value)
    }

    fun json(body: String?) {
        if (body != null) this.body = body.toRequestBody(MediaConst.JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: Map<String, Any?>?) = json(body?.let { gson.toJson(it) })

    fun json(vararg body: Pair<String, Any?>) = json(mapOf(*body))

    override fun requestBody(): RequestBody = body ?: if (files.isEmpty()) {
        FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
    } else {
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { addFormDataPart(it.first, it.second) }
            files.forEach { addFormDataPart(it.first, it.second.name, it.second.asRequestBody("application/octet-stream".toMediaTypeOrNull())) }
        }.build()
    }

    private companion object {
        val gson = Gson()
    }
}
