/*
 * Pulls the "list" field out of a JSON object string and turns it into a typed List with Gson.
 */
@file:JvmName("BaseListBeanKt")

package com.velvifen.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

inline fun <reified T> getListBean(json: String): List<T> {
    val jsonObject = JSONObject(json)
    val listS = jsonObject.optString("list")
    // Reified T lets this TypeToken capture the concrete element type, so Gson builds T objects.
    val type = object : TypeToken<List<T>>() {}.type
    return Gson().fromJson<List<T>>(listS, type)
}
