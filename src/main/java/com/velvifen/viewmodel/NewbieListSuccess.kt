/*
 * Decodes the data field of a success response into a NewFunctionBean, hands it to onSuccess and
 * returns it.
 */
package com.velvifen.viewmodel

import com.google.gson.Gson
import com.velvifen.entity.newbie.NewFunctionBean
import org.json.JSONObject

suspend fun newbieListSuccess(obj: JSONObject, onSuccess: (value: NewFunctionBean) -> Unit): NewFunctionBean {
    // getString throws a JSONException if data is missing.
    val newcomerFunction = Gson().fromJson<NewFunctionBean>(obj.getString("data"), NewFunctionBean::class.java)
    // The !! throws if Gson returns null.
    onSuccess.invoke(newcomerFunction!!)
    return newcomerFunction
}
