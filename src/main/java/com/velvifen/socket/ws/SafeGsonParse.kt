/*
 * Deserializes a JsonObject into T on the IO dispatcher and blocks the calling thread until it is
 * done; the reified T lets the anonymous TypeToken keep generic arguments.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * IOディスパッチャ上で JsonObject を T に変換する
 */
inline fun <reified T> safeGsonParse(jsonObject: JsonObject): T? =
    runBlocking {
        withContext(Dispatchers.IO) {
            SocketFlowManager.gson.fromJson(jsonObject, object : TypeToken<T>() {}.type)
        }
    }
