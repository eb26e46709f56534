/*
 * Sends a response's code and msg to WonderfulCodeUtils.checkedErrorCode and then, unchanged, to
 * onError.
 */
package com.velvifen.viewmodel

import com.velvifen.utils.WonderfulCodeUtils
import org.json.JSONObject

internal fun reportNewbieError(
    obj: JSONObject,
    onError: (Int, String) -> Unit
) {
    WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
    // optInt gives 0 when code is missing.
    onError(obj.optInt("code"), obj.optString("msg"))
}
