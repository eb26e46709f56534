/*
 * Holds two Gson instances. One is plain; the other pretty-prints, writes null fields, leaves HTML
 * characters unescaped and formats dates as "yyyy-MM-dd HH:mm:ss". The reified inline helpers
 * build a TypeToken from the call-site type, so generic lists and maps keep their element types.
 * The Type and TypeToken overloads are for callers that already hold a type object.
 */
package com.velvifen.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtils {
    val prettyGson = GsonBuilder()
            .setPrettyPrinting()
            .serializeNulls()
            .disableHtmlEscaping()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    val gson = Gson()
    fun toJson(obj: Any?): String = gson.toJson(obj)
    fun toJsonPretty(obj: Any?): String = prettyGson.toJson(obj)
    /**
     * For a List argument Kotlin picks this more specific overload over toJson(Any?), so the
     * element type comes from T.
     */
    inline fun <reified T : Any> toJson(list: List<T>): String {
        return gson.toJson(list, object : TypeToken<List<T>>() {}.type)
    }
    inline fun <reified T : Any> toJsonPretty(list: List<T>): String {
        return prettyGson.toJson(list, object : TypeToken<List<T>>() {}.type)
    }

    /**
     * The anonymous TypeToken subclass captures the reified T at each call site, so
     * fromJson<Map<String, Int>>(json) parses into exactly that generic type.
     */
    inline fun <reified T> fromJson(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
    inline fun <reified T> fromJsonList(json: String): List<T> = gson.fromJson(json, object : TypeToken<List<T>>() {}.type)
    fun <T> fromJsonList(json: String, typeToken: TypeToken<List<T>>): List<T> = gson.fromJson(json, typeToken.type)
}
