// Stand-in for Net (com.drake.net) convert.JSONConvert: a converter for JSON envelopes. String and Response
// results are returned as they are; other types are parsed by the subclass's parseBody once the envelope's
// [code] field equals [success], else a ResponseException carries [message] and the code as its tag.
package com.drake.net.convert

import com.drake.net.exception.ResponseException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg",
) : NetConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R {
        if (succeed === Response::class.java || succeed === String::class.java) {
            return NetConverter.onConvert(succeed, response)
        }
        val body = NetConverter.successBody(response) ?: return null as R
        val json = try {
            JSONObject(body)
        } catch (e: JSONException) {
            return body.parseBody<R>(succeed) as R
        }
        if (!json.has(code)) return body.parseBody<R>(succeed) as R
        val srvCode = json.getString(code)
        if (srvCode == success) return body.parseBody<R>(succeed) as R
        throw ResponseException(response, json.optString(message), tag = srvCode)
    }

    abstract fun <R> String.parseBody(succeed: Type): R?
}
