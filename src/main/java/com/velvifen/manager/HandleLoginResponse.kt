/*
 * Parses a JSON login reply. When code is 200, the data field is turned into a LoginResponse,
 * which is handed to onSuccess and also returned. Otherwise the code is checked and passed with
 * msg to onFail, and the function returns what onFail returns.
 */
package com.velvifen.manager

import com.google.gson.Gson
import com.velvifen.entity.uc.LoginResponse
import com.velvifen.utils.WonderfulCodeUtils

import org.json.JSONObject

/*处理登录响应*/
internal fun handleLoginResponse(
    res: String,
    onFail: (code: Int, msg: String) -> Unit,
    onSuccess: (resMap: Any) -> Unit
): Any {
    val obj = JSONObject(res)
    return if (obj.optInt("code") == 200) {
        //将data解析为LoginResponse (Parse data into LoginResponse)
        val myEntity = Gson().fromJson(obj.optString("data"), LoginResponse::class.java)
        // nextStep is set to 0 before onSuccess or the caller sees the entity.
        myEntity.nextStep = 0
        onSuccess.invoke(myEntity)
        myEntity
    } else {
        //检查错误码 (Check the error code)
        WonderfulCodeUtils.checkedErrorCode(obj.optInt("code"), obj.optString("msg"))
        //错误码返回 (Error code returns)
        onFail.invoke(obj.optInt("code"), obj.optString("msg"))
    }
}
