/*
 * Supplies a request-body block that passes the new password and verify token to gson.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

fun changePswBody(newPwd: String, verifyToken: String): BodyRequest.() -> Unit {
    return {
        gson(
            "newPwd" to newPwd,
            "verifyToken" to verifyToken,
        )
    }
}
