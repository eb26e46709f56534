/*
 * Passes a server error's code and message to WonderfulCodeUtils.checkedErrorCode, then to onFail;
 * a missing code arrives as 0.
 */
package com.velvifen.manager

import com.velvifen.utils.WonderfulCodeUtils
import org.json.JSONObject

private suspend fun reportRegisterPasskeyError(jsonObject: JSONObject, onFail: (Int, String) -> Unit) {
    WonderfulCodeUtils.checkedErrorCode(
        jsonObject.optInt("code"),
        jsonObject.optString("msg")
    )
    onFail.invoke(
        jsonObject.optInt("code"),
        jsonObject.optString("msg")
    )
}
