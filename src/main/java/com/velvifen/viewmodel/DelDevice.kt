/*
 * Deletes a device by id, emitting 200 on deviceDel for code 200, else 0.
 */
package com.velvifen.viewmodel

import com.drake.net.internal.NetDeferred
import com.velvifen.app.delDeviceUrl
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun UCViewModel.delDevice(scope: CoroutineScope, id: Long?) {
    val resp = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            deleteRequest(
                path = delDeviceUrl() + id.toString(),
                block = {},
            )
        }
    ).await()
    // Request failures from await escape this try; malformed JSON is only printed and nothing is
    // emitted.
    try {
        val json = JSONObject(resp)
        if (json.optInt("code") == 200 ) {
            deviceDel.emit(200)
        } else {
            WonderfulCodeUtils.checkedErrorCode(
                json.optInt("code"),
                json.optString("msg")
            )
            deviceDel.emit(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
