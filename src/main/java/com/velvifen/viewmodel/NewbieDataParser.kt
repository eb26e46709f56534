/*
 * Decodes the "data" string of a response into a NewbieBean with Gson, hands it to onSuccess and
 * returns it.
 */
package com.velvifen.viewmodel

import com.google.gson.Gson
import com.velvifen.entity.newbie.NewbieBean
import org.json.JSONObject

internal fun parseNewbieData(
    obj: JSONObject,
    onSuccess: (NewbieBean) -> Unit
): NewbieBean {
    val newbieBean = Gson().fromJson(obj.getString("data"), NewbieBean::class.java)
    onSuccess(newbieBean)
    return newbieBean
}
