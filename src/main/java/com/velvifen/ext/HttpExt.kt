/*
 * Serialises request parameters to JSON with Gson and sets the result as the request body with the
 * JSON media type.
 */
package com.velvifen.ext

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

fun BodyRequest.gson(vararg body: Pair<String, Any?>) {
    // toMap keeps the last value for a repeated key.
    this.body = Gson().toJson(body.toMap()).let {
        it.toRequestBody(MediaConst.JSON)
    }
}

fun BodyRequest.gson(body:Map<String, Any?>) {
    this.body = Gson().toJson(body).let {
        it.toRequestBody(MediaConst.JSON)
    }
}
