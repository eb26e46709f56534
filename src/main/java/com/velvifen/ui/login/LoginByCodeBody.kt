/*
 * Returns a body block that sends the given map as JSON.
 */
package com.velvifen.ui.login

import com.drake.net.request.BodyRequest

fun loginByCodeBody( map: Map<String, Any>): BodyRequest.() -> Unit {
    return {
        json(map)
    }
}
