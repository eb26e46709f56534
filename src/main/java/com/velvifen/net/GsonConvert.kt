/*
 * Unwraps the "data" field before Gson parsing; the base class receives "0", "code" and "message".
 */
package com.velvifen.net

import com.drake.net.convert.JSONConvert
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject
import java.lang.reflect.Type

class GsonConvert : JSONConvert("0","code","message") {
    private  val gson: Gson = GsonBuilder().serializeNulls().create()

    override fun <S> String.parseBody(succeed: Type): S? {
        var body = this
        try {
            // For {"code":"0","data":{"id":1}} this yields {"id":1}. A missing field or a non-JSON
            // body throws, and then the whole body is parsed.
            body = JSONObject(body).getString("data")
        } catch (e: Exception) {
            // 没有 data 字段时按整个响应体解析
        }
        SentryLogcatAdapter.d("TAG", "parseBody: ${body.length} chars")
        return gson.fromJson(body, succeed)
    }
}
