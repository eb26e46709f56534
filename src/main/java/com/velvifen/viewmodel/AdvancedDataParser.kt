/*
 * Turns a response's "data" string into an AdvanceBean with Gson, passes it to onSuccess and also
 * returns it.
 */
package com.velvifen.viewmodel

import com.google.gson.Gson
import com.velvifen.entity.newbie.AdvanceBean
import org.json.JSONObject

internal fun parseAdvancedData(
    obj: JSONObject,
    onSuccess: (AdvanceBean) -> Unit
): AdvanceBean {
    val advanceBean = Gson().fromJson(obj.getString("data"), AdvanceBean::class.java)
    // Null sections are skipped, and present ones get initAttrs before onSuccess sees the bean.
    advanceBean.advanced_1?.initAttrs()
    advanceBean.advanced_2?.initAttrs()
    advanceBean.advanced_3?.initAttrs()
    onSuccess(advanceBean)
    return advanceBean
}
