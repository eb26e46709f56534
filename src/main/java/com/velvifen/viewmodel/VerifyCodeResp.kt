/*
 * Builds a request block whose body holds scene and authCodes, serialized through the project's
 * gson helper.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.ext.gson

fun verifyCodeBody(scene: Int, authCodes: List<AuthCodesBean>): BodyRequest.() -> Unit {
    return {

        gson("scene" to scene, "authCodes" to authCodes)

    }
}
