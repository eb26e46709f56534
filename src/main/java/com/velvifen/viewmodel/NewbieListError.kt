/*
 * Reports an error response, first passing its code and msg to WonderfulCodeUtils.checkedErrorCode
 * and then to onError.
 */
package com.velvifen.viewmodel

import com.velvifen.utils.WonderfulCodeUtils
import org.json.JSONObject

suspend fun newbieListError(obj: JSONObject, onError: (code: Int, msg: String) -> Unit) {
    WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
    // optInt and optString return defaults instead of throwing when a key is absent.
    val code = obj.optInt("code")
    val msg: String = obj.optString("msg")
    onError.invoke(code, msg)
}
