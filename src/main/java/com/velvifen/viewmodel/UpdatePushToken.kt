/*
 * Sends the device push token with a PUT and reads the reply's code field, then discards it; only
 * a parsing failure is printed.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.velvifen.app.updatePushTokenUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.updatePushToken(pushToken: String) {

    val url = updatePushTokenUrl()
    val block = updatePushTokenBody(pushToken)
    val updatePushToken =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            putUpdatePushToken(url, null, block)
        }).await()

    try {
        JSONObject(updatePushToken).optInt("code")
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
