/*
 * Forwards an error response's code and msg to onError, using defaults when they are absent.
 */
package com.velvifen.viewmodel

import org.json.JSONObject

suspend fun rewardValueError(onError: (code: Int, msg: String) -> Unit, obj: JSONObject) {
    val code = obj.optInt("code")
    val msg: String = obj.optString("msg")
    onError.invoke(code, msg)
}
