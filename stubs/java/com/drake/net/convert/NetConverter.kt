// Stand-in for Net (com.drake.net) convert.NetConverter: turns an OkHttp response into the awaited result. The
// companion is the default converter: the Response itself, or the body text of a 2xx response.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    /** R is left unbounded (it may be nullable), so callers can also take the result by a cast alone. */
    fun <R> onConvert(succeed: Type, response: Response): R

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R = when {
            succeed === Response::class.java -> response as R
            succeed === String::class.java -> successBody(response) as R
            else -> throw ConvertException(response, "The default converter cannot convert to $succeed")
        }

        /** The body text of a 2xx response; 4xx and 5xx raise the request/server exceptions. */
        fun successBody(response: Response): String? {
            val code = response.code
            return when {
                code in 200..299 -> response.body?.string()
                code in 400..499 -> throw RequestParamsException(response, code.toString())
                code >= 500 -> throw ServerResponseException(response, code.toString())
                else -> throw ConvertException(response, "Unexpected response code $code")
            }
        }
    }
}
