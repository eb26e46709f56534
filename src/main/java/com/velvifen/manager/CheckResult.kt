/*
 * Runs the shared error-code check on a response's "code" and "msg", then always reports both
 * values through onFail.
 */
package com.velvifen.manager

import com.velvifen.utils.WonderfulCodeUtils
import org.json.JSONObject

fun checkResult(obj: JSONObject, onFail: (Int, String) -> Unit) {
    val code = obj.optInt("code")
    val msg = obj.optString("msg")
    WonderfulCodeUtils.checkedErrorCode(code, msg)
    onFail(obj.optInt("code"), obj.optString("msg"))
}
