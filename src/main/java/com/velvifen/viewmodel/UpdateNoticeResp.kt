/*
 * Wraps a map in a request block that sends it as the JSON body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

fun updateNoticeBody(map: Map<String, Any>): BodyRequest.() -> Unit {
    return {

        json(map)

    }
}
