package com.velvifen.manager

import com.velvifen.utils.WonderfulCodeUtils

import org.json.JSONObject

/*处理错误响应*/
private fun handleErrorResponse(obj: JSONObject, onFail: (code: Int, msg: String) -> Unit) {
    // Missing keys do not throw: optInt gives 0 and optString gives an empty string.
    val code = obj.optInt("code")
    val msg = obj.optString("msg")
    //检查错误码 (Check the error code)
    WonderfulCodeUtils.checkedErrorCode(code, msg)
    //错误码返回 (Error code returns)
    onFail.invoke(obj.optInt("code"), obj.optString("msg"))
}
